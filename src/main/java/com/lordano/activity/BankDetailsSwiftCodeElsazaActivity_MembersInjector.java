/*
 * Lets Dagger complete a BankDetailsSwiftCodeElsazaActivity it did not build itself. The
 * constructor, or create, records one provider per dependency, and injectMembers turns each
 * provider into a value and hands it to the static setters in BaseActivity_MembersInjector, which
 * do the actual field writes.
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
 * Supplies BankDetailsSwiftCodeElsazaActivity with the four dependencies from its base
 * activity, in the fixed order of preferences, navigation, network monitor, then date helper.
 */
public final class BankDetailsSwiftCodeElsazaActivity_MembersInjector implements MembersInjector<BankDetailsSwiftCodeElsazaActivity> {
  /**
   * Read on every injection rather than once here, so what the activity receives depends on the
   * provider's own scoping.
   */
  private final Provider<LocalPreference> localPreferenceProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<DateHelper> dateHelperProvider;

  /**
   * No argument is checked; a null provider surfaces only as a NullPointerException during
   * injectMembers.
   */
  public BankDetailsSwiftCodeElsazaActivity_MembersInjector(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<DateHelper> dateHelperProvider) {
    this.localPreferenceProvider = localPreferenceProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  /**
   * Returns a new injector on each call, typed as MembersInjector.
   */
  public static MembersInjector<BankDetailsSwiftCodeElsazaActivity> create(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<DateHelper> dateHelperProvider) {
    return new BankDetailsSwiftCodeElsazaActivity_MembersInjector(localPreferenceProvider, navigationHelperProvider, networkMonitorProvider, dateHelperProvider);
  }

  /**
   * A failure in any get() call aborts the method, so the fields later in the sequence stay unset
   * on that instance.
   */
  @Override
  public void injectMembers(BankDetailsSwiftCodeElsazaActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, localPreferenceProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    BaseActivity_MembersInjector.injectDateHelper(instance, dateHelperProvider.get());
  }
}
