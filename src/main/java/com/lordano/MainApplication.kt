package com.lordano

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

import com.androidnetworking.AndroidNetworking
import com.jacksonandroidnetworking.JacksonParserFactory
import com.lordano.dagger.DaggerMainComponent
import com.lordano.dagger.MainComponent
import com.lordano.helper.NavigationHelper
import com.lordano.util.LocalPreference

import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import okhttp3.OkHttpClient

/**
 * Application subclass that builds the Dagger graph once per process and configures fonts and
 * networking before any activity runs.
 */
class MainApplication : Application() {
    //Dagger component so that it can be accessed from anywhere in our app
    var mainComponent: MainComponent? = null
        private set

    // Kotlin callers use the Java getter forms of mainComponent and instance.
    @JvmName("mainComponentOf")
    fun getMainComponent(): MainComponent? = mainComponent
    //Inject navigation helper into our global application class
    @Inject lateinit var navigationHelper: NavigationHelper
    //Inject localPreference into our global application class
    @Inject lateinit var localPreference: LocalPreference

    /**
     * Activities reach the Dagger component through this; it is set at the start of onCreate, so
     * reading it earlier throws.
     */
    companion object {
        //Global instance of our application class
        lateinit var instance: MainApplication
            internal set

        @JvmName("instanceOf")
        fun getInstance(): MainApplication = instance
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed right after the base context is attached, before onCreate, so classes in
        // secondary dex files can load.
        MultiDex.install(this)
    }

    override fun onCreate() {
        // Assigned before super.onCreate so anything started by the superclass can already see the
        // instance.
        instance = this
        super.onCreate()
        mainComponent = DaggerMainComponent.builder().build() //initialise dagger for the enitre application
        // Fills navigationHelper and localPreference; reading them before this line throws because
        // they are lateinit.
        mainComponent!!.inject(this) //inject the helper into the dagger component

        //init calligraphy for custom fonts
        ViewPump.init(ViewPump.builder().addInterceptor(CalligraphyInterceptor(CalligraphyConfig.Builder().setDefaultFontPath("fonts/Lato-Regular.ttf").setFontAttrId(R.attr.fontPath).build())).build())

        //Adding connection timeout time limit to avoid noresponse
        val client = OkHttpClient().newBuilder().connectTimeout(
            120L,
            TimeUnit.SECONDS
        ).readTimeout(
            120L,
            TimeUnit.SECONDS
        ).writeTimeout(
            120L,
            TimeUnit.SECONDS
        ).build()
        //Instantiating okhttpclient for fast networking
        AndroidNetworking.initialize(applicationContext, client)
        // All requests go through the client above, with 120-second connect, read and write
        // limits, and are parsed with Jackson.
        AndroidNetworking.setParserFactory(JacksonParserFactory())
    }
}
