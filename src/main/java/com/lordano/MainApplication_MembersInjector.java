/*
 * Fills the two fields of an already-built MainApplication from Dagger providers: injectMembers
 * pulls one value from each provider and passes it to a static setter that writes the field
 * directly.
 */
package com.lordano;

import com.lordano.helper.NavigationHelper;
import com.lordano.util.LocalPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  private final Provider<LocalPreference> localPreferenceProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  public MainApplication_MembersInjector(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider) {
    this.localPreferenceProvider = localPreferenceProvider;
    this.navigationHelperProvider = navigationHelperProvider;
  }

  public static MembersInjector<MainApplication> create(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider) {
    return new MainApplication_MembersInjector(localPreferenceProvider, navigationHelperProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    // The providers are asked again on every call, so the values come from get() at injection
    // time, not at construction; if the first get() throws, navigationHelper is left unset.
    injectLocalPreference(instance, localPreferenceProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
  }

  public static void injectLocalPreference(MainApplication instance,
      LocalPreference localPreference) {
    // The field is assigned directly, so it cannot be private in MainApplication; a null value is
    // stored as given.
    instance.localPreference = localPreference;
  }

  public static void injectNavigationHelper(MainApplication instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }
}
