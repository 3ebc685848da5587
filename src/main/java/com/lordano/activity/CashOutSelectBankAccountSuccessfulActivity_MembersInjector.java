/*
 * Injects the four dependencies inherited from the base activity into an already-created
 * CashOutSelectBankAccountSuccessfulActivity. The providers are captured once, and each
 * injectMembers call resolves them in turn and delegates every field write to the matching static
 * method of BaseActivity_MembersInjector.
 */
package com.lordano.activity;

import com.elsaza.driver.BaseActivity_MembersInjector;
import com.lordano.api.NetworkMonitor;
import com.lordano.helper.DateHelper;
import com.lordano.helper.NavigationHelper;
import com.lordano.util.LocalPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashOutSelectBankAccountSuccessfulActivity_MembersInjector implements MembersInjector<CashOutSelectBankAccountSuccessfulActivity> {
  private final Provider<LocalPreference> localPreferenceProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<DateHelper> dateHelperProvider;

  /**
   * Assigns the providers as received, without validation, so a null provider fails later inside
   * injectMembers rather than here.
   */
  public CashOutSelectBankAccountSuccessfulActivity_MembersInjector(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<DateHelper> dateHelperProvider) {
    this.localPreferenceProvider = localPreferenceProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  /**
   * Builds a fresh injector; the only difference from the constructor is the declared interface
   * type.
   */
  public static MembersInjector<CashOutSelectBankAccountSuccessfulActivity> create(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<DateHelper> dateHelperProvider) {
    return new CashOutSelectBankAccountSuccessfulActivity_MembersInjector(localPreferenceProvider, navigationHelperProvider, networkMonitorProvider, dateHelperProvider);
  }

  /**
   * All four get() calls happen during this method, never before it; if one of them throws, the
   * dependencies after it in the order shown are not written to the instance.
   */
  @Override
  public void injectMembers(CashOutSelectBankAccountSuccessfulActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, localPreferenceProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    BaseActivity_MembersInjector.injectDateHelper(instance, dateHelperProvider.get());
  }
}
