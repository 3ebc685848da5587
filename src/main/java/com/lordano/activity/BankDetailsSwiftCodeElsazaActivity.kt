/*
 * Lets a user register a bank account for cash-out and then asks for an email OTP. onCreate loads
 * the bank list from "bank/lists" into two lists kept in the same order: the bank objects and
 * their display names. Choosing a name in the drop-down fills the selected-bank fields. A
 * completed ripple on the submit button runs validateAndCustomerdeatils, which posts to
 * "bank/add-details". On success, doOtpsend calls "Customer/send-customer-email-otp" and opens
 * CashOutBankAccountOtpActivity. The accountFor constant decides whether the radio choice or a
 * fixed "2" is sent as the account purpose.
 */
package com.lordano.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.andexert.library.RippleView
import com.elsaza.driver.BaseActivity
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.AllBankList
import com.lordano.apimodels.AllBankListResponse
import com.lordano.apimodels.StatusObjectResponse
import com.lordano.apimodels.User
import com.lordano.customviews.CustomProgressBar
import com.lordano.util.CommonMethods.hideSoftKeyboard
import com.lordano.util.CommonMethods.isValidAccountNumber
import com.lordano.util.CommonMethods.isValidName
import com.lordano.util.Constant.accountFor
import com.lordano.util.Constant.basic
import com.lordano.util.Constant.contentTypeValue
import com.lordano.util.Constant.emptyString
import com.lordano.util.Constant.password
import com.lordano.util.Constant.userName
import com.lordano.util.JsonObjectCreator
import com.valdalor.dialog.DropDownDialog

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class BankDetailsSwiftCodeElsazaActivity : BaseActivity() {

    /**
     * Set in initView; every click handler and validation step reads it, so it must be assigned
     * before any of them run.
     */
    lateinit var viewholders: ViewHolder
    var user: User? = null
    var allbankList = ArrayList<AllBankList>()
    var allbankStringList = java.util.ArrayList<String>()
    /**
     * Id of the chosen bank, or -1 while none is chosen; validation refuses to submit while it is
     * still -1.
     */
    var selctbankname = -1
    /**
     * These three stay empty until a bank is picked in the drop-down, and they are sent as they
     * are in the add-details request.
     */
    var bankname = ""
    var bankcode = ""
    var currencycode = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStausBarColor()
        hideLogoutIcon()
        hideNotificationIcon()
        setWelcomeText(resources.getString(R.string.selct_bank_account))
        setNavOnClick(View.OnClickListener {

            onBackPressed()
        })

        val mainComponent = MainApplication.instance.mainComponent
        // The mainComponent!! assertion throws if the component is null.
        mainComponent!!.inject(this)
        // Must come before the next two calls, because both read viewholders, which initView
        // assigns.
        initView()
        initClickListenerforBank()
        donateforCheckboxisavailable()
        user = localPreference.initiateUser()
        customProgressBar = CustomProgressBar()

        // The list is fetched only from here, once per creation. Without a connection it stays
        // empty and the bank field only shows the no-bank message.
        if (!networkMonitor.isConnected)
        {
            if (!isSnackShowing)
            {
                showSnack(R.string.no_internet, true)
            }
        }
        else
        {
            getBankList()
        }

    }

    override fun onResume() {

        super.onResume()
        getScreenWidth()
    }

    private fun initView()
    {
        // Inflated with no parent and then handed to inflateContentView, which places it in the
        // base screen.
        val view = LayoutInflater.from(this).inflate(R.layout.activity_bank_details_swift_code_elsaza, null, false)

        inflateContentView(view)
        viewholders = ViewHolder(view)
    }

    override fun attachBaseContext(newBase: Context)
    {
        // Wrapping the base context routes this activity's view inflation through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * ButterKnife.bind runs in init, above the fields. This works because lateinit properties have
     * no initializers to overwrite the bound views. Giving a field an initializer would undo its
     * binding.
     */
    class ViewHolder(view: View)
    {
        init
        { ButterKnife.bind(this, view) }

        @BindView(R.id.banklist)
        lateinit var banklist: TextView

        @BindView(R.id.tv_bank_ripple)
        lateinit var tv_bank_ripple: RippleView

        @BindView(R.id.account_holder_name)
        lateinit var account_holder_name: EditText

        @BindView(R.id.acnt_number)
        lateinit var acnt_number: TextView

        @BindView(R.id.cnf_acnt_number)
        lateinit var cnf_acnt_number: TextView

       @BindView(R.id.acnt_for)
        lateinit var acnt_for: TextView

        @BindView(R.id.radio_self)
        lateinit var radio_self: RadioButton

        @BindView(R.id.radio_donate)
        lateinit var radio_donate: RadioButton

        @BindView(R.id.radio_group)
        lateinit var radio_group: RadioGroup

        @BindView(R.id.donate_underheading)
        lateinit var donate_underheading: TextView

    }
    override fun onBackPressed()
    {
        super.onBackPressed()
        // Runs after the default back handling, so navigationHelper gets the last say on closing
        // the screen.
        navigationHelper.finish(this)
    }

    private fun donateforCheckboxisavailable()
    {
        // When accountFor is "2", the purpose choice is hidden and the donate heading is shown.
        // For any other value the layout keeps its default visibility.
        if (accountFor.equals("2"))
        {
            viewholders.acnt_for.visibility=(View.GONE)
            viewholders.radio_group.visibility=(View.GONE)
            viewholders.donate_underheading.visibility=(View.VISIBLE)
        }
    }


    private fun initClickListenerforBank() {

        viewholders.banklist.setOnClickListener(View.OnClickListener {

            // The list stays empty until getBankList succeeds. A tap before the response arrives,
            // or after a failed load, shows the no-bank message.
            if(allbankStringList.size>0)
            {
                displayBankDropDown()
            }
            else
            {
                showSnack(R.string.no_bank, true)
            }
        })
        viewholders.tv_bank_ripple.setOnClickListener(View.OnClickListener {

            // Each click registers this ripple-complete listener again, replacing the previous
            // one. Validation starts from onComplete, after the ripple animation, not from the
            // click itself.
            viewholders.tv_bank_ripple.setOnRippleCompleteListener(object : RippleView.OnRippleCompleteListener {

                override fun onComplete(rippleView: RippleView?)
                {

                    // Both branches validate in the same way and differ only in the donate
                    // heading's visibility. An accountFor value other than "1" or "2" does
                    // nothing.
                    if(accountFor.equals("1")) {

                        viewholders.donate_underheading.visibility=(View.GONE)
                        validateAndCustomerdeatils()
                    }
                    if(accountFor.equals("2")) {
                        viewholders.donate_underheading.visibility=(View.VISIBLE)
                        validateAndCustomerdeatils()

                    }
                }
            })
        })
    }

    private fun displayBankDropDown()
    {
        DropDownDialog(this, resources.getString(R.string.bank_name_list), allbankStringList, object : DropDownDialog.onSpinClick {
            override fun spinClicked(position: Int) {

                // The position indexes allbankList because prepareListforBank built
                // allbankStringList in the same order. For example, picking the third name reads
                // allbankList[2] for the name, id, code and currency. Each !! throws if that bank
                // lacks the field.
                viewholders.banklist.text = allbankList[position].name
                selctbankname= allbankList[position].id!!
                bankname= allbankList[position].name!!
                bankcode= allbankList[position].code!!
                currencycode= allbankList[position].currency!!
            }
        })

    }

    private fun getBankList() {


        customProgressBar!!.show(this@BankDetailsSwiftCodeElsazaActivity, resources.getString(R.string.please_wait))
        // The authorization value is the basic prefix followed by encode applied to
        // "userName:password". The same form is used for every request on this screen.
        CustomFastNetworking.callgetApi(basic + encode(userName + ":" + password), emptyString, "bank/lists")
                .getObjectObservable(AllBankListResponse::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<AllBankListResponse> {


                    override fun onError(e: Throwable)
                    {
                        // A failed request only hides the progress bar. No message is shown and
                        // the bank list stays empty.
                        customProgressBar!!.dismiss()
                    }

                    override fun onCompleted() {}

                    override fun onNext(response: AllBankListResponse) {


                        customProgressBar!!.dismiss()
                        val status = response.status

                        // status!! throws if the response has no status. A true status with an
                        // empty or null list still falls through to show the server message.
                        if (status!! && response.allbanklist != null && response.allbanklist.size > 0)
                        {
                            // Appends rather than replaces. The lists are filled once because this
                            // is reached only from onCreate.
                            allbankList.addAll(response.allbanklist!!)
                            prepareListforBank()
                        }
                        else
                        {
                            showSnack(response.message!!, true)
                        }

                    }
                })

    }





    private fun prepareListforBank()
    {

        var i = 0
        while (i < allbankList.size)

        {
            // Copies each name in order, which keeps index i matching allbankList[i]. A null name
            // throws here.
            allbankStringList.add((allbankList[i]).name!!)
            i++
        }

    }

    private fun BankAccountDetailsAdd(accFor:String)
    {
        customProgressBar!!.show(this@BankDetailsSwiftCodeElsazaActivity, resources.getString(R.string.please_wait))
        // Sends the trimmed field text, the accFor value and the bank fields chosen in the
        // drop-down. user?.id!! throws if there is no stored user or id.
        CustomFastNetworking.callPostApi(basic + encode(userName + ":" + password), emptyString, contentTypeValue, "bank/add-details", JsonObjectCreator.prepareBankAccountDetalsAddRsponseJsonObject(
                user?.id!!,viewholders.account_holder_name.text.toString().trim { it <= ' ' },viewholders.acnt_number.text.toString().trim { it <= ' ' },viewholders.cnf_acnt_number.text.toString().trim { it <= ' ' },accFor
                ,bankname, bankcode, currencycode))
                .getObjectObservable(StatusObjectResponse::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<StatusObjectResponse> {


                    override fun onError(e: Throwable) {
                        customProgressBar!!.dismiss()
                    }

                    override fun onCompleted() {}

                    override fun onNext(response: StatusObjectResponse)
                    {

                        // The keyboard is hidden whatever the status.
                        hideSoftKeyboard(this@BankDetailsSwiftCodeElsazaActivity)
                        val status = response.status
                        if (status!!) {
                            // On success the progress bar stays shown, and doOtpsend's callbacks
                            // dismiss it when the OTP request ends.
                            doOtpsend()

                        }
                        else {
                            showSnack(response.message!!, true)
                            // Only the failure branch dismisses the bar here.
                            customProgressBar!!.dismiss()
                        }

                    }
                })


    }

    private fun BankAccountDetailsAddFORDonatetomyCause()
    {
        customProgressBar!!.show(this@BankDetailsSwiftCodeElsazaActivity, resources.getString(R.string.please_wait))
        // Same request as BankAccountDetailsAdd, except the purpose is always "2".
        CustomFastNetworking.callPostApi(basic + encode(userName + ":" + password), emptyString, contentTypeValue, "bank/add-details", JsonObjectCreator.prepareBankAccountDetalsAddRsponseJsonObject(
                user?.id!!,viewholders.account_holder_name.text.toString().trim { it <= ' ' },viewholders.acnt_number.text.toString().trim { it <= ' ' },viewholders.cnf_acnt_number.text.toString().trim { it <= ' ' },"2"
                ,bankname, bankcode, currencycode))

                .getObjectObservable(StatusObjectResponse::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<StatusObjectResponse> {


                    override fun onError(e: Throwable) {
                        customProgressBar!!.dismiss()
                    }

                    override fun onCompleted() {}

                    override fun onNext(response: StatusObjectResponse)
                    {

                        // Unlike the self path, the bar is dismissed here first, so the OTP
                        // request runs without it.
                        customProgressBar!!.dismiss()
                        hideSoftKeyboard(this@BankDetailsSwiftCodeElsazaActivity)
                        val status = response.status
                        if (status!!) {
                            doOtpsend()

                        }
                        else {
                            showSnack(response.message!!, true)
                            customProgressBar!!.dismiss()
                        }

                    }
                })


    }


    internal fun validateAndCustomerdeatils() {
        if (!TextUtils.isEmpty(viewholders.account_holder_name.text.toString())) {
            // The emptiness test uses the raw text and the name test the trimmed text, so a name
            // of only spaces passes the first and reaches isValidName as "". A true result from
            // isValidName shows the invalid-name message and stops.
            if (isValidName(viewholders.account_holder_name.text.toString().trim { it <= ' ' })) {
                if (!isSnackShowing) showSnack(R.string.invalid_acnt_holder_name, true)
                return
            }
        } else {
            if (!isSnackShowing) showSnack(R.string.acnt_holder_name, true)
            return
        }
        // Same pattern for the account number: raw text for emptiness, trimmed text for
        // isValidAccountNumber, which must return true to continue.
        if(!TextUtils.isEmpty(viewholders.acnt_number.text.toString()))
        {
            if(!isValidAccountNumber(viewholders.acnt_number.text.toString().trim { it <= ' ' }))
            {
                if(!isSnackShowing) showSnack(R.string.invalid_acnt_number, true)
                return
            }
        }
        else
        {
            if(!isSnackShowing) showSnack(R.string.acnt_number, true)
            return
        }
        // The confirmation number goes through the same two checks, with its own messages.
        if(!TextUtils.isEmpty(viewholders.cnf_acnt_number.text.toString()))
        {
            if(!isValidAccountNumber(viewholders.cnf_acnt_number.text.toString().trim { it <= ' ' }))
            {
                if(!isSnackShowing) showSnack(R.string.invalid_confirm_acnt_number, true)
                return
            }
        }
        else
        {
            if(!isSnackShowing) showSnack(R.string.confirm_acnt_number, true)
            return
        }

       // A failing name or number check above stops here. Otherwise whether a request is sent
       // depends on this chain: matching numbers, a chosen bank and a connection.
       if (viewholders.cnf_acnt_number.text.toString()!=viewholders.acnt_number.text.toString())
       {
           // The match compares the raw, untrimmed strings, so "123 " and "123" count as different
           // even though both would be sent as "123".
           if (!isSnackShowing)
           {
           showSnack(R.string.bank_acnt_err,true)
           }
       }
       else if (selctbankname==-1)
        {
            if (!isSnackShowing)
            {
                showSnack(R.string.bank_select,true)
            }
        }
        else if (!networkMonitor!!.isConnected)
        {
            if (!isSnackShowing)
            {
                showSnack(R.string.no_internet, true)
            }
        }
        else {

           if(accountFor.equals("1"))
           {
               // The self path sends the radio choice as the purpose.
               BankAccountDetailsAdd(getRadioValue())
           }
           if(accountFor.equals("2"))
           {
               // The donate path sends no radio value, because the radio group is hidden when
               // accountFor is "2".
               BankAccountDetailsAddFORDonatetomyCause()
           }
        }
    }

    private fun getRadioValue():String {
        // Returns "1" only when radio_self is checked. Any other state, including no selection,
        // gives "2".
        return when (viewholders.radio_self.isChecked) {
            true -> "1"
            false -> "2"
        }
    }

    private fun doOtpsend()
    {
        // Sends only the user id. It shows no progress bar of its own and dismisses the one left
        // by the add-details request.
        CustomFastNetworking.callPostApi(basic + encode(userName + ":" + password), emptyString, contentTypeValue, "Customer/send-customer-email-otp", JsonObjectCreator.prepareBankOtpJsonObject(
                user?.id!!))
                .getObjectObservable(StatusObjectResponse::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<StatusObjectResponse> {


                    override fun onError(e: Throwable) {
                        customProgressBar!!.dismiss()
                    }

                    override fun onCompleted() {}

                    override fun onNext(response: StatusObjectResponse)
                    {

                        customProgressBar!!.dismiss()
                        hideSoftKeyboard(this@BankDetailsSwiftCodeElsazaActivity)
                        val status = response.status
                        if (status!!)
                        {
                            // Reached only after both the add-details and OTP requests report a
                            // true status.
                            navigateToSelectBankAccountOtp()
                        }
                        else
                            {
                            showSnack(response.message!!, true)

                        }

                    }
                })

    }
    fun navigateToSelectBankAccountOtp() {
        navigationHelper.navigateOnly(this, CashOutBankAccountOtpActivity::class.java)}




}
