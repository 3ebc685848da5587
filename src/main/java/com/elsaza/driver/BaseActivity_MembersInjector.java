/*
 * Fills four fields of a BaseActivity from four Providers. The providers are captured once through
 * create or the constructor; each call to injectMembers then asks every provider for a value and
 * passes it to a static setter that writes the matching field directly, so those fields must be
 * visible from this package. The static setters can also be called on their own to set a single
 * field.
 */
package com.elsaza.driver;

import com.lordano.api.NetworkMonitor;
import com.lordano.helper.DateHelper;
import com.lordano.helper.NavigationHelper;
import com.lordano.util.LocalPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DateHelper> dateHelperProvider;

  private final Provider<LocalPreference> localPreferenceProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  public BaseActivity_MembersInjector(Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<DateHelper> dateHelperProvider) {
    this.localPreferenceProvider = localPreferenceProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<DateHelper> dateHelperProvider) {
    // Arguments go in the constructor's order (preference, navigation, network, date), which
    // differs from the order the fields are declared in.
    return new BaseActivity_MembersInjector(localPreferenceProvider, navigationHelperProvider, networkMonitorProvider, dateHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // get is called on every injection, so whether two activities share an instance depends on how
    // each provider is scoped.
    injectLocalPreference(instance, localPreferenceProvider.get());
    injectNavigationHelper(instance, navigationHelperProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectDateHelper(instance, dateHelperProvider.get());
  }

  public static void injectLocalPreference(BaseActivity instance,
      LocalPreference localPreference) {
    // The value is stored as is, with no null check.
    instance.localPreference = localPreference;
  }

  public static void injectNavigationHelper(BaseActivity instance,
      NavigationHelper navigationHelper) {
    instance.navigationHelper = navigationHelper;
  }

  public static void injectNetworkMonitor(BaseActivity instance, NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  public static void injectDateHelper(BaseActivity instance, DateHelper dateHelper) {
    instance.dateHelper = dateHelper;
  }
}
