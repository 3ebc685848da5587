/*
 * Supplies an already-constructed CommercialCustomerAddressPickupExtensionActivity with the four
 * dependencies its base activity declares. Providers are captured by the constructor or create,
 * and injectMembers resolves each one and forwards the value to the corresponding static setter in
 * BaseActivity_MembersInjector.
 */
package com.lordano.activity;

import com.elsaza.driver.BaseActivity_MembersInjector;
import com.lordano.api.NetworkMonitor;
import com.lordano.helper.DateHelper;
import com.lordano.helper.NavigationHelper;
import com.lordano.util.LocalPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommercialCustomerAddressPickupExtensionActivity_MembersInjector implements MembersInjector<CommercialCustomerAddressPickupExtensionActivity> {
  private final Provider<LocalPreference> localPreferenceProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<DateHelper> dateHelperProvider;

  /**
   * Accepts the providers without checking them, so a null provider fails with a
   * NullPointerException only during injection, not here.
   */
  public CommercialCustomerAddressPickupExtensionActivity_MembersInjector(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<DateHelper> dateHelperProvider) {
    this.localPreferenceProvider = localPreferenceProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  /**
   * Gives the same result as the constructor, returned as a MembersInjector.
   */
  public static MembersInjector<CommercialCustomerAddressPickupExtensionActivity> create(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<DateHelper> dateHelperProvider) {
    return new CommercialCustomerAddressPickupExtensionActivity_MembersInjector(localPreferenceProvider, navigationHelperProvider, networkMonitorProvider, dateHelperProvider);
  }

  /**
   * Each get() runs at injection time, once per provider, in the order preferences, navigation,
   * network monitor, date helper; if any call throws, the method exits and the remaining fields on
   * the instance keep whatever value they had.
   */
  @Override
  public void injectMembers(CommercialCustomerAddressPickupExtensionActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, localPreferenceProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    BaseActivity_MembersInjector.injectDateHelper(instance, dateHelperProvider.get());
  }
}
