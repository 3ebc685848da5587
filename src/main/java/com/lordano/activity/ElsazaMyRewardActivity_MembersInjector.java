/*
 * Copies four shared dependencies into an ElsazaMyRewardActivity that has already been
 * constructed. Providers come in through create or the constructor and are kept in final fields.
 * Each injectMembers call asks every provider for a value and passes it to the matching
 * BaseActivity_MembersInjector setter, so the activity's inherited fields are filled in a fixed
 * order.
 */
package com.lordano.activity;

import com.elsaza.driver.BaseActivity_MembersInjector;
import com.lordano.api.NetworkMonitor;
import com.lordano.helper.DateHelper;
import com.lordano.helper.NavigationHelper;
import com.lordano.util.LocalPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies ElsazaMyRewardActivity with the dependencies declared on BaseActivity. It holds no
 * state except the four providers.
 */
public final class ElsazaMyRewardActivity_MembersInjector
    implements MembersInjector<ElsazaMyRewardActivity> {
  /**
   * Providers are stored, not resolved, so nothing is fetched until injectMembers runs. A null
   * provider is only noticed there, as a NullPointerException.
   */
  private final Provider<LocalPreference> localPreferenceProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<DateHelper> dateHelperProvider;

  public ElsazaMyRewardActivity_MembersInjector(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<DateHelper> dateHelperProvider) {
    this.localPreferenceProvider = localPreferenceProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  public static MembersInjector<ElsazaMyRewardActivity> create(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<DateHelper> dateHelperProvider) {
    return new ElsazaMyRewardActivity_MembersInjector(
        localPreferenceProvider, navigationHelperProvider, networkMonitorProvider, dateHelperProvider);
  }

  @Override
  public void injectMembers(ElsazaMyRewardActivity instance) {
    // The four setters run in sequence, so if one get() throws, the fields after it are left
    // untouched.
    BaseActivity_MembersInjector.injectLocalPreference(instance, localPreferenceProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    BaseActivity_MembersInjector.injectDateHelper(instance, dateHelperProvider.get());
  }
}
