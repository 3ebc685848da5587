/*
 * Supplies NotificationHaulerElsazaActivity with preferences, navigation, network monitoring and
 * dates through the BaseActivity setters. The injector holds four providers and calls none of them
 * until injectMembers. That method requests one value from each provider and hands it on, so
 * providers are resolved once per injected instance.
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
 * Injects NotificationHaulerElsazaActivity with the four dependencies the base activity
 * declares. Members added only to this subclass are not handled here.
 */
public final class NotificationHaulerElsazaActivity_MembersInjector
    implements MembersInjector<NotificationHaulerElsazaActivity> {
  /**
   * The provider fields are final and set once in the constructor, so one injector can be reused
   * for many activity instances.
   */
  private final Provider<LocalPreference> localPreferenceProvider;

  private final Provider<NavigationHelper> navigationHelperProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<DateHelper> dateHelperProvider;

  public NotificationHaulerElsazaActivity_MembersInjector(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<DateHelper> dateHelperProvider) {
    this.localPreferenceProvider = localPreferenceProvider;
    this.navigationHelperProvider = navigationHelperProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  public static MembersInjector<NotificationHaulerElsazaActivity> create(
      Provider<LocalPreference> localPreferenceProvider,
      Provider<NavigationHelper> navigationHelperProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<DateHelper> dateHelperProvider) {
    return new NotificationHaulerElsazaActivity_MembersInjector(
        localPreferenceProvider, navigationHelperProvider, networkMonitorProvider, dateHelperProvider);
  }

  /**
   * This runs on an activity that already exists. Its inherited fields receive these values only
   * when the four calls below complete.
   */
  @Override
  public void injectMembers(NotificationHaulerElsazaActivity instance) {
    BaseActivity_MembersInjector.injectLocalPreference(instance, localPreferenceProvider.get());
    BaseActivity_MembersInjector.injectNavigationHelper(instance, navigationHelperProvider.get());
    BaseActivity_MembersInjector.injectNetworkMonitor(instance, networkMonitorProvider.get());
    // The date helper is written last, so a failure in any earlier provider leaves it unassigned.
    BaseActivity_MembersInjector.injectDateHelper(instance, dateHelperProvider.get());
  }
}
