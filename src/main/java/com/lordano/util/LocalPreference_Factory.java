/*
 * Builds a LocalPreference by field injection. get constructs one with the no-argument
 * constructor, then sets its context and Gson fields through LocalPreference_MembersInjector,
 * drawing a value from each provider on every call, so each get returns a separate instance with
 * both fields filled.
 */
package com.lordano.util;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalPreference_Factory implements Factory<LocalPreference> {

    private final Provider<Context> mContextProvider;

    private final Provider<Gson> gsonProvider;

    public LocalPreference_Factory(Provider<Context> mContextProvider, Provider<Gson> gsonProvider) {
        this.mContextProvider = mContextProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public LocalPreference get() {
        // newInstance leaves both fields unset, so code that calls it outside get must inject them
        // before use.
        LocalPreference instance = newInstance();
        LocalPreference_MembersInjector.injectMContext(instance, mContextProvider.get());
        LocalPreference_MembersInjector.injectGson(instance, gsonProvider.get());
        return instance;
    }

    public static LocalPreference_Factory create(Provider<Context> mContextProvider, Provider<Gson> gsonProvider) {
        return new LocalPreference_Factory(mContextProvider, gsonProvider);
    }

    public static LocalPreference newInstance() {
        return new LocalPreference();
    }

}
