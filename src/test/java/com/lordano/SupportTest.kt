package com.lordano

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.andexert.library.RippleView
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import com.lordano.activity.ContactUsActivity
import com.lordano.activity.ContactUsSuccessfullySubmittedActivity
import com.lordano.activity.LeaveAComplimentActivity
import com.lordano.activity.LeaveAComplimentThankyou
import com.lordano.activity.MyMessagingService
import com.lordano.activity.NotificationAllElsazaActivity
import com.lordano.activity.NotificationHaulerElsazaActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Notifications, a compliment, contact us and push messages. */
@RunWith(RobolectricTestRunner::class)
class SupportTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is the notice the server holds for the bello account, and both notification tests wait
     * for this exact text.
     */
    private val bellosNotice = "Emeka Obi is on the way to collect your TRASH."

    /**
     * Logs in as the chinwe account, clicks the given view on the screen that log-in returns, and
     * returns the activity that the click started.
     */
    private fun openTile(tile: Int): Activity {
        AppDriver.logIn("chinwe@example.com", "chinwe789").findViewById<View>(tile).performClick()
        return AppDriver.next()
    }

    /** Sends the form's text and returns the one case the server has recorded. */
    private fun sendCase(form: Activity, button: Int, text: String): Activity {
        AppDriver.type(form, R.id.ed1, text)
        AppDriver.tap(form.findViewById<RippleView>(button))
        val next = AppDriver.awaitNext()
        // single() fails unless exactly one case is recorded, so a form that sends twice also
        // fails.
        val case = ObjectMapper().readTree(AppDriver.server.data("cases")).single()
        // The comment must be the typed text unchanged, and customer_id must be 301, the customer
        // behind the chinwe log-in.
        assertEquals(listOf(text, "301"), listOf(case["comments"].asText(), case["customer_id"].asText()))
        // The case type tells the two forms apart: a contact request records "3" and a compliment
        // records "2".
        assertEquals(if (form is ContactUsActivity) "3" else "2", case["case_type"].asText())
        return next
    }

    @Test
    fun aNotificationShowsItsDriverVehicleAddressAndRoute() {
        AppDriver.logIn("bello@example.com", "musa2024").findViewById<View>(R.id.notification_icon).performClick()
        val list = AppDriver.next() as NotificationAllElsazaActivity
        val rows = list.findViewById<RecyclerView>(R.id.recycler_notification_list)
        // Both conditions must hold together: exactly one row is laid out, and bello's notice
        // shows on screen.
        AppDriver.waitFor("the notifications") { rows.childCount == 1 && AppDriver.texts(list).contains(bellosNotice) }
        rows.getChildAt(0).performClick()
        val hauler = AppDriver.next() as NotificationHaulerElsazaActivity
        // getMapAsync hands the map over in a message posted to the main looper, so map stays null
        // until that message has run.
        var map: GoogleMap? = null
        (hauler.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        // Exactly one polyline means the route has been drawn once.
        AppDriver.waitFor("the route") { map?.polylines?.size == 1 }
        assertTrue(AppDriver.texts(hauler).containsAll(listOf("Emeka Obi", "ABJ-903-GA", "TRASH",
            "Plot 22 Tafawa Balewa Way, Garki, Federal Capital Territory")))
        // From the driver to the customer's address.
        val route = map!!.polylines.single().points
        // LatLng compares each coordinate with Double.compare, so these points must match exactly,
        // with no tolerance.
        assertEquals(listOf(LatLng(9.0311, 7.4952), LatLng(9.0405, 7.4898)), listOf(route.first(), route.last()))
    }

    @Test
    fun aCustomerWithoutNotificationsIsToldSo() {
        // The chinwe account has no notifications, unlike bello.
        val list = openTile(R.id.notification_icon)
        AppDriver.waitFor("the empty list") { AppDriver.texts(list).contains("No notifications") }
    }

    @Test
    fun aComplimentIsRecordedAsACaseAndThanked() {
        val form = openTile(R.id.ll_leave_a_comment) as LeaveAComplimentActivity
        assertTrue(sendCase(form, R.id.tv_leave_a_compliment_ripple, "Always on time, thank you!") is LeaveAComplimentThankyou)
    }

    @Test
    fun aContactRequestIsRecordedAsACaseAndConfirmed() {
        val form = openTile(R.id.ll_contact_us) as ContactUsActivity
        assertTrue(sendCase(form, R.id.tv_contactus_ripple, "Please send a bigger bin.") is ContactUsSuccessfullySubmittedActivity)
    }

    @Test
    fun aBlankMessageIsRefusedByTheFormAndOnlySpacesByTheServer() {
        val form = openTile(R.id.ll_leave_a_comment)
        // The first tap comes with the field empty, so the form itself shows the validation text.
        AppDriver.tap(form.findViewById(R.id.tv_leave_a_compliment_ripple))
        assertTrue(AppDriver.texts(form).contains(app.getString(R.string.leave_compliment_comment_validation)))
        // Three spaces get past the form's check, so the refusal below must come from the server's
        // own message.
        AppDriver.type(form, R.id.ed1, "   ")
        AppDriver.tap(form.findViewById(R.id.tv_leave_a_compliment_ripple))
        AppDriver.waitFor("the server's refusal") { AppDriver.texts(form).contains("Please write a few words") }
        // An empty JSON array shows that neither tap recorded a case.
        assertEquals("[]", AppDriver.server.data("cases"))
    }

    @Test
    fun anIncomingMessageShowsANotificationThatOpensTheList() {
        // Logs in as bello, whose notice must show in the list that the notification opens.
        AppDriver.logIn("bello@example.com", "musa2024")
        // gcm.n.e set to "1" marks the bundle as a Firebase notification message, and the title
        // and body keys become the shown notification's title and text.
        val message = Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Lordano")
            putString("gcm.n.body", "Your driver is on the way")
        }
        val service = Robolectric.buildService(MyMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("pickup_id", "7") })) // data only: no notification
        service.onMessageReceived(RemoteMessage(message))
        // single() shows that the data-only message posted nothing and the second message posted
        // exactly one notification.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Your driver is on the way", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Android's NotificationManager refuses a notification that has no small icon.
        assertNotNull(shown.smallIcon)
        // savedIntent is the intent held in the notification's PendingIntent, and starting it acts
        // out a tap on the notification.
        val list = AppDriver.start(shadowOf(shown.contentIntent).savedIntent) as NotificationAllElsazaActivity
        AppDriver.waitFor("the list") { AppDriver.texts(list).contains(bellosNotice) }
    }

    /** The token-refresh intent, to the service the manifest registers for it. */
    private fun refreshToken() {
        // setPackage limits the query to this app's own services registered for that action.
        val refresh = Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage(app.packageName)
        @Suppress("UNCHECKED_CAST")
        val service = Class.forName(app.packageManager.queryIntentServices(refresh, 0).single().serviceInfo.name) as Class<Service>
        // Creating the service with the refresh intent and starting a command runs it as Android
        // would after a token refresh.
        Robolectric.buildService(service, refresh).create().startCommand(0, 1)
    }

    @Test
    fun aRefreshedTokenIsSentWithTheNextLogIn() {
        // Firebase must be initialized before the refresh service asks it for a token.
        FirebaseApp.initializeApp(app)
        refreshToken() // no token yet: nothing is kept, nothing fails
        // The host's part: where Firebase keeps the token Google Play services handed it.
        val stored = JSONObject().put("token", "device-token-1").put("appVersion", "5").put("timestamp", System.currentTimeMillis())
        // commit() writes synchronously, so the token is in place before the next refresh reads
        // it.
        app.getSharedPreferences("com.google.android.gms.appid", 0).edit().putString("|T|000000000000|*", stored.toString()).commit()
        // This second refresh now finds the stored token.
        refreshToken()
        AppDriver.logIn("chinwe@example.com", "chinwe789")
        // The token must reach the server as device_token in the stored customer record.
        assertTrue(AppDriver.server.data("customers").contains("\"device_token\":\"device-token-1\""))
    }
}
