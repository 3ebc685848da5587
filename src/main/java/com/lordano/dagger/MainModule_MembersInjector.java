/*
 * Sets the localPreference field of a MainModule. injectMembers takes a LocalPreference from the
 * held provider on every call and passes it to the static injectLocalPreference, which only
 * assigns the field, so calling it again replaces the earlier value.
 */
package com.lordano.dagger;

import com.lordano.util.LocalPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainModule_MembersInjector implements MembersInjector<MainModule> {

    private final Provider<LocalPreference> localPreferenceProvider;

    public MainModule_MembersInjector(Provider<LocalPreference> localPreferenceProvider) {
        this.localPreferenceProvider = localPreferenceProvider;
    }

    public static MembersInjector<MainModule> create(Provider<LocalPreference> localPreferenceProvider) {
        return new MainModule_MembersInjector(localPreferenceProvider);
    }

    @Override
    public void injectMembers(MainModule instance) {
        injectLocalPreference(instance, localPreferenceProvider.get());
    }

    public static void injectLocalPreference(MainModule instance, LocalPreference localPreference) {
        instance.localPreference = localPreference;
    }

}
