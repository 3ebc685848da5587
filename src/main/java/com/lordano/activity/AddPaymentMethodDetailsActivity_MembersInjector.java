/*
 * Injects into an already-constructed AddPaymentMethodDetailsActivity the four dependencies
 * declared on its base activity. The providers held here are read only when injectMembers runs,
 * and each value is written through the static setters of BaseActivity_MembersInjector rather than
 * by this class.
 */
package com.lordano.activity;

import com.elsaza.driver.BaseActivity_MembersInjector;
import com.lordano.api.NetworkMonitor;
import com.lordano.helper.DateHelper;
import com.lordano.helper.NavigationHelper;
import com.lordano.util.LocalPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPaymentMethodDetailsActivity_MembersInjector implements MembersInjector<AddPaymentMethodDetailsActivity> {
  private final Provider<LocalPreference> localPreferenceProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<DateHelper> dateHelperProvider;

  /**
   * Stores the providers as passed, with no null check; since no other state is kept, one injector
   * can be applied to any number of activity instances.
   */
  public AddPaymentMethodDetailsActivity_MembersInjector(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<DateHelper> dateHelperProvider) {
    this.localPreferenceProvider = localPreferenceProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  /**
   * Same as calling the constructor; only the declared return type differs.
   */
  public static MembersInjector<AddPaymentMethodDetailsActivity> create(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<DateHelper> dateHelperProvider) {
    return new AddPaymentMethodDetailsActivity_MembersInjector(localPreferenceProvider, navigationHelperProvider, networkMonitorProvider, dateHelperProvider);
  }

  /**
   * Every call invokes get() on all four providers again, in a fixed order; if an earlier get()
   * throws, the remaining setters are not reached.
   */
  @Override
  public void injectMembers(AddPaymentMethodDetailsActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, localPreferenceProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    BaseActivity_MembersInjector.injectDateHelper(instance, dateHelperProvider.get());
  }
}
