package com.lordano.api;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NetworkMonitor by no-arg construction followed by field injection of its context.
 */
public final class NetworkMonitor_Factory implements Factory<NetworkMonitor> {

    private final Provider<Context> contextProvider;

    public NetworkMonitor_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Every call builds a new NetworkMonitor; instances are never shared.
     */
    @Override
    public NetworkMonitor get() {
        // Construction has to come before injection, and isConnected needs the injected context.
        NetworkMonitor instance = newInstance();
        // The provider is asked on every get call.
        NetworkMonitor_MembersInjector.injectContext(instance, contextProvider.get());
        return instance;
    }

    public static NetworkMonitor_Factory create(Provider<Context> contextProvider) {
        return new NetworkMonitor_Factory(contextProvider);
    }

    /**
     * Gives a bare instance without its context; callers must inject it before isConnected.
     */
    public static NetworkMonitor newInstance() {
        return new NetworkMonitor();
    }

}
