/*
 * Supplies NavigationHelper objects. create returns one shared factory that the holder class
 * builds on first use, and get delegates to newInstance, so every call yields a new
 * NavigationHelper.
 */
package com.lordano.helper;

import dagger.internal.Factory;

public final class NavigationHelper_Factory implements Factory<NavigationHelper> {
    @Override
    public NavigationHelper get() {
        return newInstance();
    }

    public static NavigationHelper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NavigationHelper newInstance() {
        return new NavigationHelper();
    }

    private static final class InstanceHolder {
        private static final NavigationHelper_Factory INSTANCE = new NavigationHelper_Factory();
    }
}
