/*
 * Sets the preference store, navigation helper, network monitor and date helper that
 * LogInFirstStepActivity inherits from BaseActivity. It keeps the four providers handed to create
 * or the constructor. On injectMembers it resolves each one and passes the result to the matching
 * static setter in BaseActivity_MembersInjector.
 */
package com.lordano.activity;

import com.elsaza.driver.BaseActivity_MembersInjector;
import com.lordano.api.NetworkMonitor;
import com.lordano.helper.DateHelper;
import com.lordano.helper.NavigationHelper;
import com.lordano.util.LocalPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogInFirstStepActivity_MembersInjector
    implements MembersInjector<LogInFirstStepActivity> {
  private final Provider<LocalPreference> localPreferenceProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<DateHelper> dateHelperProvider;

  public LogInFirstStepActivity_MembersInjector(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<DateHelper> dateHelperProvider) {
    // These are plain assignments: no provider is called here, so building the injector does not
    // depend on any provider succeeding.
    this.localPreferenceProvider = localPreferenceProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  public static MembersInjector<LogInFirstStepActivity> create(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<DateHelper> dateHelperProvider) {
    return new LogInFirstStepActivity_MembersInjector(
        localPreferenceProvider, navigationHelperProvider, networkMonitorProvider, dateHelperProvider);
  }

  @Override
  public void injectMembers(LogInFirstStepActivity instance) {
    // The activity's inherited fields get these values only when this method runs, so activity
    // code that needs them has to run after injection.
    BaseActivity_MembersInjector.injectLocalPreference(instance, localPreferenceProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    // The order is fixed by these lines, and a provider that throws leaves the fields below it
    // unassigned.
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    BaseActivity_MembersInjector.injectDateHelper(instance, dateHelperProvider.get());
  }
}
