package com.lordano.activity;

import com.elsaza.driver.BaseActivity_MembersInjector;
import com.lordano.api.NetworkMonitor;
import com.lordano.helper.DateHelper;
import com.lordano.helper.NavigationHelper;
import com.lordano.util.LocalPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResidenceCustomerEmailVerificationOtpActivity_MembersInjector implements MembersInjector<ResidenceCustomerEmailVerificationOtpActivity> {
  /**
   * Not dereferenced until injection, so a null here goes unnoticed until injectMembers runs.
   */
  private final Provider<LocalPreference> localPreferenceProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<DateHelper> dateHelperProvider;

  public ResidenceCustomerEmailVerificationOtpActivity_MembersInjector(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<DateHelper> dateHelperProvider) {
    this.localPreferenceProvider = localPreferenceProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  /**
   * Same parameter order as the constructor: preference, navigation, network, then date.
   */
  public static MembersInjector<ResidenceCustomerEmailVerificationOtpActivity> create(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<DateHelper> dateHelperProvider) {
    return new ResidenceCustomerEmailVerificationOtpActivity_MembersInjector(localPreferenceProvider,
        navigationHelperProvider, networkMonitorProvider, dateHelperProvider);
  }

  /**
   * The activity must already be constructed. Each of the four lines calls get anew, so an
   * unscoped binding gives this activity its own instances, while a scoped one shares them with
   * other activities.
   */
  @Override
  public void injectMembers(ResidenceCustomerEmailVerificationOtpActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, localPreferenceProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    BaseActivity_MembersInjector.injectDateHelper(instance, dateHelperProvider.get());
  }
}
