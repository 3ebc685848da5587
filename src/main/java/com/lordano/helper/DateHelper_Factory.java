/*
 * Supplies DateHelper objects. create always returns one shared factory, which the holder class
 * builds lazily, while get and newInstance construct a new DateHelper on every call.
 */
package com.lordano.helper;

import dagger.internal.Factory;

public final class DateHelper_Factory implements Factory<DateHelper> {
    @Override
    public DateHelper get() {
        return newInstance();
    }

    public static DateHelper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DateHelper newInstance() {
        return new DateHelper();
    }

    private static final class InstanceHolder {
        private static final DateHelper_Factory INSTANCE = new DateHelper_Factory();
    }
}
