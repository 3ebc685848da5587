package com.lordano

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command: starts the API replacement, launches the app in Robolectric from its
 * MAIN/LAUNCHER intent, as Android would, follows the screens it opens and prints the one it
 * reaches with its texts.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        println("API replacement: " + AppDriver.server.baseUrl())
        var screen = AppDriver.launch()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The loop ends only when no screen is pending, so screens that keep starting each other
        // never stop it.
        while (true) {
            // Only idle() runs between steps, so a screen that opens another only after a request
            // answers is not followed.
            val intent = app.nextStartedActivity ?: break
            screen = AppDriver.start(intent)
        }
        println("Screen reached: " + screen.javaClass.simpleName)
        AppDriver.texts(screen).forEach { println("  " + it) }
    }
}
