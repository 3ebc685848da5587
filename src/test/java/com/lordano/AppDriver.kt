package com.lordano

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import apiserver.ApiServer
import com.andexert.library.RippleView
import com.lordano.activity.DashBoardActivity
import com.lordano.activity.LogInFirstStepActivity
import com.lordano.activity.LoginActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Drives the app as Android would under Robolectric: starts the launcher from its MAIN/LAUNCHER
 * intent, follows the activities each screen starts, and waits on the paused main looper for
 * answers from the API replacement.
 */
object AppDriver {

    /**
     * The API replacement, on a free port of this machine; the app reaches it through the
     * api.base.url setting, set here before the app's first request reads BuildConfig.
     */
    val server: ApiServer = ApiServer.start(0).also { System.setProperty("api.base.url", it.baseUrl()) }

    /** Starts the activity the manifest declares as the launcher, as the home screen would. */
    fun launch(): Activity {
        // Resetting first stops state left by an earlier test, such as a changed password or a
        // sent code, from carrying over.
        server.reset()
        val app = RuntimeEnvironment.getApplication()
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() throws unless exactly one launcher activity resolves in this package.
        val info = app.packageManager.queryIntentActivities(main, 0).single().activityInfo
        // Setting the component gives start a class name to read; without it, the !! there throws.
        main.setClassName(info.packageName, info.name)
        return start(main)
    }

    /** Creates, starts and resumes the activity an intent names, then runs what it posted. */
    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start, resume and visible.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // This runs what the activity posted while it was being set up.
        idle()
        return activity
    }

    /** Opens the screen that the last action started; fails if none was started. */
    fun next(): Activity {
        // nextStartedActivity removes the intent from the queue, so each started screen is
        // returned only once.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: throw AssertionError("no activity was started")
        return start(intent)
    }

    /** Follows started screens, waiting for each, until one of the given type is open. */
    fun <T : Activity> nextOf(type: Class<T>): T {
        var activity = awaitNext()
        // Screens of other types are opened and left behind; each awaitNext gives up after 10
        // seconds.
        while (!type.isInstance(activity)) activity = awaitNext()
        return type.cast(activity)
    }

    fun idle() {
        // This advances the paused main looper by 10 ms and runs only what falls due in that
        // window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }

    /** Runs the main looper until the condition holds: requests answer on other threads. */
    fun waitFor(what: String, condition: () -> Boolean) {
        // The limit is 10 seconds from now, checked before each sleep.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            // The sleep gives request threads time to answer before the looper is run again.
            Thread.sleep(10)
            idle()
        }
    }

    /** Waits until the activity has started another screen, and opens it. */
    fun awaitNext(): Activity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        // The lambda stores the intent because nextStartedActivity consumes it, and a second read
        // would return null.
        waitFor("the next screen") { intent = app.nextStartedActivity; intent != null }
        return start(intent!!)
    }

    /** A tap on a ripple button: the click arms the action, which runs when the ripple completes. */
    fun tap(ripple: RippleView) {
        ripple.performClick()
        // This relies on RippleView's private field name; if the name differs, getDeclaredField
        // throws NoSuchFieldException.
        val field = RippleView::class.java.getDeclaredField("onCompletionListener")
        field.isAccessible = true
        (field.get(ripple) as RippleView.OnRippleCompleteListener?)?.onComplete(ripple)
        idle()
    }

    /** The texts a user sees on the screen, in layout order. */
    fun texts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(view: View) {
            // A hidden view is skipped together with all of its children.
            if (!view.isShown) return
            // EditText is a TextView, so typed text is listed too.
            if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** Types into the text field with this id. */
    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
    }

    /** From the launcher: the e-mail step of the log-in, with the address typed and sent. */
    fun emailStep(email: String): LogInFirstStepActivity {
        launch()
        return enterEmail(next() as LogInFirstStepActivity, email)
    }

    fun enterEmail(first: LogInFirstStepActivity, email: String): LogInFirstStepActivity {
        type(first, R.id.et_email, email)
        tap(first.findViewById(R.id.tv_login_ripple))
        return first
    }

    /** The password step: types the password and sends it. */
    fun passwordStep(login: LoginActivity, password: String) {
        type(login, R.id.et_password, password)
        tap(login.findViewById(R.id.tv_login_ripple))
    }

    /** Logs a customer with one account in from the launcher, as a user would, to the dashboard. */
    fun logIn(email: String, password: String): DashBoardActivity {
        emailStep(email)
        // This needs a single account: an e-mail with several accounts opens
        // LogInSecondStepActivity, and the cast fails.
        passwordStep(awaitNext() as LoginActivity, password)
        return nextOf(DashBoardActivity::class.java)
    }
}
