/*
 * Dagger module that supplies app-wide singletons: the application context taken from
 * MainApplication.instance, new NavigationHelper and DateHelper objects, and a Gson with default
 * settings, each built once per component scope.
 */
package com.lordano.dagger

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lordano.MainApplication
import com.lordano.helper.DateHelper
import com.lordano.helper.NavigationHelper
import com.lordano.util.LocalPreference
import dagger.Module
import dagger.Provides
import javax.inject.Inject
import javax.inject.Singleton

@Module
class MainModule {

    @Inject
    lateinit var localPreference: LocalPreference

    @Provides
    @Singleton
    internal fun provideContext(): Context {
        // This runs when Context is first requested, so MainApplication.instance must already hold
        // the application by then.
        return MainApplication.instance.applicationContext
    }

    @Provides
    @Singleton
    internal fun provideNavigationHelper(): NavigationHelper {
        return NavigationHelper()
    }

    @Provides
    @Singleton
    internal fun provideDateHelperHelper(): DateHelper {
        return DateHelper()
    }

    @Provides
    @Singleton
    internal fun providesGson(): Gson {
        return GsonBuilder().create()
    }
}
