/*
 * Checks the payment screens as a customer with two accounts. Each test logs in from the launcher
 * and opens a screen from the dashboard or the invoices menu. It then acts through AppDriver and
 * waits for texts to appear. The helpers build on each other: dashboard logs in, invoices and
 * rewards open screens from it, payNow and payWithVisa reach the card screen, and addForm and
 * added drive the payment-method forms. Server behaviour such as approving charges is switched
 * through AppDriver.server partway through a test.
 */
package com.lordano

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.lordano.activity.AddPaymentCardActivity
import com.lordano.activity.AddPaymentMethodDetailsActivity
import com.lordano.activity.BankDetailsSwiftCodeElsazaActivity
import com.lordano.activity.CashOutBankAccountOtpActivity
import com.lordano.activity.CashOutBankOtpActivity
import com.lordano.activity.CashOutSelectBankAccountSuccessfulActivity
import com.lordano.activity.DashBoardActivity
import com.lordano.activity.ElsazaMyRewardActivity
import com.lordano.activity.LogInSecondStepActivity
import com.lordano.activity.LoginActivity
import com.lordano.activity.PaidInvoiceEnterRedeemElsazaActivity
import com.lordano.activity.PayNowDropDownElsazaActivity
import com.lordano.activity.PayNowRedeemElsazaActivity
import com.lordano.activity.PaymentHistoryAfterElsazaActivity
import com.lordano.activity.PaymentHistoryElsazaActivity
import com.lordano.activity.PaymentInvoiceCardOtpVerificationActivity
import com.lordano.activity.PaymentInvoiceDetailsActivity
import com.lordano.activity.PaymentInvoiceElsazaActivity
import com.lordano.activity.PaymentMethodActivity
import com.lordano.activity.PaymentSuccessfulElsazaRedeemActivity
import com.lordano.activity.RedeemMethodElsazaActivity
import com.lordano.activity.SelectBankAccountElsazaActivity
import com.lordano.dialog.ConfirmationDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Invoices, paying, payment methods, payment history and rewards, as Ada (customer 101). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone tall enough to show the lists under the totals
class PaymentsTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Card codes are looked up by this number, while the cash-out and bank-account codes are
     * looked up by the e-mail address.
     */
    private val adaPhone = "8031234567"

    /** Ada logs in to her Lordano account (the first of her two). */
    private fun dashboard(): DashBoardActivity {
        AppDriver.emailStep("ada@example.com")
        // This address has two accounts, so the account list opens and must show both rows before
        // one is picked.
        val accounts = rows(AppDriver.awaitNext(), R.id.loginlist_container, 2)
        // Row 0 is the account whose password is secret123; LoginTest opens row 1.
        accounts.getChildAt(0).performClick()
        AppDriver.passwordStep(AppDriver.nextOf(LoginActivity::class.java), "secret123")
        return AppDriver.nextOf(DashBoardActivity::class.java)
    }

    /** The list, once it shows n rows. */
    private fun rows(activity: Activity, id: Int, n: Int): RecyclerView {
        val list = activity.findViewById<RecyclerView>(id)
        // childCount counts laid-out rows, not adapter items, so the wait ends only once n rows
        // are on screen.
        AppDriver.waitFor("$n rows") { list.childCount == n }
        return list
    }

    /**
     * Waits until every given text is on screen at once. On time-out the error is thrown again
     * with the texts that were seen, to show what the screen held.
     */
    private fun seen(activity: Activity, vararg texts: String) = try {
        AppDriver.waitFor(texts.joinToString()) { AppDriver.texts(activity).containsAll(texts.toList()) }
    } catch (e: AssertionError) {
        throw AssertionError("seen: " + AppDriver.texts(activity), e)
    }

    /** Lets the snack on screen go: the checks show a new one only when none is showing. */
    private fun snackGone() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

    /**
     * Every code screen here uses txt_pin_entry for the code; only the confirming button differs.
     */
    private fun enterCode(activity: Activity, ripple: Int, code: String) {
        AppDriver.type(activity, R.id.txt_pin_entry, code)
        AppDriver.tap(activity.findViewById(ripple))
    }

    /** The link the screen's share icon hands to the chooser. */
    private fun sharedLink(activity: Activity): String {
        // The click starts a chooser whose EXTRA_INTENT wraps the ACTION_SEND intent; the link is
        // that inner intent's EXTRA_TEXT.
        activity.findViewById<View>(R.id.custom_icon).performClick()
        var chooser: Intent? = null
        AppDriver.waitFor("the chooser") { chooser = shadowOf(app).nextStartedActivity; chooser != null }
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        return send.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    private fun invoices(dashboard: DashBoardActivity): PaymentInvoiceElsazaActivity {
        // A plain click starts the screen at once, so next() is enough here.
        dashboard.findViewById<View>(R.id.ll_payment_invoice).performClick()
        return AppDriver.next() as PaymentInvoiceElsazaActivity
    }

    private fun rewards(dashboard: DashBoardActivity): ElsazaMyRewardActivity {
        dashboard.findViewById<View>(R.id.ll_my_rewards).performClick()
        return AppDriver.next() as ElsazaMyRewardActivity
    }

    @Test
    fun pendingInvoicesWithPointsThenOneInvoiceAndItsPdfLink() {
        val invoices = invoices(dashboard())
        val list = rows(invoices, R.id.paymentlist, 2)
        // INV-1002 (9,000) and INV-1003 (4,500); 1,250 points take 625 off.
        seen(invoices, "₦ 13,500.00", "1,250", "₦ 625.00", "12875.0", "Waste collection, November 2026", "₦ 4,500.00")
        // Row 0 is INV-1002, the 9,000 row.
        list.getChildAt(0).performClick()
        val details = AppDriver.next() as PaymentInvoiceDetailsActivity
        seen(details, "INV-1002", "₦ 9,500.00", "₦ 500.00", "₦ 9,000.00", "PLASTIC and PAPER pickups")
        assertEquals("https://example.com/invoices/INV-1002.pdf", sharedLink(details))
    }

    /** Pay Now on the pending invoices. */
    private fun payNow(dashboard: DashBoardActivity): PayNowRedeemElsazaActivity {
        val invoices = invoices(dashboard)
        seen(invoices, "₦ 13,500.00")
        invoices.findViewById<View>(R.id.b1).performClick()
        return AppDriver.next() as PayNowRedeemElsazaActivity
    }

    /** Picks the saved Visa, types its CVV and PIN and pays; the card screen, the answer on its way. */
    private fun payWithVisa(payNow: PayNowRedeemElsazaActivity, cvv: String = "123"): PayNowDropDownElsazaActivity {
        // Row 0 of the saved methods is the Visa; the card screen then lists the same two methods.
        rows(payNow, R.id.paymentlist, 2).getChildAt(0).performClick()
        val card = AppDriver.next() as PayNowDropDownElsazaActivity
        rows(card, R.id.paymentlist, 2)
        AppDriver.type(card, R.id.cvv, cvv)
        AppDriver.type(card, R.id.pin, "1234")
        // Returns without waiting for the answer; callers check the card screen's message or await
        // the next screen.
        AppDriver.tap(card.findViewById(R.id.tv_pay_ripple))
        return card
    }

    /** The card's code screen: the code texted to Ada, typed and verified. */
    private fun confirmWithCode(): PaymentSuccessfulElsazaRedeemActivity {
        // The code screen is whatever opens after an approved charge; the code typed is the one
        // sent to adaPhone.
        enterCode(AppDriver.awaitNext(), R.id.tv_otp_ripple, AppDriver.server.lastOtp(adaPhone))
        return AppDriver.awaitNext() as PaymentSuccessfulElsazaRedeemActivity
    }

    @Test
    fun payWithPointsByCardAndTheTypedCode() {
        val dashboard = dashboard()
        val payNow = payNow(dashboard)
        // With points on, 13,500 less the ₦625 for 1,250 points gives the 12,875 shown.
        seen(payNow, "₦ 12,875.00", "1,250", "₦ 625.00")
        val switch = payNow.findViewById<View>(R.id.switchbutton)
        // The switch turns points off, showing the full 13,500, and the next click turns them back
        // on.
        switch.performClick()
        seen(payNow, "₦ 13,500.00")
        switch.performClick()
        seen(payNow, "₦ 12,875.00")
        val card = payWithVisa(payNow)
        // Charges are declined until the server is told otherwise, so the first try stays on the
        // card screen with the bank's message.
        seen(card, "₦ 12,875.00", "Your bank declined the payment. You have not been charged.")
        // With charges approved, the second tap goes through to the code screen.
        AppDriver.server.setChargesApproved(true)
        AppDriver.tap(card.findViewById(R.id.tv_pay_ripple))
        AppDriver.tap(confirmWithCode().findViewById(R.id.tv_successfully_submitted_ripple))
        AppDriver.nextOf(DashBoardActivity::class.java)
        // The invoices are paid and the points spent.
        seen(invoices(dashboard), "No pending invoices")
        // Rewards is opened from the first dashboard, which is still alive.
        seen(rewards(dashboard), "500 points away from redemption")
    }

    @Test
    fun withPointsOffTheWholeBillIsChargedAndThePointsKept() {
        val dashboard = dashboard()
        val payNow = payNow(dashboard)
        seen(payNow, "₦ 12,875.00")
        payNow.findViewById<View>(R.id.switchbutton).performClick()
        seen(payNow, "₦ 13,500.00")
        AppDriver.server.setChargesApproved(true)
        seen(payWithVisa(payNow), "₦ 13,500.00")
        confirmWithCode()
        // With points off, the full 1,250 balance and the Redeem Now offer are still shown.
        seen(rewards(dashboard), "1,250", "Redeem Now")
    }

    @Test
    fun aBadCvvOrPinIsRefusedOnThePhoneAndAWrongCardCodeByTheServer() {
        // A two-digit CVV is refused on the phone with invalid_cvv, as is a two-digit PIN below.
        val card = payWithVisa(payNow(dashboard()), cvv = "12")
        seen(card, app.getString(R.string.invalid_cvv))
        snackGone()
        AppDriver.type(card, R.id.cvv, "123")
        AppDriver.type(card, R.id.pin, "12")
        AppDriver.tap(card.findViewById(R.id.tv_pay_ripple))
        seen(card, app.getString(R.string.invalid_pin))
        AppDriver.server.setChargesApproved(true)
        AppDriver.type(card, R.id.pin, "1234")
        AppDriver.tap(card.findViewById(R.id.tv_pay_ripple))
        val otp = AppDriver.awaitNext() as PaymentInvoiceCardOtpVerificationActivity
        // Types whichever of 111111 and 222222 differs from the issued code, so the server must
        // refuse it.
        enterCode(otp, R.id.tv_otp_ripple, if (AppDriver.server.lastOtp(adaPhone) == "111111") "222222" else "111111")
        seen(otp, "The code is incorrect")
    }

    /** An item of the pending invoices' menu: the payment methods or the payment history. */
    private fun fromInvoiceMenu(item: Int): Activity {
        val invoices = invoices(dashboard())
        invoices.findViewById<View>(R.id.custom_icon).performClick()
        // The menu is a popup held in the screen's popup field, so its items are found in the
        // popup's content view.
        invoices.popup.contentView.findViewById<View>(item).performClick()
        return AppDriver.next()
    }

    /** Add, then the method type of that row (0 debit card, 1 credit card, 2 PayPal): its form. */
    private fun addForm(methods: PaymentMethodActivity, type: Int): AddPaymentCardActivity {
        AppDriver.tap(methods.findViewById(R.id.tv_no_payment_method_ripple))
        // The list must show its three rows before the row for the method type is clicked.
        rows(AppDriver.next() as AddPaymentMethodDetailsActivity, R.id.recycler_add_payment_list, 3).getChildAt(type).performClick()
        return AppDriver.next() as AddPaymentCardActivity
    }

    private fun addCard(form: AddPaymentCardActivity, month: String, year: String) {
        AppDriver.type(form, R.id.cardnumber, "4111111111111111")
        AppDriver.type(form, R.id.cardname, "Ada Okafor")
        AppDriver.type(form, R.id.month, month)
        AppDriver.type(form, R.id.year, year)
        AppDriver.tap(form.findViewById(R.id.tv_add_card_ripple))
    }

    /** The success screen's button: back to the methods, listed afresh. */
    private fun added(): PaymentMethodActivity {
        // The success screen opens only after the server answers, so it is awaited; its button
        // then starts the methods screen at once.
        AppDriver.tap(AppDriver.awaitNext().findViewById(R.id.tv_report_successfully_submitted_ripple))
        return AppDriver.next() as PaymentMethodActivity
    }

    @Test
    fun paymentMethodsDeleteThenAddACardAndPaypal() {
        val methods = fromInvoiceMenu(R.id.tv_payment_method) as PaymentMethodActivity
        // Removes the second saved method through its row's remove icon, which opens a confirm
        // dialog.
        rows(methods, R.id.paymentlist, 2).getChildAt(1).findViewById<View>(R.id.remove_image).performClick()
        // Idles so the dialog fragment is committed before it is looked up by its tag.
        AppDriver.idle()
        // The save ripple of the dialog confirms the removal; the list then drops to one row.
        AppDriver.tap((methods.supportFragmentManager.findFragmentByTag("confirm") as ConfirmationDialog).tv_save_ripple)
        seen(methods, "The payment method is removed")
        rows(methods, R.id.paymentlist, 1)
        // 08/2031 is a future expiry, and the number ends in 1111, which the list shows masked.
        addCard(addForm(methods, 0), "08", "2031")
        val withCard = added()
        rows(withCard, R.id.paymentlist, 2)
        seen(withCard, "**** **** **** 1111")
        // Row 2 opens the PayPal form, whose address field and button differ from the card form's.
        val paypal = addForm(withCard, 2)
        AppDriver.type(paypal, R.id.paypal, "ada.pay@example.com")
        AppDriver.tap(paypal.findViewById(R.id.tv_paypal_ripple))
        val all = added()
        rows(all, R.id.paymentlist, 3)
        seen(all, "ada.pay@example.com")
    }

    @Test
    fun theCardFormRefusesAMonthOutOfRangeAndTheServerAnExpiredCard() {
        // Row 1 opens the credit card form.
        val form = addForm(fromInvoiceMenu(R.id.tv_payment_method) as PaymentMethodActivity, 1)
        // Month 13 is refused on the phone; 01/2020 passes that check and is refused by the server
        // as expired.
        addCard(form, "13", "2031")
        seen(form, app.getString(R.string.month_vali))
        snackGone()
        addCard(form, "01", "2020")
        seen(form, "This card has expired")
    }

    @Test
    fun paymentHistoryToABreakdownToAPaidInvoiceAndItsPdfLink() {
        val history = fromInvoiceMenu(R.id.tv_payment_history) as PaymentHistoryElsazaActivity
        rows(history, R.id.paymentlist, 1).getChildAt(0).performClick()
        val breakdown = AppDriver.next() as PaymentHistoryAfterElsazaActivity
        val parts = rows(breakdown, R.id.paymentlist, 2)
        // The breakdown: 8,000 for INV-1001 less ₦250 for 500 points gives the ₦7,750 paid, the
        // same rate as 1,250 points for ₦625.
        seen(breakdown, "PAY-7F3K2M9Q", "₦ 7,750.00", "INV-1001", "₦ 8,000.00", "500 points", "₦ 250.00")
        parts.getChildAt(0).performClick()
        val paid = AppDriver.next() as PaidInvoiceEnterRedeemElsazaActivity
        seen(paid, "INV-1001", "Paid On - 10 Nov 2026", "₦ 8,000.00", "On-demand PLASTIC pickup")
        assertEquals("https://example.com/invoices/INV-1001.pdf", sharedLink(paid))
    }

    /** Rewards, Redeem Now: the ways to redeem. */
    private fun redeemMethods(dashboard: DashBoardActivity): RecyclerView {
        val rewards = rewards(dashboard)
        seen(rewards, "Redeem Now")
        AppDriver.tap(rewards.findViewById(R.id.tv_pay_now_ripple))
        // The redeem screen's list must show its four ways before a row is picked.
        return rows(AppDriver.next() as RedeemMethodElsazaActivity, R.id.recycler_method_list, 4)
    }

    @Test
    fun rewardsThenRedeemOnTheBillOrCashOutToASavedAccount() {
        val dashboard = dashboard()
        val rewards = rewards(dashboard)
        rows(rewards, R.id.recycler_redemption_history_list, 1)
        seen(rewards, "1,250", "₦ 625.00", "500", "1,750")
        // The reward history is a second list on the same screen, filled after its tab is clicked.
        rewards.findViewById<View>(R.id.ll_reward_history).performClick()
        rows(rewards, R.id.recycler_reward_history_list, 2)
        seen(rewards, "Paper", "5.0 kg", "Plastic", "12.5 kg")
        val methods = redeemMethods(dashboard)
        methods.getChildAt(0).performClick() // Redeem on bill: the invoices, the points taken off
        // The invoices open with the same ₦625 taken off 13,500 as on Pay Now.
        seen(AppDriver.next() as PaymentInvoiceElsazaActivity, "₦ 625.00", "12875.0")
        // The redeem list is clicked again while the invoices screen from row 0 stays open.
        methods.getChildAt(2).performClick() // Cash Out
        val banks = AppDriver.next() as SelectBankAccountElsazaActivity
        // The one saved account is picked; its code goes to the e-mail address, so lastOtp is
        // asked for that.
        rows(banks, R.id.recycler_bank_list, 1).getChildAt(0).performClick()
        val otp = AppDriver.awaitNext() as CashOutBankOtpActivity
        enterCode(otp, R.id.tv_cash_out_bank_account_ripple, AppDriver.server.lastOtp("ada@example.com"))
        assertTrue(AppDriver.awaitNext() is CashOutSelectBankAccountSuccessfulActivity)
    }

    @Test
    fun aNewDonationAccountNeedsMatchingNumbersAndTheEmailedCode() {
        redeemMethods(dashboard()).getChildAt(1).performClick() // Donate to my cause
        val banks = AppDriver.next() as SelectBankAccountElsazaActivity
        rows(banks, R.id.recycler_bank_list, 1)
        AppDriver.tap(banks.findViewById(R.id.tv_add_bank_ripple))
        val add = AppDriver.next() as BankDetailsSwiftCodeElsazaActivity
        // allbankList fills from a request; the wait ends once four banks have arrived.
        AppDriver.waitFor("the banks") { add.allbankList.size == 4 }
        add.findViewById<View>(R.id.banklist).performClick()
        // The bank chooser is a dialog; position 3 picks the fourth bank in its list.
        ShadowDialog.getLatestDialog().findViewById<ListView>(R.id.listAddress).performItemClick(null, 3, 0)
        AppDriver.type(add, R.id.account_holder_name, "Kids Read Foundation")
        AppDriver.type(add, R.id.acnt_number, "1029384756")
        // The confirmation differs in its last digit, so bank_acnt_err is shown and the screen
        // stays.
        AppDriver.type(add, R.id.cnf_acnt_number, "1029384757")
        AppDriver.tap(add.findViewById(R.id.tv_bank_ripple))
        seen(add, app.getString(R.string.bank_acnt_err))
        snackGone()
        AppDriver.type(add, R.id.cnf_acnt_number, "1029384756")
        AppDriver.tap(add.findViewById(R.id.tv_bank_ripple))
        val otp = AppDriver.awaitNext() as CashOutBankAccountOtpActivity
        enterCode(otp, R.id.tv_cash_out_bank_account_ripple, AppDriver.server.lastOtp("ada@example.com"))
        // nextOf passes over screens started on the way until the account list opens again, now
        // with the new account as a second row.
        val list = AppDriver.nextOf(SelectBankAccountElsazaActivity::class.java)
        rows(list, R.id.recycler_bank_list, 2)
        seen(list, "Kids Read Foundation", "1029384756")
    }
}
