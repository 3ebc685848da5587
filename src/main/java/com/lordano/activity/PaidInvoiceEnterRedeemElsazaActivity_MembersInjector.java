/*
 * Assigns the inherited BaseActivity dependencies of PaidInvoiceEnterRedeemElsazaActivity after
 * the activity is created. Construction stores four providers without calling them. injectMembers
 * later resolves each in turn and forwards the value to a static setter on
 * BaseActivity_MembersInjector, so this class decides only which provider feeds which inherited
 * field.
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
 * Gives PaidInvoiceEnterRedeemElsazaActivity its inherited preferences, navigation, network
 * monitor and date helper. The same four providers serve every instance it injects.
 */
public final class PaidInvoiceEnterRedeemElsazaActivity_MembersInjector
    implements MembersInjector<PaidInvoiceEnterRedeemElsazaActivity> {
  private final Provider<LocalPreference> localPreferenceProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<DateHelper> dateHelperProvider;

  /**
   * The public constructor and create both give a working injector. Neither reads a provider, so a
   * misconfigured provider shows up only during injection.
   */
  public PaidInvoiceEnterRedeemElsazaActivity_MembersInjector(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<DateHelper> dateHelperProvider) {
    this.localPreferenceProvider = localPreferenceProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  public static MembersInjector<PaidInvoiceEnterRedeemElsazaActivity> create(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<DateHelper> dateHelperProvider) {
    return new PaidInvoiceEnterRedeemElsazaActivity_MembersInjector(
        localPreferenceProvider, navigationHelperProvider, networkMonitorProvider, dateHelperProvider);
  }

  @Override
  public void injectMembers(PaidInvoiceEnterRedeemElsazaActivity instance) {
    // An instance injected twice gets every field overwritten by a second round of get() calls.
    BaseActivity_MembersInjector.injectLocalPreference(instance, localPreferenceProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    // A throw from an earlier provider skips this line and leaves the date helper unassigned.
    BaseActivity_MembersInjector.injectDateHelper(instance, dateHelperProvider.get());
  }
}
