/*
 * Gives a ReportNewWasteOperatorActivity its four shared helpers through Dagger's MembersInjector
 * contract. A component builds the injector with create, passing one javax.inject Provider for
 * each helper, and later calls injectMembers on an activity that already exists. No helper is
 * resolved while the injector is built; each is fetched only at injection time.
 */
package com.lordano.activity;

import com.elsaza.driver.BaseActivity_MembersInjector;
import com.lordano.api.NetworkMonitor;
import com.lordano.helper.DateHelper;
import com.lordano.helper.NavigationHelper;
import com.lordano.util.LocalPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportNewWasteOperatorActivity_MembersInjector implements MembersInjector<ReportNewWasteOperatorActivity> {
  /**
   * Kept as given, with no null check, so a null provider only fails with a NullPointerException
   * once injectMembers calls get on it.
   */
  private final Provider<LocalPreference> localPreferenceProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  /**
   * Only read inside injectMembers; the constructor stores it without calling get, so building the
   * injector resolves nothing.
   */
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<DateHelper> dateHelperProvider;

  public ReportNewWasteOperatorActivity_MembersInjector(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<DateHelper> dateHelperProvider) {
    this.localPreferenceProvider = localPreferenceProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<ReportNewWasteOperatorActivity> create(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<DateHelper> dateHelperProvider) {
    return new ReportNewWasteOperatorActivity_MembersInjector(localPreferenceProvider,
        navigationHelperProvider, networkMonitorProvider, dateHelperProvider);
  }

  /**
   * Asks every provider for a value on each call and passes it, with the activity, to the matching
   * static method of BaseActivity_MembersInjector. If one get throws, the helpers after it are
   * left unset.
   */
  @Override
  public void injectMembers(ReportNewWasteOperatorActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, localPreferenceProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    BaseActivity_MembersInjector.injectDateHelper(instance, dateHelperProvider.get());
  }
}
