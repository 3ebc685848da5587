package com.lordano

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lordano.activity.DashBoardActivity
import com.lordano.activity.LoginActivity
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** Steps the dashboard and pickup tests share. */
object PickupSteps {

    /** Ada has two accounts: logs in to her first one, to the dashboard. */
    fun logInAda(): DashBoardActivity {
        AppDriver.emailStep("ada@example.com")
        val accounts = rows(AppDriver.awaitNext(), R.id.loginlist_container, 2)
        accounts.getChildAt(0).performClick()
        AppDriver.passwordStep(AppDriver.nextOf(LoginActivity::class.java), "secret123")
        return AppDriver.nextOf(DashBoardActivity::class.java)
    }

    /** Taps the view (a dashboard tile) and opens the screen it starts. */
    fun tile(activity: Activity, id: Int): Activity {
        activity.findViewById<View>(id).performClick()
        return AppDriver.awaitNext()
    }

    /** The list with this id, once it shows so many rows. */
    fun rows(activity: Activity, id: Int, count: Int): RecyclerView {
        val list = activity.findViewById<RecyclerView>(id)
        // isShown as well as the count, so a hidden list on another tab with the same number of
        // rows does not pass.
        AppDriver.waitFor("$count rows") { list.isShown && list.childCount == count }
        return list
    }

    /** Types the quantities into the bin rows of the list. */
    fun bins(activity: Activity, list: Int, vararg quantities: String) {
        // There must be exactly one quantity per bin row.
        val rows = rows(activity, list, quantities.size)
        quantities.forEachIndexed { i, q -> rows.getChildAt(i).findViewById<EditText>(R.id.box).setText(q) }
    }

    /** Ticks the days (0 = Sunday) on the day picker. */
    fun days(activity: Activity, vararg days: Int) {
        val picker = activity.findViewById<ViewGroup>(R.id.dayPicker)
        // Child index = day number, so 1 and 4 are Mon and Thu, 2 is Tue and 3 is Wed.
        days.forEach { picker.getChildAt(it).performClick() }
    }

    /** Opens the date dialog from the view and sets the date. */
    fun pickDate(activity: Activity, view: Int, date: LocalDate) {
        activity.findViewById<View>(view).performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months start at 0, so November (11) is passed as 10.
        dialog.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.idle()
    }

    /** Waits until the screen shows the text. */
    fun shows(activity: Activity, text: String) =
        AppDriver.waitFor("\"$text\"") { AppDriver.texts(activity).contains(text) }

    /** Waits until an alert shows the message. */
    fun alerts(message: String) = AppDriver.waitFor("the alert \"$message\"") {
        // With no dialog yet, or one without a message view, the chain gives null, never equals
        // the message, and the wait goes on.
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == message
    }
}
