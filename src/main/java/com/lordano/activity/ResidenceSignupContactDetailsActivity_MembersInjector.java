package com.lordano.activity;

import com.elsaza.driver.BaseActivity_MembersInjector;
import com.lordano.api.NetworkMonitor;
import com.lordano.helper.DateHelper;
import com.lordano.helper.NavigationHelper;
import com.lordano.util.LocalPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResidenceSignupContactDetailsActivity_MembersInjector implements MembersInjector<ResidenceSignupContactDetailsActivity> {
  /**
   * Like the other three provider fields, this is assigned once and never replaced.
   */
  private final Provider<LocalPreference> localPreferenceProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<DateHelper> dateHelperProvider;

  public ResidenceSignupContactDetailsActivity_MembersInjector(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<DateHelper> dateHelperProvider) {
    this.localPreferenceProvider = localPreferenceProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  /**
   * Wraps the constructor so a caller receives a MembersInjector without naming this concrete
   * class.
   */
  public static MembersInjector<ResidenceSignupContactDetailsActivity> create(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<DateHelper> dateHelperProvider) {
    return new ResidenceSignupContactDetailsActivity_MembersInjector(localPreferenceProvider,
        navigationHelperProvider, networkMonitorProvider, dateHelperProvider);
  }

  /**
   * Each call resolves all four providers again; calling it twice on one activity overwrites the
   * helpers with whatever the providers return the second time. A throwing provider ends the call
   * early.
   */
  @Override
  public void injectMembers(ResidenceSignupContactDetailsActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, localPreferenceProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    BaseActivity_MembersInjector.injectDateHelper(instance, dateHelperProvider.get());
  }
}
