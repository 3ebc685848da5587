/*
 * Lets the user enter a waste operator's name, email, mobile and address, choose a country, state
 * and city from cascading dropdowns, and post the result to the server. onCreate injects
 * dependencies, inflates the layout into a ViewHolder, wires the click listeners and loads the
 * countries. Choosing a country resets the state and city and fetches states; choosing a state
 * resets the city and fetches cities. Each level keeps a model list and a parallel list of display
 * names, both indexed by dropdown position. When the submit ripple completes, validation runs in a
 * fixed order and, if every check passes, doSignUp posts the form and either opens the success
 * screen or shows the server's error messages.
 */
package com.lordano.activity

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.andexert.library.RippleView
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.textfield.TextInputEditText
import com.elsaza.driver.BaseActivity
import com.elsaza.driver.apimodels.StatesItem
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.CityResponse
import com.lordano.apimodels.Country
import com.lordano.apimodels.CountryResponse
import com.lordano.apimodels.ErrorResponse.ReportOperatorErrorResponse
import com.lordano.apimodels.StateResponse
import com.lordano.apimodels.StatusObjectResponse
import com.lordano.dagger.MainComponent
import com.lordano.util.CommonMethods
import com.lordano.util.Constant
import com.lordano.util.JsonObjectCreator
import com.valdalor.dialog.DropDownDialog

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.util.ArrayList

