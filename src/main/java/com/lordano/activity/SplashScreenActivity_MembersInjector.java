package com.lordano.activity;

import com.lordano.api.NetworkMonitor;
import com.lordano.helper.NavigationHelper;
import com.lordano.util.LocalPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<LocalPreference> localPreferenceProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  public SplashScreenActivity_MembersInjector(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.localPreferenceProvider = localPreferenceProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  /**
   * Takes three providers, not four, because this activity is given no date helper.
   */
  public static MembersInjector<SplashScreenActivity> create(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new SplashScreenActivity_MembersInjector(localPreferenceProvider, navigationHelperProvider, networkMonitorProvider);
  }

  /**
   * Resolves each provider once per call and assigns the results in order. If a get throws, the
   * fields after it keep their old values.
   */
  @Override
  public void injectMembers(SplashScreenActivity instance) {
    injectLocalPreference(instance, localPreferenceProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only because the field is not private to the
   * activity. The method is static, so a caller can also set the value without any provider.
   */
  public static void injectLocalPreference(SplashScreenActivity instance,
      LocalPreference localPreference) {
    instance.localPreference = localPreference;
  }

  public static void injectNavigationHelper(SplashScreenActivity instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  /**
   * The last of the three assignments; it is reached only if the two before it did not throw.
   */
  public static void injectNetworkMonitor(SplashScreenActivity instance,
      NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }
}
