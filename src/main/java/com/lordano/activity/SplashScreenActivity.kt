package com.lordano.activity

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import butterknife.BindView
import butterknife.ButterKnife
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.api.NetworkMonitor
import com.lordano.helper.NavigationHelper
import com.lordano.util.LocalPreference
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import javax.inject.Inject

/**
 * The launcher. It is not a BaseActivity: it carries its own injected helpers and its own snack
 * area (bound by SplashScreenActivity_ViewBinding from the window's decor view).
 */
class SplashScreenActivity : AppCompatActivity() {

    @Inject
    lateinit var localPreference: LocalPreference

    @Inject
    lateinit var navigationHelper: NavigationHelper

    @Inject
    lateinit var networkMonitor: NetworkMonitor

    @BindView(R.id.show_snack_txt)
    lateinit var show_snack_txt: TextView

    @BindView(R.id.snack_container)
    lateinit var snack_container: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        // Injection must come before any use of localPreference, navigationHelper or
        // networkMonitor; reading a lateinit field earlier throws
        // UninitializedPropertyAccessException.
        MainApplication.instance.mainComponent!!.inject(this)
        // The content view must be set before binding, because the binding looks the views up
        // from the decor view.
        ButterKnife.bind(this)

        // Without a connection the splash stays and shows its message; nothing is routed.
        if (networkMonitor.isConnected) {
            navigateFromSplash()
        } else {
            // Nothing in this class checks the connection again, so the screen stays on this
            // message.
            showSnack(R.string.no_internet)
        }
    }

    /**
     * message is a string resource id, not literal text.
     */
    private fun showSnack(message: Int) {
        show_snack_txt.setText(message)
        snack_container.visibility = View.VISIBLE
    }

    /**
     * A stored user goes straight to the dashboard; otherwise the log-in starts with the e-mail
     * step. The splash finishes either way, so Back does not return to it.
     */
    private fun navigateFromSplash() {
        // A null from initiateUser means no stored user.
        if (localPreference.initiateUser() != null) {
            navigationHelper.navigate(this, DashBoardActivity::class.java)
        } else {
            navigationHelper.navigate(this, LogInFirstStepActivity::class.java)
        }
    }

    /**
     * Wrapping the base context lets ViewPump intercept view inflation for this activity; without
     * it, its interceptors do not apply here.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }
}
