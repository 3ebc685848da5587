/*
 * Fills the four base-activity fields of an existing AddPaymentCardActivity. The constructor, or
 * create, keeps one Dagger provider per dependency, and injectMembers later draws a value from
 * each and passes it to the shared static setters in BaseActivity_MembersInjector.
 */
package com.lordano.activity;

import com.elsaza.driver.BaseActivity_MembersInjector;
import com.lordano.api.NetworkMonitor;
import com.lordano.helper.DateHelper;
import com.lordano.helper.NavigationHelper;
import com.lordano.util.LocalPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPaymentCardActivity_MembersInjector implements MembersInjector<AddPaymentCardActivity> {
  private final Provider<LocalPreference> localPreferenceProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<DateHelper> dateHelperProvider;

  /**
   * The providers are stored without checks, so a null one fails only later, with a
   * NullPointerException, when injectMembers calls get() on it.
   */
  public AddPaymentCardActivity_MembersInjector(Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<DateHelper> dateHelperProvider) {
    this.localPreferenceProvider = localPreferenceProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  /**
   * Does the same as the constructor and returns the result typed as the interface.
   */
  public static MembersInjector<AddPaymentCardActivity> create(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<DateHelper> dateHelperProvider) {
    return new AddPaymentCardActivity_MembersInjector(localPreferenceProvider, navigationHelperProvider, networkMonitorProvider, dateHelperProvider);
  }

  /**
   * Values are fetched at injection time in the order preferences, navigation, network monitor,
   * date helper; if one get() throws, the fields after it stay unassigned.
   */
  @Override
  public void injectMembers(AddPaymentCardActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, localPreferenceProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    BaseActivity_MembersInjector.injectDateHelper(instance, dateHelperProvider.get());
  }
}
