/*
 * Robolectric tests that walk the sign-up screens from the launcher, through residential and
 * commercial paths, the waste-operator list and the report form. Small helpers type into fields,
 * pick names from the address dropdown dialogs, feed a typed answer back from the place picker,
 * and enter one-time codes read from AppDriver.server.lastOtp by phone or e-mail. Each step hands
 * over to the next screen, which the tests take with AppDriver.next or awaitNext. The full paths
 * check the saved customer data and the log-in that follows. The refusal tests check each screen's
 * error text and, at the end, that no further screen was started.
 */
package com.lordano

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alimuzaffar.lib.pin.PinEntryEditText
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.libraries.places.widget.Autocomplete
import com.lordano.activity.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** Residential and commercial sign-up; finding, connecting and reporting a waste operator. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    /**
     * Used both for string resources in the error checks and for
     * shadowOf(app).nextStartedActivity, the queue of started screens.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Depth-first search in child index order; returns the first TextView whose text matches
     * exactly, or null if none does.
     */
    private fun find(view: View, text: String): View? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The row of a list that shows this text, once it is there. */
    private fun row(list: ViewGroup, text: String): View {
        var view: View? = null
        AppDriver.waitFor(text) { view = find(list, text); view != null }
        // Climbs from the matching text view to the ancestor that is a direct child of the list,
        // so the caller clicks the whole row rather than its label.
        while (view!!.parent !== list) view = view!!.parent as View
        return view!!
    }

    /** Picks a name in the country, state or city list (DropDownDialog) once that list has loaded. */
    private fun choose(screen: Activity, field: Int, name: String) = AppDriver.waitFor(name) {
        // Each retry clicks the field again, reopening the dialog, because its list may not have
        // loaded yet; the block is true only once the name was found and clicked.
        screen.findViewById<View>(field).performClick()
        val list = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<ListView>(R.id.listAddress)
        // Items are compared with == and the first match wins, so the name must equal a list entry
        // exactly.
        val at = list?.let { l -> (0 until l.count).firstOrNull { l.getItemAtPosition(it) == name } }
        // The result is non-null whenever an index was found, whatever performItemClick returns.
        at?.let { list.performItemClick(null, it, 0) } != null
    }

    /**
     * Opens the place picker from the address screen, types the place, latitude and longitude into
     * its fields, taps its button and hands its answer back to the screen, as Android would.
     */
    private fun pickPlace(screen: Activity, vararg typed: String): Intent {
        screen.findViewById<View>(R.id.mapbox).performClick()
        // Taking the intent here removes it from the started-activity queue, which matters for the
        // later assertNull checks on that queue.
        val request = shadowOf(app).nextStartedActivity
        val picker = AppDriver.start(request)
        val form = picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // Fields are filled by position: typed[0] goes into child 0 and so on; the button is
        // expected right after the last typed field, for example child 3 when three strings are
        // given.
        typed.forEachIndexed { i, text -> (form.getChildAt(i) as EditText).setText(text) }
        form.getChildAt(typed.size).performClick()
        val answer = shadowOf(picker)
        // The result is delivered by hand through the shadow; the screen's result handling runs
        // with the picker's own code and intent.
        shadowOf(screen).receiveResult(request, answer.resultCode, answer.resultIntent)
        // Returned so that a caller can read an error status from the answer, as the latitude test
        // does.
        return answer.resultIntent
    }

    /** The located address, the written one and its place in the location lists. */
    private fun locate(screen: Activity, state: String, city: String) {
        // These coordinates, 6.45 and 3.39, are what the first residential test later finds stored
        // on the customer's address.
        pickPlace(screen, "4 Marina Road, $city", "6.45", "3.39")
        AppDriver.type(screen, R.id.address, "4 Marina Road")
        // Country, then state, then city; each choice waits until its name appears in the list.
        choose(screen, R.id.country, "Nigeria")
        choose(screen, R.id.state, state)
        choose(screen, R.id.city, city)
    }

    /**
     * The whole code is set at once, then the given button is tapped, since the phone and e-mail
     * code screens use different button ids.
     */
    private fun enterCode(screen: Activity, code: String, ripple: Int) {
        screen.findViewById<PinEntryEditText>(R.id.txt_pin_entry).setText(code)
        AppDriver.tap(screen.findViewById(ripple))
    }

    /** From the launcher: "sign up" on the log-in screen, then the customer's type. */
    private fun signUpAs(card: Int): Activity {
        AppDriver.launch()
        AppDriver.next().findViewById<View>(R.id.tv_signup).performClick()
        AppDriver.next().findViewById<View>(card).performClick()
        return AppDriver.next()
    }

    /**
     * Pairs of view id and text, typed in the given order.
     */
    private fun fill(screen: Activity, vararg fields: Pair<Int, String>) = fields.forEach { AppDriver.type(screen, it.first, it.second) }

    private fun resident(screen: Activity, first: String, phone: String, state: String, city: String) {
        fill(screen, R.id.firstname to first, R.id.middlename to "Ade", R.id.lastname to "Bakare", R.id.phone to phone)
        locate(screen, state, city)
        AppDriver.tap(screen.findViewById(R.id.tv_residence_customer_address_ripple))
    }

    /**
     * Clicking a row toggles it; called with no names it submits an empty choice, which the
     * refusal test relies on.
     */
    private fun pickStreams(screen: Activity, vararg names: String) {
        val list = screen.findViewById<RecyclerView>(R.id.recycler_waste_stream_list)
        for (name in names) row(list, name).performClick()
        AppDriver.tap(screen.findViewById(R.id.tv_wastestream_ripple))
    }

    private fun login(screen: Activity, email: String) {
        // The password is fixed; the first test logs in with it later.
        fill(screen, R.id.txtEmail to email, R.id.txtPass to "secret99")
        AppDriver.tap(screen.findViewById(R.id.tv_contact_details_ripple))
    }

    /** A resident of the city, from the launcher to the first-order screen. */
    private fun signUpResident(state: String, city: String, phone: String, email: String): ResidenceSignupPlaceFirstOrderActivity {
        // Codes are read from the server by phone for the mobile step and by e-mail for the e-mail
        // step, so each phone and address must be unique within a test.
        resident(signUpAs(R.id.resident_card), "Tobi", phone, state, city)
        enterCode(AppDriver.awaitNext() as ResidenceCustomerMobileOTPActivity, AppDriver.server.lastOtp(phone), R.id.tv_mobile_ripple)
        pickStreams(AppDriver.awaitNext() as ResidenceSignupWastestreamActivity, "TRASH", "PLASTIC")
        login(AppDriver.awaitNext() as ResidenceSignupContactDetailsActivity, email)
        enterCode(AppDriver.awaitNext() as ResidenceCustomerEmailVerificationOtpActivity, AppDriver.server.lastOtp(email), R.id.tv_email_otp_ripple)
        return AppDriver.awaitNext() as ResidenceSignupPlaceFirstOrderActivity
    }

    /** The industries screen with the first industry's first category ticked. */
    private fun pickIndustry(screen: Activity) {
        val groups = screen.findViewById<ExpandableListView>(R.id.lvExp)
        AppDriver.waitFor("the industries") { groups.expandableListAdapter != null }
        groups.expandGroup(0)
        // Expanding group 0 first is needed for its category rows to exist in the list view.
        row(groups, "Restaurant").performClick()
        AppDriver.tap(screen.findViewById(R.id.tv_expandable_ripple))
    }

    private fun companyContact(screen: Activity, first: String, phone: String, email: String) {
        fill(screen, R.id.firstname to first, R.id.middlename to "Ifeoma", R.id.lastname to "Obi", R.id.phone to phone,
            R.id.email to email, R.id.password to "secret99")
        // The box is ticked before submitting.
        screen.findViewById<CheckBox>(R.id.ch1).isChecked = true
        AppDriver.tap(screen.findViewById(R.id.tv_commercial_contact_ripple))
    }

    /** Runs the app for a while, long enough for any request to come back. */
    private fun settle() = repeat(50) { Thread.sleep(10); AppDriver.idle() }

    @Test
    fun aResidentSignsUpAndThenLogsIn() {
        val first = signUpResident("Lagos", "Ikeja", "8091110001", "tobi@example.com")
        assertEquals("Place Your First Order", first.findViewById<TextView>(R.id.b1).text.toString())
        // single fails if more than one customer has this phone or the customer has more than one
        // address.
        val address = ObjectMapper().readTree(AppDriver.server.data("customers"))
            .single { it["phone"].asText() == "8091110001" }["addresses"].single()
        assertEquals(listOf(6.45, 3.39), listOf(address["latitude"].asDouble(), address["longitude"].asDouble()))
        // The same button leads to the log-in screen here but to the operator list for the Port
        // Harcourt sign-ups below, so the next screen depends on where the customer lives.
        AppDriver.tap(first.findViewById(R.id.tv_mobile_yes_ripple))
        AppDriver.enterEmail(AppDriver.next() as LogInFirstStepActivity, "tobi@example.com")
        AppDriver.passwordStep(AppDriver.awaitNext() as LoginActivity, "secret99")
        AppDriver.nextOf(DashBoardActivity::class.java)
    }

    @Test
    fun aCompanySignsUpWithItsIndustriesAddressAndContact() {
        pickIndustry(signUpAs(R.id.commercial_card))
        val address = AppDriver.next() as CommercialCustomerAddressPickupExtensionActivity
        AppDriver.type(address, R.id.company_name, "Tasty Bites Ltd")
        locate(address, "Lagos", "Eti-Osa")
        AppDriver.tap(address.findViewById(R.id.tv_commercial_address_ripple))
        // The commercial path reuses the residential waste-stream and code screens.
        pickStreams(AppDriver.awaitNext() as ResidenceSignupWastestreamActivity, "TRASH")
        companyContact(AppDriver.awaitNext() as CommercialSignupContactDetailsActivity, "Amaka", "8091110003", "amaka@tastybites.ng")
        enterCode(AppDriver.awaitNext() as ResidenceCustomerMobileOTPActivity, AppDriver.server.lastOtp("8091110003"), R.id.tv_mobile_ripple)
        val emailCode = AppDriver.awaitNext() as ResidenceCustomerEmailVerificationOtpActivity
        // The e-mail code screen must show the address the code was sent to.
        assertTrue(AppDriver.texts(emailCode).any { "amaka@tastybites.ng" in it })
        enterCode(emailCode, AppDriver.server.lastOtp("amaka@tastybites.ng"), R.id.tv_email_otp_ripple)
        AppDriver.tap((AppDriver.awaitNext() as ResidenceSignupPlaceFirstOrderActivity).findViewById(R.id.tv_mobile_yes_ripple))
        AppDriver.enterEmail(AppDriver.next() as LogInFirstStepActivity, "amaka@tastybites.ng")
        assertTrue(AppDriver.texts(AppDriver.awaitNext() as LoginActivity).contains("Lordano Waste Services"))
    }

    @Test
    fun aSearchClearedOnTheFirstPageLeavesTheNextPagesToTheEndOfTheList() {
        AppDriver.tap(signUpResident("Rivers", "Port Harcourt", "8091110003", "emeka@example.com").findViewById(R.id.tv_mobile_yes_ripple))
        val list = AppDriver.awaitNext() as RegistrationWasteOperatorListActivity
        val rows = list.findViewById<RecyclerView>(R.id.recycler_waste_operator_list)
        // Pages hold ten operators: the first page makes 10 rows, scrolling to the last row makes
        // 20, and the third page adds one more, making 21.
        AppDriver.waitFor("the first page") { rows.adapter!!.itemCount == 10 }
        AppDriver.type(list, R.id.searchView, "eleme")
        // Typing a search and clearing it on the first page must not change paging; the progress
        // check below would show a third page being fetched too early.
        AppDriver.type(list, R.id.searchView, "")
        rows.scrollToPosition(9)
        AppDriver.waitFor("the second page") { rows.adapter!!.itemCount == 20 }
        AppDriver.idle()
        assertFalse("no third page before the end of the list", list.customProgressBar.isShowing)
        rows.scrollToPosition(19)
        AppDriver.waitFor("the third page") { rows.adapter!!.itemCount == 21 }
    }

    @Test
    fun aResidentOutsideTheServiceAreaConnectsToAnOperatorAndReportsAnother() {
        val first = signUpResident("Rivers", "Port Harcourt", "8091110002", "ngozi@example.com")
        AppDriver.tap(first.findViewById(R.id.tv_mobile_yes_ripple))
        val list = AppDriver.awaitNext() as RegistrationWasteOperatorListActivity
        val rows = list.findViewById<RecyclerView>(R.id.recycler_waste_operator_list)
        AppDriver.waitFor("the first page") { rows.adapter!!.itemCount == 10 }
        // The second page is loaded before searching.
        rows.scrollToPosition(9)
        AppDriver.waitFor("the next page") { rows.adapter!!.itemCount == 20 }
        AppDriver.type(list, R.id.searchView, "eleme")
        AppDriver.tap(row(rows, "Eleme Recycling").findViewById(R.id.tv_connect_ripple))
        // Waits for the confirmation text, which begins with the operator's name.
        AppDriver.waitFor("the connection") { AppDriver.texts(list).any { it.startsWith("You are now connected to Eleme Recycling") } }
        list.findViewById<View>(R.id.tv_link).performClick()
        val report = AppDriver.next() as ReportNewWasteOperatorActivity
        fill(report, R.id.Operatorname to "Rumuokoro Waste", R.id.email to "info@rumuokoro.ng", R.id.mobile to "8091110009",
            R.id.address to "2 Rumuokoro Road")
        choose(report, R.id.country, "Nigeria")
        choose(report, R.id.state, "Rivers")
        choose(report, R.id.city, "Port Harcourt")
        AppDriver.tap(report.findViewById(R.id.tv_waste_ripple))
        AppDriver.tap((AppDriver.awaitNext() as ReportWasteOperatorSuccessfulActivity).findViewById(R.id.tv_report_waste_submitted_ripple))
        AppDriver.enterEmail(AppDriver.next() as LogInFirstStepActivity, "ngozi@example.com")
        // The log-in screen after reporting must show the operator the resident connected to.
        assertTrue(AppDriver.texts(AppDriver.awaitNext() as LoginActivity).contains("Eleme Recycling"))
    }

    @Test
    fun eachResidentialStepRefusesWhatItCannotTake() {
        val address = signUpAs(R.id.resident_card)
        AppDriver.tap(address.findViewById(R.id.tv_residence_customer_address_ripple))
        assertTrue(AppDriver.texts(address).contains(app.getString(R.string.first_name_error)))
        // Advances main-looper time by three seconds without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        fill(address, R.id.firstname to "Tobi", R.id.middlename to "Ade", R.id.lastname to "Bakare", R.id.phone to "8091110004")
        // An empty latitude makes the picker refuse; the returned intent carries the error status,
        // also logged under the tag "tag".
        val refused = pickPlace(address, "4 Marina Road", "", "3.39")
        assertEquals("Type the latitude as a number", Autocomplete.getStatusFromIntent(refused).statusMessage)
        assertTrue(ShadowLog.getLogsForTag("tag").any { it.msg == "Type the latitude as a number" })
        AppDriver.tap(address.findViewById(R.id.tv_residence_customer_address_ripple))
        // With no accepted place the address step shows the map error.
        assertTrue(AppDriver.texts(address).contains(app.getString(R.string.map_error)))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // This number already has an account, so the step must stop and show the message below.
        resident(address, "Tobi", "8123456789", "Lagos", "Ikeja")
        AppDriver.waitFor("the taken number") { AppDriver.texts(address).contains("This mobile number already has an account") }
        AppDriver.type(address, R.id.phone, "8091110004")
        AppDriver.tap(address.findViewById(R.id.tv_residence_customer_address_ripple))
        val mobile = AppDriver.awaitNext()
        // Picks a code that differs from the real one: 2222 if the real code is 1111, otherwise
        // 1111.
        enterCode(mobile, if (AppDriver.server.lastOtp("8091110004") == "1111") "2222" else "1111", R.id.tv_mobile_ripple)
        AppDriver.waitFor("the wrong code") { AppDriver.texts(mobile).contains("The code is incorrect") }
        enterCode(mobile, AppDriver.server.lastOtp("8091110004"), R.id.tv_mobile_ripple)
        val streams = AppDriver.awaitNext()
        AppDriver.waitFor("the streams") { streams.findViewById<RecyclerView>(R.id.recycler_waste_stream_list).childCount > 0 }
        // Submitting with no stream chosen must show the chooseItem error.
        pickStreams(streams)
        assertTrue(AppDriver.texts(streams).contains(app.getString(R.string.chooseItem)))
        pickStreams(streams, "GLASS")
        val contact = AppDriver.awaitNext()
        // This e-mail belongs to an existing account, the same one the dashboard tests log in
        // with.
        login(contact, "chinwe@example.com")
        AppDriver.waitFor("the taken e-mail") {
            AppDriver.texts(contact).contains("This e-mail address already has an account with Lordano Waste Services")
        }
        // Null means no screen was started that a step did not already take.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theCompanyStepsRefuseMissingChoicesAndShortNames() {
        val industries = signUpAs(R.id.commercial_card)
        AppDriver.waitFor("the industries") { industries.findViewById<ExpandableListView>(R.id.lvExp).expandableListAdapter != null }
        // Submitting before any industry is ticked must show the industry error.
        AppDriver.tap(industries.findViewById(R.id.tv_expandable_ripple))
        assertTrue(AppDriver.texts(industries).contains(app.getString(R.string.please_select_indusytry)))
        pickIndustry(industries)
        val address = AppDriver.next()
        // Submitting the address with no company name shows the company-name error first.
        AppDriver.tap(address.findViewById(R.id.tv_commercial_address_ripple))
        assertTrue(AppDriver.texts(address).contains(app.getString(R.string.company_name_error)))
        AppDriver.type(address, R.id.company_name, "Tasty Bites Ltd")
        locate(address, "Lagos", "Ikeja")
        AppDriver.tap(address.findViewById(R.id.tv_commercial_address_ripple))
        pickStreams(AppDriver.awaitNext(), "TRASH")
        val contact = AppDriver.awaitNext()
        // A two-letter first name must be refused with the size error.
        companyContact(contact, "Al", "8091110005", "al@tastybites.ng")
        assertTrue(AppDriver.texts(contact).contains(app.getString(R.string.first_name_size_error)))
        // Waiting lets any request come back before checking that no new screen was started.
        settle()
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
