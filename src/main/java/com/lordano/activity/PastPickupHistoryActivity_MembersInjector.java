/*
 * Provides PastPickupHistoryActivity with the local preference store, navigation helper, network
 * monitor and date helper declared on BaseActivity. The four providers arrive through create or
 * the constructor and stay fixed. Each injectMembers call resolves them one after another and
 * writes the results through the static setters of BaseActivity_MembersInjector.
 */
package com.lordano.activity;

import com.elsaza.driver.BaseActivity_MembersInjector;
import com.lordano.api.NetworkMonitor;
import com.lordano.helper.DateHelper;
import com.lordano.helper.NavigationHelper;
import com.lordano.util.LocalPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastPickupHistoryActivity_MembersInjector
    implements MembersInjector<PastPickupHistoryActivity> {
  /**
   * Holding providers instead of values defers resolution to injection time, so each injected
   * activity gets whatever the provider supplies then.
   */
  private final Provider<LocalPreference> localPreferenceProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<DateHelper> dateHelperProvider;

  public PastPickupHistoryActivity_MembersInjector(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<DateHelper> dateHelperProvider) {
    this.localPreferenceProvider = localPreferenceProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  public static MembersInjector<PastPickupHistoryActivity> create(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<DateHelper> dateHelperProvider) {
    return new PastPickupHistoryActivity_MembersInjector(
        localPreferenceProvider, navigationHelperProvider, networkMonitorProvider, dateHelperProvider);
  }

  /**
   * This overrides the MembersInjector entry point. The argument must already be constructed,
   * because this method only writes fields and never calls a constructor.
   */
  @Override
  public void injectMembers(PastPickupHistoryActivity instance) {
    // This method has no null checks: a null provider throws NullPointerException on get(), and a
    // null value is passed to the setter as is.
    BaseActivity_MembersInjector.injectLocalPreference(instance, localPreferenceProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    BaseActivity_MembersInjector.injectDateHelper(instance, dateHelperProvider.get());
  }
}
