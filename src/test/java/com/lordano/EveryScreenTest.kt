/*
 * Opens every activity in the app's manifest with a user already stored and collects each screen's
 * failure rather than stopping at the first. A screen fails if building it throws, or if no
 * visible leaf view is left once the main looper has run.
 */
package com.lordano

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import com.lordano.apimodels.User
import com.lordano.util.LocalPreference
import com.lordano.util.setUser
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Every screen of the manifest opens with its views bound, for a stored user. */
@RunWith(RobolectricTestRunner::class)
class EveryScreenTest {

    @Test
    fun everyActivityOpensAndShowsItsViews() {
        AppDriver.server.reset()
        val app = RuntimeEnvironment.getApplication()
        // Stores a user before any screen opens, so screens that read the stored user find one.
        LocalPreference.getInstance(app).setUser(User("0800", "ada@example.com", null, "Ada", "R", 1, 7, "1", "1", null, "Green Bins", false, null))
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        val failures = ArrayList<String>()
        // Only classes under the app's own package are tried; activities of other packages in the
        // manifest are skipped.
        for (info in activities.filter { it.name.startsWith(app.packageName) }) {
            try {
                @Suppress("UNCHECKED_CAST")
                val activity = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>).setup().get()
                AppDriver.idle()
                // Zero shown leaves means every view is hidden or an empty group.
                if (shownLeaves(activity.window.decorView) == 0) failures.add(info.name + ": shows nothing")
            } catch (e: Throwable) {
                failures.add(info.name + ": " + e)
            }
        }
        // The message lists every failing screen, one per line.
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }

    /**
     * A shown view with no children counts 1, and a shown group counts the sum of its children. A
     * view not shown counts 0 with its subtree, since isShown also checks its ancestors. For
     * example, a shown frame holding one visible and one gone TextView gives 1.
     */
    private fun shownLeaves(view: View): Int =
        if (!view.isShown) 0
        else if (view is ViewGroup && view.childCount > 0) (0 until view.childCount).sumOf { shownLeaves(view.getChildAt(it)) }
        else 1
}
