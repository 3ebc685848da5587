package com.lordano.activity;

import com.elsaza.driver.BaseActivity_MembersInjector;
import com.lordano.api.NetworkMonitor;
import com.lordano.helper.DateHelper;
import com.lordano.helper.NavigationHelper;
import com.lordano.util.LocalPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResidenceSignupWastestreamActivity_MembersInjector implements MembersInjector<ResidenceSignupWastestreamActivity> {
  /**
   * Stored only; the first get on it happens inside injectMembers.
   */
  private final Provider<LocalPreference> localPreferenceProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<DateHelper> dateHelperProvider;

  public ResidenceSignupWastestreamActivity_MembersInjector(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<DateHelper> dateHelperProvider) {
    this.localPreferenceProvider = localPreferenceProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  /**
   * Returns a new injector typed as the interface; its four parameters must follow the
   * constructor's order.
   */
  public static MembersInjector<ResidenceSignupWastestreamActivity> create(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<DateHelper> dateHelperProvider) {
    return new ResidenceSignupWastestreamActivity_MembersInjector(localPreferenceProvider,
        navigationHelperProvider, networkMonitorProvider, dateHelperProvider);
  }

  /**
   * Resolves and hands over one helper at a time: preference, then navigation, then network, then
   * date. If a get throws midway, the activity keeps only the helpers set before it. A second call
   * replaces all four with newly provided values.
   */
  @Override
  public void injectMembers(ResidenceSignupWastestreamActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, localPreferenceProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    BaseActivity_MembersInjector.injectDateHelper(instance, dateHelperProvider.get());
  }
}
