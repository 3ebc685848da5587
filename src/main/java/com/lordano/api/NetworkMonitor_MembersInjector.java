/*
 * Sets the context field of a NetworkMonitor. injectMembers asks the held provider for a Context
 * on every call and passes it to the static injectContext, which other code can also call directly
 * with a Context it already has.
 */
package com.lordano.api;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkMonitor_MembersInjector implements MembersInjector<NetworkMonitor> {

    private final Provider<Context> contextProvider;

    public NetworkMonitor_MembersInjector(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<NetworkMonitor> create(Provider<Context> contextProvider) {
        return new NetworkMonitor_MembersInjector(contextProvider);
    }

    @Override
    public void injectMembers(NetworkMonitor instance) {
        injectContext(instance, contextProvider.get());
    }

    public static void injectContext(NetworkMonitor instance, Context context) {
        instance.context = context;
    }

}
