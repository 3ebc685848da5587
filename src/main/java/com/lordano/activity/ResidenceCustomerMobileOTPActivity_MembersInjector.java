package com.lordano.activity;

import com.elsaza.driver.BaseActivity_MembersInjector;
import com.lordano.api.NetworkMonitor;
import com.lordano.helper.DateHelper;
import com.lordano.helper.NavigationHelper;
import com.lordano.util.LocalPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResidenceCustomerMobileOTPActivity_MembersInjector implements MembersInjector<ResidenceCustomerMobileOTPActivity> {
  /**
   * The provider is held rather than a value, which lets each injection fetch its own result.
   */
  private final Provider<LocalPreference> localPreferenceProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<DateHelper> dateHelperProvider;

  public ResidenceCustomerMobileOTPActivity_MembersInjector(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<DateHelper> dateHelperProvider) {
    this.localPreferenceProvider = localPreferenceProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  /**
   * Thin static wrapper over the constructor that exposes only the interface type.
   */
  public static MembersInjector<ResidenceCustomerMobileOTPActivity> create(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<DateHelper> dateHelperProvider) {
    return new ResidenceCustomerMobileOTPActivity_MembersInjector(localPreferenceProvider,
        navigationHelperProvider, networkMonitorProvider, dateHelperProvider);
  }

  /**
   * Fetches the preference, navigation, network and date values in that order and hands over each
   * one as soon as it is fetched. An exception from a later get leaves the earlier helpers set and
   * the later ones unset.
   */
  @Override
  public void injectMembers(ResidenceCustomerMobileOTPActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, localPreferenceProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    BaseActivity_MembersInjector.injectDateHelper(instance, dateHelperProvider.get());
  }
}
