package com.lordano.util;

import android.content.Context;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a LocalPreference from two providers, each asked afresh on every
 * injectMembers call.
 */
public final class LocalPreference_MembersInjector implements MembersInjector<LocalPreference> {
  /**
   * The providers themselves are kept, not their values, so the Gson and the Context are chosen
   * only when injection happens.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<Context> mContextProvider;

  public LocalPreference_MembersInjector(Provider<Gson> gsonProvider,
      Provider<Context> mContextProvider) {
    this.gsonProvider = gsonProvider;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<LocalPreference> create(Provider<Gson> gsonProvider,
      Provider<Context> mContextProvider) {
    return new LocalPreference_MembersInjector(gsonProvider, mContextProvider);
  }

  /**
   * Each call overwrites both fields, so a second call replaces them with fresh provider results.
   */
  @Override
  public void injectMembers(LocalPreference instance) {
    // The order does not matter here, because neither setter reads the other field.
    injectGson(instance, gsonProvider.get());
    injectMContext(instance, mContextProvider.get());
  }

  /**
   * Both fields are Kotlin lateinit properties, whose backing fields are public, so these static
   * helpers write them directly.
   */
  public static void injectGson(LocalPreference instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectMContext(LocalPreference instance, Context mContext) {
    instance.mContext = mContext;
  }
}
