/*
 * Gives an existing CashOutBankOtpActivity its four base-activity dependencies. Each dependency
 * has its own provider, stored when the injector is made, and injectMembers obtains a value from
 * every provider and passes it on to BaseActivity_MembersInjector, which performs the assignment.
 */
package com.lordano.activity;

import com.elsaza.driver.BaseActivity_MembersInjector;
import com.lordano.api.NetworkMonitor;
import com.lordano.helper.DateHelper;
import com.lordano.helper.NavigationHelper;
import com.lordano.util.LocalPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashOutBankOtpActivity_MembersInjector implements MembersInjector<CashOutBankOtpActivity> {
  private final Provider<LocalPreference> localPreferenceProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<DateHelper> dateHelperProvider;

  /**
   * Performs no null checks; a missing provider causes a NullPointerException only during
   * injection.
   */
  public CashOutBankOtpActivity_MembersInjector(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<DateHelper> dateHelperProvider) {
    this.localPreferenceProvider = localPreferenceProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  /**
   * Static factory giving the same result as the constructor.
   */
  public static MembersInjector<CashOutBankOtpActivity> create(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<DateHelper> dateHelperProvider) {
    return new CashOutBankOtpActivity_MembersInjector(localPreferenceProvider, navigationHelperProvider, networkMonitorProvider, dateHelperProvider);
  }

  /**
   * Values are obtained anew for each instance injected, in the order preferences, navigation,
   * network monitor, date helper; an exception from any provider leaves the later fields unset.
   */
  @Override
  public void injectMembers(CashOutBankOtpActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, localPreferenceProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    BaseActivity_MembersInjector.injectDateHelper(instance, dateHelperProvider.get());
  }
}
