/*
 * Serves the NavigationHelper from MainModule.provideNavigationHelper$app_release as a Factory.
 * get hands the held module to the static helper, which calls the module method each time and
 * throws a NullPointerException with the fixed message when the result is null, so callers never
 * receive a null helper.
 */
package com.lordano.dagger;

import com.lordano.helper.NavigationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideNavigationHelper$app_releaseFactory implements Factory<NavigationHelper> {

    private final MainModule module;

    public MainModule_ProvideNavigationHelper$app_releaseFactory(MainModule module) {
        this.module = module;
    }

    @Override
    public NavigationHelper get() {
        return provideNavigationHelper$app_release(module);
    }

    public static MainModule_ProvideNavigationHelper$app_releaseFactory create(MainModule module) {
        return new MainModule_ProvideNavigationHelper$app_releaseFactory(module);
    }

    public static NavigationHelper provideNavigationHelper$app_release(MainModule instance) {
        return Preconditions.checkNotNull(instance.provideNavigationHelper$app_release(),
                "Cannot return null from a non-@Nullable @Provides method");

    }

}
