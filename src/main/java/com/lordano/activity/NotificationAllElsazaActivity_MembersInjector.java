/*
 * Wires NotificationAllElsazaActivity into the dependency graph by writing four inherited fields.
 * create builds the injector and keeps the providers in final fields. injectMembers is later
 * called on an activity that already exists; it resolves every provider and routes each value
 * through a static setter in BaseActivity_MembersInjector.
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
 * Fills NotificationAllElsazaActivity's inherited BaseActivity fields from four providers held
 * for the injector's lifetime.
 */
public final class NotificationAllElsazaActivity_MembersInjector
    implements MembersInjector<NotificationAllElsazaActivity> {
  private final Provider<LocalPreference> localPreferenceProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<DateHelper> dateHelperProvider;

  public NotificationAllElsazaActivity_MembersInjector(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<DateHelper> dateHelperProvider) {
    // Providers are stored as given. Null providers are accepted here and fail later, on get().
    this.localPreferenceProvider = localPreferenceProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  /**
   * Works the same as the constructor but is declared to return MembersInjector, so callers depend
   * only on the interface.
   */
  public static MembersInjector<NotificationAllElsazaActivity> create(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<DateHelper> dateHelperProvider) {
    return new NotificationAllElsazaActivity_MembersInjector(
        localPreferenceProvider, navigationHelperProvider, networkMonitorProvider, dateHelperProvider);
  }

  @Override
  public void injectMembers(NotificationAllElsazaActivity instance) {
    // Each line resolves its provider and writes one field. The four writes are independent, so
    // their order matters only when a get() throws and stops the rest.
    BaseActivity_MembersInjector.injectLocalPreference(instance, localPreferenceProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    BaseActivity_MembersInjector.injectDateHelper(instance, dateHelperProvider.get());
  }
}
