/*
 * Populates an OnDemandRequestAPickupActivity with the four dependencies it inherits from
 * BaseActivity. Construction and create only capture providers. The work happens in injectMembers,
 * which resolves the providers in a fixed sequence and passes each result to the matching static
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

public final class OnDemandRequestAPickupActivity_MembersInjector
    implements MembersInjector<OnDemandRequestAPickupActivity> {
  private final Provider<LocalPreference> localPreferenceProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<DateHelper> dateHelperProvider;

  public OnDemandRequestAPickupActivity_MembersInjector(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<DateHelper> dateHelperProvider) {
    this.localPreferenceProvider = localPreferenceProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  public static MembersInjector<OnDemandRequestAPickupActivity> create(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<DateHelper> dateHelperProvider) {
    // This only hands the same four provider references to the constructor, which does not
    // validate them.
    return new OnDemandRequestAPickupActivity_MembersInjector(
        localPreferenceProvider, navigationHelperProvider, networkMonitorProvider, dateHelperProvider);
  }

  @Override
  public void injectMembers(OnDemandRequestAPickupActivity instance) {
    // Local preference is resolved first. If its provider throws, navigation, network monitor and
    // date helper are never requested.
    BaseActivity_MembersInjector.injectLocalPreference(instance, localPreferenceProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    // get() runs on every injection, so two activities injected by this same injector trigger four
    // provider calls each.
    BaseActivity_MembersInjector.injectDateHelper(instance, dateHelperProvider.get());
  }
}
