/*
 * Fills in the base-activity dependencies of a ChangePasswordSuccessfullActivity that was built
 * outside Dagger. The providers passed at construction are resolved only inside injectMembers, and
 * each resulting value is written through a static method of BaseActivity_MembersInjector rather
 * than by this class.
 */
package com.lordano.activity;

import com.elsaza.driver.BaseActivity_MembersInjector;
import com.lordano.api.NetworkMonitor;
import com.lordano.helper.DateHelper;
import com.lordano.helper.NavigationHelper;
import com.lordano.util.LocalPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordSuccessfullActivity_MembersInjector implements MembersInjector<ChangePasswordSuccessfullActivity> {
  private final Provider<LocalPreference> localPreferenceProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<DateHelper> dateHelperProvider;

  /**
   * Keeps each provider reference unchanged; without null checks, a bad argument fails only once
   * injectMembers calls get() on it.
   */
  public ChangePasswordSuccessfullActivity_MembersInjector(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<DateHelper> dateHelperProvider) {
    this.localPreferenceProvider = localPreferenceProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  /**
   * Static factory that returns a new injector typed as the interface.
   */
  public static MembersInjector<ChangePasswordSuccessfullActivity> create(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<DateHelper> dateHelperProvider) {
    return new ChangePasswordSuccessfullActivity_MembersInjector(localPreferenceProvider, navigationHelperProvider, networkMonitorProvider, dateHelperProvider);
  }

  /**
   * Every invocation asks all four providers again, in the order shown; an exception from one of
   * them means the setters below it never run for this instance.
   */
  @Override
  public void injectMembers(ChangePasswordSuccessfullActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, localPreferenceProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    BaseActivity_MembersInjector.injectDateHelper(instance, dateHelperProvider.get());
  }
}
