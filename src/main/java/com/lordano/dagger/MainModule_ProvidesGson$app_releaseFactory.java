/*
 * Serves the Gson instance from MainModule.providesGson$app_release as a Factory. get passes the
 * held module to the static helper, which calls the module method on each request and throws a
 * NullPointerException with the fixed message if it returns null.
 */
package com.lordano.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvidesGson$app_releaseFactory implements Factory<Gson> {

    private final MainModule module;

    public MainModule_ProvidesGson$app_releaseFactory(MainModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return providesGson$app_release(module);
    }

    public static MainModule_ProvidesGson$app_releaseFactory create(MainModule module) {
        return new MainModule_ProvidesGson$app_releaseFactory(module);
    }

    public static Gson providesGson$app_release(MainModule instance) {
        return Preconditions.checkNotNull(instance.providesGson$app_release(),
                "Cannot return null from a non-@Nullable @Provides method");

    }

}
