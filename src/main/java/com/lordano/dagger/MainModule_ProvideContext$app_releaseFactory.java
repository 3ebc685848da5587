/*
 * Serves the Context from MainModule.provideContext$app_release through the Factory interface. get
 * passes the held module to the static helper, which calls the module method afresh each time and
 * throws a NullPointerException with the fixed message if it returns null.
 */
package com.lordano.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideContext$app_releaseFactory implements Factory<Context> {

    private final MainModule module;

    public MainModule_ProvideContext$app_releaseFactory(MainModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext$app_release(module);
    }

    public static MainModule_ProvideContext$app_releaseFactory create(MainModule module) {
        return new MainModule_ProvideContext$app_releaseFactory(module);
    }

    public static Context provideContext$app_release(MainModule instance) {
        return Preconditions.checkNotNull(instance.provideContext$app_release(),
                "Cannot return null from a non-@Nullable @Provides method");

    }

}