import org.json.JSONObject

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ReportNewWasteOperatorActivity : BaseActivity() {
    /**
     * Assigned in initView, which must run before initClickListenerClickEvent because that method
     * dereferences these views.
     */
    lateinit var viewholders: ViewHolder
    /**
     * countryList and countryStringList are parallel: position i in the dropdown's name list maps
     * to countryList[i] for the id.
     */
    var countryList = ArrayList<Country>()
    var countryStringList = ArrayList<String>()
    /**
     * -1 marks "nothing chosen"; validateAndReportWasteOperator tests each id against -1, and
     * choosing a country or state resets the ids below it to -1.
     */
    var selectedCountryId = -1
    var selectedStateId = -1
    var selectedCityId = -1
    var stateList = ArrayList<StatesItem>()
    var stateStringList = ArrayList<String>()
    var cityList = ArrayList<StatesItem>()
    var cityStringList = ArrayList<String>()
    /**
     * Wraps the base context with ViewPump so that view inflation in this activity goes through
     * its interceptors.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideLogoutIcon()
        hideNotificationIcon()
        val string = resources.getString(R.string.report_your_waste_ope)
        setWelcomeText(string)
        setNavOnClick(object : View.OnClickListener {
            override fun onClick(view: View) {
                onBackPressed()
            }
        })
        // The !! throws if the application's component is still null; injection runs before
        // initView and before any network call below.
        var mainComponent: MainComponent = MainApplication.instance.mainComponent!!
        mainComponent.inject(this)
        // Order matters: initView creates viewholders, which initClickListenerClickEvent reads,
        // and the country request runs last.
        initView()
        initClickListenerClickEvent()
        getCountryList_2()
    }

    /**
     * Shows the progress bar and GETs "location?from=android" with a header made from
     * Constant.basic plus the encoded "userName:password" pair. The work runs on the io scheduler
     * and results arrive on the main thread. Both onError and onNext dismiss the progress bar. On
     * error the lists stay empty, so tapping country shows the no_country snack.
     */
    private fun getCountryList_2() {
        this.customProgressBar
            .show(this, resources.getString(R.string.please_wait))
        CustomFastNetworking.callgetApi(
            Constant.basic + encode(Constant.userName + ":" + Constant.password),
            Constant.emptyString, "location?from=android"
        )
            .getObjectObservable(CountryResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CountryResponse> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    this@ReportNewWasteOperatorActivity.customProgressBar.dismiss()
                }

                override fun onNext(response: CountryResponse) {
                    this@ReportNewWasteOperatorActivity.customProgressBar.dismiss()
                    val status = response.status
                    // A missing status throws at !!; a false status, or a null or empty countries
                    // list, leaves both country lists untouched.
                    if (status!! && response.countries != null && response.countries.size > 0) {
                        // addAll appends. This runs once per onCreate, so the list starts empty.
                        this@ReportNewWasteOperatorActivity.countryList.addAll(response.countries)
                        prepareListforCountry()

                    }

                }

            })

    }

    /**
     * Appends the names in list order so that dropdown position i matches countryList[i]; a null
     * countryName throws at !!.
     */
    private fun prepareListforCountry() {
        for (i in 0 until this.countryList.size) {
            this@ReportNewWasteOperatorActivity.countryStringList.add(this@ReportNewWasteOperatorActivity.countryList.get(i)!!.countryName!!)

        }

    }

    override fun onResume() {
        super.onResume()
        this.screenWidth
    }

    private fun initView() {
        // The layout is inflated with no parent, handed to inflateContentView, and its children
        // are then bound by id in ViewHolder.
        val view = LayoutInflater.from(this).inflate(R.layout.activity_report_new_waste_operator, null, false)
        inflateContentView(view)
        this.viewholders = ViewHolder(view)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        navigationHelper.finish(this)
    }

    private fun initClickListenerClickEvent() {
        // Each dropdown opens only when its list is non-empty; otherwise a snack is shown. The
        // city check reads cityList, which fetchCityList fills together with cityStringList, so
        // the two sizes agree.
        this.viewholders.country!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (this@ReportNewWasteOperatorActivity.countryStringList.size > 0) {
                    displayCountryDropDown()
                } else {
                    this@ReportNewWasteOperatorActivity.showSnack(
                        R.string.no_country,
                        true
                    )
                }
            }
        })
        this.viewholders.state!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (this@ReportNewWasteOperatorActivity.stateStringList.size > 0) {
                    displayStateDropDownDialog()
                } else {
                    this@ReportNewWasteOperatorActivity.showSnack(R.string.no_state, true)
                }
            }
        })
        this.viewholders.city!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (this@ReportNewWasteOperatorActivity.cityList.size > 0) {
                    displayCityDropDownDialog()
                } else {
                    this@ReportNewWasteOperatorActivity.showSnack(R.string.no_cities, true)
                }
            }
        })
        // Validation runs once the ripple animation has finished.
        this.viewholders.tv_waste_ripple!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                this@ReportNewWasteOperatorActivity.viewholders.tv_waste_ripple!!.setOnRippleCompleteListener(
                    object : RippleView.OnRippleCompleteListener {
                        override fun onComplete(view: RippleView) {
                            this@ReportNewWasteOperatorActivity.validateAndReportWasteOperator()
                        }
                    })
            }
        })
    }

    /**
     * The dialog shows the country names, and spinClicked receives the chosen position, which
     * indexes countryList. For example, picking position 2 whose id is 5 stores 5, resets the
     * state and city ids to -1, puts the placeholder texts back, and requests
     * "location?countryid=5". Clearing the state and city lists first makes those dropdowns show
     * their "none" snack until fetchStateList succeeds.
     */
    private fun displayCountryDropDown() {
       DropDownDialog(
            this,
            this.resources.getString(R.string.choose_country),
            this.countryStringList, object : DropDownDialog.onSpinClick {
                override fun spinClicked(position: Int) {
                    this@ReportNewWasteOperatorActivity.viewholders.country!!
                        .setText(this@ReportNewWasteOperatorActivity.countryList.get(position)!!.countryName)
                    this@ReportNewWasteOperatorActivity.selectedCountryId =
                        this@ReportNewWasteOperatorActivity.countryList.get(position)!!.id!!
                    this@ReportNewWasteOperatorActivity.selectedStateId = -1
                    this@ReportNewWasteOperatorActivity.selectedCityId = -1
                    this@ReportNewWasteOperatorActivity.viewholders.state!!
                        .setText(this@ReportNewWasteOperatorActivity.resources.getString(R.string.choose_state))
                    this@ReportNewWasteOperatorActivity.viewholders.city!!
                        .setText(this@ReportNewWasteOperatorActivity.resources.getString(R.string.choose_city))
                    this@ReportNewWasteOperatorActivity.stateList.clear()
                    this@ReportNewWasteOperatorActivity.stateStringList.clear()
                    this@ReportNewWasteOperatorActivity.cityList.clear()
                    this@ReportNewWasteOperatorActivity.cityStringList.clear()
                    this@ReportNewWasteOperatorActivity.fetchStateList(this@ReportNewWasteOperatorActivity.selectedCountryId.toString())
                }
            })
    }

    /**
     * Same request pattern as the country call, filtered by countryId. Only a true status with a
     * non-empty states list changes anything; on error or an empty answer, the state lists stay as
     * the country selection left them: empty.
     */
    private fun fetchStateList(countryId: String) {
        this.customProgressBar
            .show(this, this.resources.getString(R.string.please_wait))
        CustomFastNetworking.callgetApi(
            Constant.basic + encode(Constant.userName + ":" + Constant.password),
            Constant.emptyString, "location?countryid=" + countryId
        )
            .getObjectObservable(StateResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<StateResponse> {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    customProgressBar.dismiss()
                }

                override fun onNext(response: StateResponse) {
                    customProgressBar.dismiss()
                    val status = response.status
                    if (status!! && response.states != null && response.states.size > 0) {
                        stateList.clear()
                        // stateList now refers to the response's own list, so the clear() just
                        // before it affected only the previous list object.
                        stateList = response.states!!
                        stateStringList.clear()
                        if (response.states.size > 0) {
                            for (i in 0 until response.states.size) {
                                // Rebuilds the display names in the same order as stateList so
                                // that dropdown positions line up; a null name throws at !!.
                                stateStringList.add(response.states.get(i)!!.name!!)

                            }

                        }

                    }
                }
            })

    }

    /**
     * The position indexes stateList. The method stores that state's id, resets the city id and
     * text, and requests that state's cities. cityList and cityStringList are not cleared here, so
     * they keep the earlier cities until fetchCityList's onNext replaces them.
     */
    private fun displayStateDropDownDialog() {
       DropDownDialog(
            this,
            this.resources.getString(R.string.choose_state),
            this.stateStringList, object : DropDownDialog.onSpinClick {
                override fun spinClicked(position: Int) {
                    this@ReportNewWasteOperatorActivity.viewholders.state!!
                        .setText(this@ReportNewWasteOperatorActivity.stateList.get(position)!!.name)
                    this@ReportNewWasteOperatorActivity.selectedStateId =
                        this@ReportNewWasteOperatorActivity.stateList.get(position)!!.id!!
                    this@ReportNewWasteOperatorActivity.viewholders.city!!
                        .setText(this@ReportNewWasteOperatorActivity.resources.getString(R.string.choose_city))
                    this@ReportNewWasteOperatorActivity.selectedCityId = -1
                    this@ReportNewWasteOperatorActivity.fetchCityList(this@ReportNewWasteOperatorActivity.stateList.get(position)!!.id)
                }
            })
    }

    /**
     * With a true status, cityList becomes the response's cities list and cityStringList is
     * rebuilt from it in the same order. A null cities list throws at !!. A false status leaves
     * both lists unchanged, and an error only dismisses the progress bar.
     */
    private fun fetchCityList(stateId: Int?) {
        this.customProgressBar
            .show(this, this.resources.getString(R.string.please_wait))
        CustomFastNetworking.callgetApi(
            Constant.basic + encode(Constant.userName + ":" + Constant.password),
            Constant.emptyString, "location?stateid=" + stateId
        )
            .getObjectObservable(CityResponse::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CityResponse> {

                override fun onError(e: Throwable) {
                   customProgressBar.dismiss()
                }


                override fun onNext(response: CityResponse) {
                    customProgressBar.dismiss()
                    val status = response.status
                    if (status!!) {
                        cityList.clear()
                        cityStringList.clear()
                        cityList = response.cities!!
                        if (response.cities!!.size > 0) {
                            for (i in 0 until response.cities!!.size) {
                                cityStringList.add(response.cities!!.get(i)!!.name!!)
                            }
                        }
                    }
                }

                override fun onCompleted() {

                }

            })
    }

    /**
     * The position indexes cityList, and the method stores that city's id as selectedCityId, the
     * last id validation requires.
     */
    private fun displayCityDropDownDialog() {
        DropDownDialog(
            this,
            this.resources.getString(R.string.choose_city),
            this.cityStringList, object : DropDownDialog.onSpinClick {
                override fun spinClicked(position: Int) {
                    this@ReportNewWasteOperatorActivity.viewholders.city!!
                        .setText(this@ReportNewWasteOperatorActivity.cityList.get(position)!!.name)
                    this@ReportNewWasteOperatorActivity.selectedCityId =
                        this@ReportNewWasteOperatorActivity.cityList.get(position)!!.id!!
                }
            })
    }

    /**
     * POSTs the form to "operator/report-your-waste-operator" as JSON built from
     * Constant.residentCustomerId, the four text fields and the three ids as strings. The trim {
     * it <= ' ' } calls strip spaces and control characters from both ends. The reply is taken as
     * a raw string so it can be checked before choosing a model to map it onto.
     */
    private fun doSignUp() {
        this.customProgressBar
            .show(this, this.resources.getString(R.string.please_wait))
        CustomFastNetworking.callPostApi(
            Constant.basic + encode(Constant.userName + ":" + Constant.password),
            Constant.emptyString, Constant.contentTypeValue,
            "operator/report-your-waste-operator",
            JsonObjectCreator.prepareWasteOperatorExtensionJsonObject(
                Constant.residentCustomerId,
                this.viewholders.Operatorname!!.text.toString().trim { it <= ' ' },
                this.viewholders.email!!.text!!.toString().trim { it <= ' ' },
                this.viewholders.mobile!!.text!!.toString().trim { it <= ' ' },
                this.viewholders.address!!.text!!.toString().trim { it <= ' ' },
                selectedCountryId.toString(), selectedStateId.toString(), selectedCityId.toString()
            )
        ).getStringObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    customProgressBar.dismiss()
                }

                override fun onNext(response: String) {
                    customProgressBar.dismiss()
                    var mapper = ObjectMapper()
                    // org.json reads only the status flag here. If the key is absent, nothing
                    // happens beyond dismissing the progress bar; true opens the success screen.
                    val json = JSONObject(response)

                    if (json.has(Constant.status)) {
                        if (json.getBoolean(Constant.status)) {

                            navigateToRegistrationWasteOperatorList()
                        } else {
                            try {
                                // The body is first mapped as field-level errors. Each non-null
                                // message is passed to showSnack in this order: operatorName,
                                // email, mobile, address, country, state, lga. The local val
                                // response shadows the String parameter only inside this try
                                // block.
                                val response = mapper.readValue(
                                    response,
                                    ReportOperatorErrorResponse::class.java
                                )
                                if (response.errormessage?.operatorName != null)
                                    showSnack(response.errormessage!!.operatorName!!, true)
                                if (response.errormessage?.email != null)
                                    showSnack(response.errormessage?.email!!, true)
                                if (response.errormessage?.mobile != null)
                                    showSnack(response.errormessage?.mobile!!, true)
                                if (response.errormessage?.address != null)
                                    showSnack(response.errormessage!!.address!!, true)
                                if (response.errormessage?.country != null)
                                    showSnack(response.errormessage?.country!!, true)
                                if (response.errormessage?.state != null)
                                    showSnack(response.errormessage?.state!!, true)
                                if (response.errormessage?.lga != null)
                                    showSnack(response.errormessage?.lga!!, true)
                            } catch (e: Exception) {
                                // Reached when the body does not map onto
                                // ReportOperatorErrorResponse. Here response is again the raw
                                // String, re-read as StatusObjectResponse so its message can be
                                // shown. If this mapping also throws, the exception leaves onNext.
                                val response = mapper.readValue(
                                    response,
                                    StatusObjectResponse::class.java
                                )
                                showSnack(response.message!!, true)
                            }
                        }
                    }
                }

            })
    }

    /**
     * Checks run in this order, and only the first failure reports: name non-empty; email rejected
     * when CommonMethods.isValidName returns true for it; mobile non-empty and valid after
     * trimming; address; country, state and city ids not -1; and network connected. Every message
     * is skipped while a snack is already showing. Emptiness is tested on untrimmed text, so input
     * of only spaces passes here and is sent trimmed by doSignUp.
     */
    fun validateAndReportWasteOperator() {
        if (TextUtils.isEmpty(this.viewholders.Operatorname!!.text.toString())) {
            if (!isSnackShowing()) {
                showSnack(R.string.Operator_name_error, true)
            }
        } else if (CommonMethods.isValidName(this.viewholders.email!!.text.toString())) {
            if (!isSnackShowing()) {
                showSnack(R.string.Operator_email_error, true)
            }
        } else if (!TextUtils.isEmpty(this.viewholders.mobile!!.text!!.toString())) {
            if (CommonMethods.isValidPhoneNumber(this.viewholders.mobile!!.text!!.toString().trim { it <= ' ' })) {
                if (TextUtils.isEmpty(this.viewholders.address!!.text!!.toString())) {
                    if (!isSnackShowing()) {
                        showSnack(R.string.address_error, true)
                    }
                } else if (selectedCountryId == -1) {
                    if (!isSnackShowing()) {
                        showSnack(R.string.country_select, true)
                    }
                } else if (selectedStateId == -1) {
                    if (!isSnackShowing()) {
                        showSnack(R.string.state_select, true)
                    }
                } else if (selectedCityId == -1) {
                    if (!isSnackShowing()) {
                        showSnack(R.string.city_select, true)
                    }
                } else if (this.networkMonitor.isConnected()) {
                    doSignUp()
                } else if (!isSnackShowing()) {
                    showSnack(R.string.no_internet, true)
                }
            } else if (!isSnackShowing()) {
                showSnack(R.string.invalid_phone, true)
            }
        } else if (!isSnackShowing()) {
            showSnack(R.string.blank_phone, true)
        }
    }

    /**
     * Called only after the server answers with a true status; the move goes through
     * navigationHelper.
     */
    private fun navigateToRegistrationWasteOperatorList() {
        navigationHelper.navigate(this, ReportWasteOperatorSuccessfulActivity::class.java)
    }

    class ViewHolder(view: View) {
        @BindView(R.id.tv_waste_ripple)
        lateinit var tv_waste_ripple: RippleView
        @BindView(R.id.Operatorname)
        lateinit var Operatorname: TextInputEditText
        @BindView(R.id.email)
        lateinit var email: TextInputEditText
        @BindView(R.id.mobile)
        lateinit var mobile: TextInputEditText
        @BindView(R.id.address)
        lateinit var address: TextInputEditText
        @BindView(R.id.country)
        lateinit var country: TextView
        @BindView(R.id.state)
        lateinit var state: TextView
        @BindView(R.id.city)
        lateinit var city: TextView

        init {
            ButterKnife.bind(this, view)
        }
    }
}
