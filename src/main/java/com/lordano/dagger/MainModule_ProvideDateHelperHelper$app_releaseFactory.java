/*
 * Serves the DateHelper from MainModule.provideDateHelperHelper$app_release as a Factory. get
 * calls the static helper with the held module, which invokes the module method on every call and
 * rejects a null result with a NullPointerException carrying the fixed message.
 */
package com.lordano.dagger;

import com.lordano.helper.DateHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideDateHelperHelper$app_releaseFactory implements Factory<DateHelper> {

    /**
     * Kept for the factory's lifetime; no result is cached here.
     */
    private final MainModule module;

    public MainModule_ProvideDateHelperHelper$app_releaseFactory(MainModule module) {
        this.module = module;
    }

    @Override
    public DateHelper get() {
        return provideDateHelperHelper$app_release(module);
    }

    public static MainModule_ProvideDateHelperHelper$app_releaseFactory create(MainModule module) {
        return new MainModule_ProvideDateHelperHelper$app_releaseFactory(module);
    }

    public static DateHelper provideDateHelperHelper$app_release(MainModule instance) {
        return Preconditions.checkNotNull(instance.provideDateHelperHelper$app_release(),
                "Cannot return null from a non-@Nullable @Provides method");

    }

}
