/*
 * Completes a LoginActivity after construction by assigning the four dependencies declared on
 * BaseActivity. Providers given to create or the constructor are held unchanged. injectMembers
 * resolves them one by one and hands each assignment to a static method of
 * BaseActivity_MembersInjector.
 */
package com.lordano.activity;

import com.elsaza.driver.BaseActivity_MembersInjector;
import com.lordano.api.NetworkMonitor;
import com.lordano.helper.DateHelper;
import com.lordano.helper.NavigationHelper;
import com.lordano.util.LocalPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LocalPreference> localPreferenceProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<DateHelper> dateHelperProvider;

  public LoginActivity_MembersInjector(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<DateHelper> dateHelperProvider) {
    this.localPreferenceProvider = localPreferenceProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  /**
   * This static factory returns the interface type. It passes the providers straight to the
   * constructor without checking them, so a null provider surfaces only when injectMembers calls
   * it.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<DateHelper> dateHelperProvider) {
    return new LoginActivity_MembersInjector(
        localPreferenceProvider, navigationHelperProvider, networkMonitorProvider, dateHelperProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Values are forwarded exactly as get() yields them, including null, with no check in this
    // method.
    BaseActivity_MembersInjector.injectLocalPreference(instance, localPreferenceProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    BaseActivity_MembersInjector.injectDateHelper(instance, dateHelperProvider.get());
  }
}
