package com.lordano.activity;

import com.elsaza.driver.BaseActivity_MembersInjector;
import com.lordano.api.NetworkMonitor;
import com.lordano.helper.DateHelper;
import com.lordano.helper.NavigationHelper;
import com.lordano.util.LocalPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResidenceCustomerAddressPickupExtensionActivity_MembersInjector implements MembersInjector<ResidenceCustomerAddressPickupExtensionActivity> {
  /**
   * The four provider fields are final and set only in the constructor, so a given injector always
   * draws from the same sources.
   */
  private final Provider<LocalPreference> localPreferenceProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<DateHelper> dateHelperProvider;

  public ResidenceCustomerAddressPickupExtensionActivity_MembersInjector(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<DateHelper> dateHelperProvider) {
    this.localPreferenceProvider = localPreferenceProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  /**
   * Returns a new injector each time it is called; callers that need to reuse one must keep the
   * returned object.
   */
  public static MembersInjector<ResidenceCustomerAddressPickupExtensionActivity> create(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<DateHelper> dateHelperProvider) {
    return new ResidenceCustomerAddressPickupExtensionActivity_MembersInjector(localPreferenceProvider,
        navigationHelperProvider, networkMonitorProvider, dateHelperProvider);
  }

  /**
   * Calls get on each provider in declaration order. A provider that throws stops the method
   * there, leaving the activity only partly injected, so this should finish before the activity
   * uses those helpers.
   */
  @Override
  public void injectMembers(ResidenceCustomerAddressPickupExtensionActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, localPreferenceProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    BaseActivity_MembersInjector.injectDateHelper(instance, dateHelperProvider.get());
  }
}
