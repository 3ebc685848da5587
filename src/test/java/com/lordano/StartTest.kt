/*
 * Runs the launcher under Robolectric in three starting states and checks where it goes next. Each
 * test prepares the test application first, by saving a user through LocalPreference or by
 * clearing the active network, and only then calls AppDriver.launch, because the launcher reads
 * that state when it starts.
 */
package com.lordano

import android.content.Context
import android.net.ConnectivityManager
import com.lordano.activity.DashBoardActivity
import com.lordano.activity.LogInFirstStepActivity
import com.lordano.activity.SplashScreenActivity
import com.lordano.apimodels.User
import com.lordano.util.LocalPreference
import com.lordano.util.setUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launcher routes to the e-mail log-in, to the dashboard, or shows that there is no network. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun withoutStoredUserTheLauncherOpensTheEmailLogIn() {
        val splash = AppDriver.launch()
        assertTrue(splash is SplashScreenActivity)
        assertTrue(AppDriver.next() is LogInFirstStepActivity)
    }

    @Test
    fun aStoredUserGoesStraightToTheDashboard() {
        val app = RuntimeEnvironment.getApplication()
        // The user is saved before launch so that the launcher finds it when it starts.
        LocalPreference.getInstance(app).setUser(User("0800", "ada@example.com", null, "Ada", "R", 1, 7, "1", "1", null, "Green Bins", false, null))
        AppDriver.launch()
        assertTrue(AppDriver.next() is DashBoardActivity)
    }

    @Test
    fun withoutNetworkTheLauncherStaysAndSaysSo() {
        val app = RuntimeEnvironment.getApplication()
        // Clearing the shadow's active network before launch makes the launcher see no connection
        // at all.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        val splash = AppDriver.launch()
        assertTrue(AppDriver.texts(splash).contains(app.getString(R.string.no_internet)))
        // The next started activity is null when no activity was started, so the launcher went
        // nowhere.
        assertNull(shadowOf(app).nextStartedActivity)
        // The splash screen is not finishing, so it stays open to show the message instead of
        // closing.
        assertEquals(false, splash.isFinishing)
    }
}
