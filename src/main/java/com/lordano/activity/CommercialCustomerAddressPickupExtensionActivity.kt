/*
 * Collects the commercial address step and submits it. onCreate builds the header, injects the
 * helpers, inflates the form and starts the country download, while the map arrives later through
 * onMapReady. Country, state and city are chosen in a chain: each pick clears the levels below it
 * and fetches the next list. Every level is held as an object list plus a name list in the same
 * order, and an id of -1 means nothing is chosen. The Places picker and marker drags write lat and
 * long; validateAndSignup checks the form before doSignUp posts it and, on success, stores the new
 * customer id and opens the waste-stream step.
 */
package com.lordano.activity

import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.andexert.library.RippleView
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.textfield.TextInputEditText
import com.elsaza.driver.BaseActivity
import com.elsaza.driver.apimodels.StatesItem
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.CityResponse
import com.lordano.apimodels.Country
import com.lordano.apimodels.CountryResponse
import com.lordano.apimodels.ErrorResponse.RegComErrMessage
import com.lordano.apimodels.ErrorResponse.RegistrationComErrResponse
import com.lordano.apimodels.ResidentCustomerExtensionAddressResponse
import com.lordano.apimodels.StateResponse
import com.lordano.apimodels.StatusObjectResponse
import com.lordano.customviews.CustomProgressBar
import com.lordano.util.CommonMethods
import com.lordano.util.Constant
import com.lordano.util.JsonObjectCreator
import com.valdalor.dialog.DropDownDialog

import io.github.inflationx.viewpump.ViewPumpContextWrapper

import java.io.IOException
import java.util.Arrays
import java.util.Locale

import org.json.JSONObject

import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The commercial sign-up's address step, after the industries: company name, the located address
 * (Places picker and map), the written address, pincode and the country, state and city. It
 * creates the pending commercial customer with the industries chosen before
 * (Constant.listSelectDataHeader / listSelectedChild).
 */
class CommercialCustomerAddressPickupExtensionActivity : BaseActivity(), OnMapReadyCallback {
    /**
     * Bound in initView; every listener and callback that reads it relies on initView having run
     * in onCreate.
     */
    lateinit var viewholders: ViewHolder
    var lat: String = ""
    var long: String = ""
    /**
     * Null until onMapReady; addMarker and the place result dereference it with !!, so they need
     * the map to have arrived.
     */
    private var mMap: GoogleMap? = null
    private val TAG: String = "tag"
    /**
     * Request code for the Places autocomplete screen; onActivityResult handles only this code and
     * passes other codes to super.
     */
    private val AUTOCOMPLETE_REQUEST_CODE = 1
    var countryList = ArrayList<Country>()
    var countryStringList = ArrayList<String>()
    /**
     * -1 means no country is chosen. validateAndSignup reports the first level still at -1, and a
     * new country or state pick resets the ids below it to -1.
     */
    var selectedCountryId = -1
    var selectedStateId = -1
    var selectedCityId = -1
    /**
     * StatesItem is used for both states and cities; only its id and name are read.
     */
    var stateList = ArrayList<StatesItem>()
    var stateStringList = ArrayList<String>()
    var cityList = ArrayList<StatesItem>()
    var cityStringList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideLogoutIcon()
        hideNotificationIcon()
        setWelcomeText(resources.getString(R.string.signup_heading))
        setNavOnClick(object : View.OnClickListener {
            override fun onClick(v: View) {
                onBackPressed()
            }
        })
        // The header calls above run before injection, which BaseActivity allows. localPreference,
        // navigationHelper and networkMonitor are null until this line, so everything below that
        // can reach them comes after it.
        MainApplication.instance.mainComponent!!.inject(this)
        initView()
        // Replaces the base class's default bar with a new one before getCountryList shows it.
        setCustomProgressBar(CustomProgressBar())
        // The lookup comes after initView has inflated the content layout into the base view;
        // mapFragment!! throws if no fragment with R.id.map is found.
        val mapFragment: SupportMapFragment? = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        Places.initialize(applicationContext, "YOUR_PLACES_API_KEY")
        // The map arrives later through onMapReady.
        mapFragment!!.getMapAsync(this)
        initClickListenerCommercialCustomerAddressPickup()
        // Starts the chain: only countries are fetched now, and states and cities wait for a pick.
        getCountryList()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the width stored in Constant on each resume, so the drop-down dialogs get the
        // current display width, for example after a rotation.
        getScreenWidth()
    }

    private fun initView() {
        // Inflated without a parent because inflateContentView adds it to the base content area
        // with match-parent layout params.
        val view: View = LayoutInflater.from(this).inflate(R.layout.activity_commercial_customer_address_pickup_extension, null, false)
        inflateContentView(view)
        viewholders = ViewHolder(view)
    }

    private fun getCountryList() {
        // The bar is dismissed in both onNext and onError; onCompleted does nothing.
        customProgressBar.show(this, resources.getString(R.string.please_wait))
        // The Authorization value is Constant.basic followed by the no-wrap Base64 of
        // userName:password, built the same way for every call in this class. The reply is parsed
        // off the main thread and delivered on it.
        CustomFastNetworking.callgetApi(Constant.basic + encode(Constant.userName + ":" + Constant.password), Constant.emptyString, "location?from=android").getObjectObservable(CountryResponse::class.java).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<CountryResponse> {
            override fun onCompleted() {}
            // getCountryList runs only from onCreate, so a failed request leaves countryList
            // empty, and tapping the country field then shows no_country.
            override fun onError(e: Throwable) {
                customProgressBar.dismiss()
            }

            override fun onNext(response: CountryResponse) {
                customProgressBar.dismiss()
                val countries = response.countries
                // The list is replaced only when status is true and at least one country came
                // back; otherwise the lists keep their current contents. status!! throws if the
                // reply has no status.
                if (response.status!! && countries != null && countries.size > 0) {
                    countryList.clear()
                    countryList.addAll(countries)
                    prepareListforCountry()
                }
            }
        })
    }

    /**
     * The names shown in the country dialog, in countryList's order, so a position in the dialog
     * indexes countryList.
     */
    private fun prepareListforCountry() {
        countryStringList.clear()
        // A country without a name throws at countryName!!.
        for (i in 0 until countryList.size) countryStringList.add(countryList.get(i).countryName!!)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles only the Places picker's result and returns without calling super; other request
        // codes go to super.
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    // The place carries only the fields requested in the mapbox click handler: id,
                    // name, address and lat/lng.
                    val place: Place = Autocomplete.getPlaceFromIntent(data)
                    Log.i(TAG, "Place: " + place.getName() + ", " + place.getId())
                    if (place.getAddress() != null) {
                        // Within this class, mapbox gets text only here, so a non-empty mapbox at
                        // validation means a place was picked and lat and long were set along with
                        // it.
                        viewholders.mapbox.setText(place.getAddress())
                    }
                    // lat and long stay empty until a place is picked or the marker is dragged.
                    lat = place.getLatLng()!!.latitude.toString()
                    long = place.getLatLng()!!.longitude.toString()
                    // Removes the previous marker so that only the picked place is shown; the new
                    // marker is placed at zoom 12.
                    mMap!!.clear()
                    addMarker(place.getLatLng()!!, 12f, place.getName())
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                // RESULT_ERROR only logs the status; a cancelled pick matches neither branch and
                // changes nothing.
                if (data != null) {
                    val status: Status = Autocomplete.getStatusFromIntent(data)
                    Log.i(TAG, status.statusMessage ?: Constant.emptyString)
                }
            }
            return
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Moves the camera to the point and puts a draggable marker there; dragging it re-locates the
     * address (onMarkerDragEnd).
     */
    fun addMarker(latLng: LatLng, zoom: Float, title: String?) {
        mMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
        val markerOptions: MarkerOptions = MarkerOptions().position(latLng).title(title).draggable(true)
        mMap!!.addMarker(markerOptions)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Until this runs, mMap is null and addMarker cannot be used.
        mMap = googleMap
        googleMap.getUiSettings().setZoomControlsEnabled(true)
        googleMap.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
            override fun onMarkerDragStart(marker: Marker) {}
            override fun onMarkerDrag(marker: Marker) {}
            override fun onMarkerDragEnd(marker: Marker) {
                val latLng: LatLng = marker.getPosition()
                // The Geocoder uses the device locale to turn the drop point into an address. Only
                // the first match's locality is used, as the marker's title, and a null result or
                // no match gives a null title.
                val geocoder = Geocoder(this@CommercialCustomerAddressPickupExtensionActivity, Locale.getDefault())
                try {
                    val addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
                    // Exactly one marker stays, and lat and long match its position.
                    mMap!!.clear()
                    lat = latLng.latitude.toString()
                    long = latLng.longitude.toString()
                    addMarker(latLng, 12f, addresses?.firstOrNull()?.locality)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        })
    }

    private fun initClickListenerCommercialCustomerAddressPickup() {
        viewholders.pin.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
                // Done on the last typed field runs the same checks as the button.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    validateAndSignup()
                }
                // Returning false leaves the keyboard's own handling of the action in place.
                return false
            }
        })
        viewholders.mapbox.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // These four fields are exactly what onActivityResult reads from the returned
                // place.
                val fields: List<Place.Field> = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)

                // Start the autocomplete intent.
                val intent: Intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                        .build(this@CommercialCustomerAddressPickupExtensionActivity)
                startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE)
            }
        })
        viewholders.country.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // An empty name list means the countries never loaded or the request failed, so a
                // snack is shown instead of the dialog.
                if (countryStringList.size > 0) {
                    displayCountryDropDown()
                } else {
                    showSnack(R.string.no_country, true)
                }
            }
        })
        viewholders.state.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Empty until a country is picked and its states arrive.
                if (stateStringList.size > 0) {
                    displayStateDropDownDialog()
                } else {
                    showSnack(R.string.no_state, true)
                }
            }
        })
        viewholders.city.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Empty before any state's cities arrive, or when the last city reply had status
                // true and no cities.
                if (cityStringList.size > 0) {
                    displayCityDropDownDialog()
                } else {
                    showSnack(R.string.no_cities, true)
                }
            }
        })
        viewholders.tv_commercial_address_ripple.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                validateAndSignup()
            }
        })
    }

    private fun displayCountryDropDown() {
        DropDownDialog(this@CommercialCustomerAddressPickupExtensionActivity, resources.getString(R.string.choose_country), countryStringList, object : DropDownDialog.onSpinClick {
            override fun spinClicked(position: Int) {
                viewholders.country.setText(countryList.get(position).countryName)
                selectedCountryId = countryList.get(position).id!!
                // A new country empties the state and city choices until they are picked again
                // from its lists.
                viewholders.state.setText(resources.getString(R.string.choose_state))
                viewholders.city.setText(resources.getString(R.string.choose_city))
                selectedStateId = -1
                selectedCityId = -1
                stateList.clear()
                stateStringList.clear()
                cityList.clear()
                cityStringList.clear()
                // The id goes into the query as text; for example, country 101 gives
                // location?countryid=101. The state list fills in later, so a tap on state right
                // away still finds it empty.
                fetchStateList(selectedCountryId.toString())
            }
        })
    }

    private fun fetchStateList(countryId: String) {
        customProgressBar.show(this, resources.getString(R.string.please_wait))
        CustomFastNetworking.callgetApi(Constant.basic + encode(Constant.userName + ":" + Constant.password), Constant.emptyString, "location?countryid=$countryId").getObjectObservable(StateResponse::class.java).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<StateResponse> {
            override fun onCompleted() {}
            // On failure the state lists stay empty, because the country pick cleared them, and
            // tapping state shows no_state.
            override fun onError(e: Throwable) {
                customProgressBar.dismiss()
            }

            override fun onNext(response: StateResponse) {
                customProgressBar.dismiss()
                // A reply with status false or no states leaves the lists empty from the country
                // pick.
                if (response.status!! && response.states != null && response.states!!.size > 0) {
                    // stateStringList is filled in stateList's order, so a dialog position
                    // indexes stateList.
                    stateList.clear()
                    stateList.addAll(response.states!!)
                    stateStringList.clear()
                    for (i in 0 until stateList.size) {
                        stateStringList.add(stateList.get(i).name!!)
                    }
                }
            }
        })
    }

    private fun displayStateDropDownDialog() {
        DropDownDialog(this@CommercialCustomerAddressPickupExtensionActivity, resources.getString(R.string.choose_state), stateStringList, object : DropDownDialog.onSpinClick {
            override fun spinClicked(position: Int) {
                viewholders.state.setText(stateList.get(position).name)
                selectedStateId = stateList.get(position).id!!
                // A new state empties the city choice until one of its cities is picked.
                viewholders.city.setText(resources.getString(R.string.choose_city))
                selectedCityId = -1
                // The id was already required non-null on the line above, so the query carries a
                // real id, for example location?stateid=5.
                fetchCityList(stateList.get(position).id)
            }
        })
    }

    private fun fetchCityList(stateId: Int?) {
        customProgressBar.show(this, resources.getString(R.string.please_wait))
        CustomFastNetworking.callgetApi(Constant.basic + encode(Constant.userName + ":" + Constant.password), Constant.emptyString, "location?stateid=$stateId").getObjectObservable(CityResponse::class.java).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<CityResponse> {
            override fun onCompleted() {}
            override fun onError(e: Throwable) {
                customProgressBar.dismiss()
            }

            override fun onNext(response: CityResponse) {
                customProgressBar.dismiss()
                // Only a reply with status true replaces the city lists; with status false, or
                // when the request fails, the lists stay as they were before this fetch.
                if (response.status!!) {
                    // cityStringList is filled in cityList's order, so a dialog position indexes
                    // cityList.
                    cityList.clear()
                    cityStringList.clear()
                    val cities = response.cities
                    // A null city list is treated as none: both lists stay empty, and tapping city
                    // shows no_cities.
                    if (cities != null) {
                        cityList.addAll(cities)
                        for (i in 0 until cityList.size) {
                            cityStringList.add(cityList.get(i).name!!)
                        }
                    }
                }
            }
        })
    }

    private fun displayCityDropDownDialog() {
        DropDownDialog(this@CommercialCustomerAddressPickupExtensionActivity, resources.getString(R.string.choose_city), cityStringList, object : DropDownDialog.onSpinClick {
            override fun spinClicked(position: Int) {
                viewholders.city.setText(cityList.get(position).name)
                // The last link of the chain; validateAndSignup needs this id to be set.
                selectedCityId = cityList.get(position).id!!
            }
        })
    }

    /**
     * Checks run in a fixed order and only the first failure is reported; a snack is skipped
     * while another one is still showing. The pincode is not checked.
     */
    private fun validateAndSignup() {
        // For example, a form with a company name and a picked place but no written address stops
        // at address_error, even if no country was chosen.
        if (TextUtils.isEmpty(viewholders.company_name.text.toString().trim())) {
            if (!isSnackShowing()) {
                showSnack(R.string.company_name_error, true)
            }
        } else if (CommonMethods.isValidName(viewholders.company_name.text.toString().trim())) {
            // Reached when CommonMethods.isValidName returned true for the trimmed name; that case
            // is reported as company_name_size_error.
            if (!isSnackShowing()) {
                showSnack(R.string.company_name_size_error, true)
            }
        } else if (TextUtils.isEmpty(viewholders.mapbox.text.toString())) {
            // mapbox text is checked without trimming, unlike the typed fields.
            if (!isSnackShowing()) {
                showSnack(R.string.map_error, true)
            }
        } else if (TextUtils.isEmpty(viewholders.address.text.toString().trim())) {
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
        } else if (!networkMonitor.isConnected) {
            // The connection is checked last, so form errors are reported even when offline.
            if (!isSnackShowing()) {
                showSnack(R.string.no_internet, true)
            }
        } else {
            doSignUp()
        }
    }

    private fun doSignUp() {
        // The bar stays until the post answers. onError only dismisses it, so a failed request
        // leaves the form as it was with no message.
        customProgressBar.show(this, resources.getString(R.string.please_wait))
        // The body is built from the trimmed form values, the three ids as text, and lat and long
        // as captured from the map; for example, ids 101, 5 and 42 are sent as "101", "5" and
        // "42". pin is sent even when it is empty.
        CustomFastNetworking.callPostApi(Constant.basic + encode(Constant.userName + ":" + Constant.password), Constant.emptyString, Constant.contentTypeValue, "Customer/add-customer",
                JsonObjectCreator.prepareCommercialExtensionAddressJsonObject(viewholders.company_name.text.toString().trim(), viewholders.mapbox.text.toString().trim(),
                        viewholders.address.text.toString().trim(), viewholders.pin.text.toString().trim(),
                        selectedCountryId.toString(), selectedStateId.toString(), selectedCityId.toString(), lat, long)).getStringObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<String> {
            override fun onCompleted() {}
            override fun onError(e: Throwable) {
                customProgressBar.dismiss()
            }

            override fun onNext(response: String) {
                customProgressBar.dismiss()
                val mapper = ObjectMapper()
                // JSONObject throws on a reply that is not a JSON object. A reply without the
                // status key does nothing beyond dismissing the bar.
                val drivObj = JSONObject(response)
                if (drivObj.has(Constant.status)) {
                    if (drivObj.getBoolean(Constant.status)) {
                        // The same reply is parsed a second time, with Jackson, into the typed
                        // response.
                        val resData: ResidentCustomerExtensionAddressResponse? = mapper.readValue(response, ResidentCustomerExtensionAddressResponse::class.java)
                        // The id of the pending customer: the waste streams, the contact details
                        // and the OTPs that follow are all sent for it.
                        Constant.residentCustomerId = resData!!.customerId!!
                        navigateToWasteStream()
                    } else {
                        // A field-keyed error object gives one snack per field named; a plain
                        // message fails that parse and is shown instead.
                        try {
                            val errData: RegistrationComErrResponse? = mapper.readValue(response, RegistrationComErrResponse::class.java)
                            val regComErrMessage: RegComErrMessage = errData!!.regComErrMessage!!
                            // These snacks skip the isSnackShowing check, and each showSnack
                            // replaces the text and restarts the timer. So when several fields are
                            // named, only the last one here stays visible; for example, with
                            // companyName and city both set, the city message is shown.
                            if (regComErrMessage.companyName != null) {
                                showSnack(regComErrMessage.companyName!!, true)
                            }
                            if (regComErrMessage.googleLocation != null) {
                                showSnack(regComErrMessage.googleLocation!!, true)
                            }
                            if (regComErrMessage.address != null) {
                                showSnack(regComErrMessage.address!!, true)
                            }
                            if (regComErrMessage.country != null) {
                                showSnack(regComErrMessage.country!!, true)
                            }
                            if (regComErrMessage.state != null) {
                                showSnack(regComErrMessage.state!!, true)
                            }
                            if (regComErrMessage.city != null) {
                                showSnack(regComErrMessage.city!!, true)
                            }
                            if (regComErrMessage.parentBuinessCategoryId != null) {
                                showSnack(regComErrMessage.parentBuinessCategoryId!!, true)
                            }
                            if (regComErrMessage.buinessCategoryId != null) {
                                showSnack(regComErrMessage.buinessCategoryId!!, true)
                            }
                            if (regComErrMessage.customerType != null) {
                                showSnack(regComErrMessage.customerType!!, true)
                            }
                            if (regComErrMessage.accountId != null) {
                                showSnack(regComErrMessage.accountId!!, true)
                            }
                            if (regComErrMessage.latitude != null) {
                                showSnack(regComErrMessage.latitude!!, true)
                            }
                            if (regComErrMessage.longitude != null) {
                                showSnack(regComErrMessage.longitude!!, true)
                            }
                        } catch (e: Exception) {
                            // The fallback expects the reply to carry a message; a null message
                            // throws at !!.
                            val drivStatus: StatusObjectResponse? = mapper.readValue(response, StatusObjectResponse::class.java)
                            showSnack(drivStatus!!.message!!, true)
                        }
                    }
                }
            }
        })
    }

    fun navigateToWasteStream() {
        // On the success path, Constant.residentCustomerId is set just before this is called.
        navigationHelper.navigate(this, ResidenceSignupWastestreamActivity::class.java)
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the context makes this screen's view inflation pass through ViewPump's
        // interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        // super.onBackPressed runs first, then navigationHelper.finish. The header's back icon
        // also reaches this method through the listener set in onCreate.
        super.onBackPressed()
        navigationHelper.finish(this)
    }

    /**
     * ButterKnife binds the annotated fields to views inside the given view; each id must exist in
     * the inflated layout.
     */
    class ViewHolder constructor(view: View) {
        @BindView(R.id.company_name)
        lateinit var company_name: TextInputEditText

        @BindView(R.id.mapbox)
        lateinit var mapbox: TextView

        @BindView(R.id.address)
        lateinit var address: TextInputEditText

        @BindView(R.id.pin)
        lateinit var pin: TextInputEditText

        @BindView(R.id.country)
        lateinit var country: TextView

        @BindView(R.id.state)
        lateinit var state: TextView

        @BindView(R.id.city)
        lateinit var city: TextView

        @BindView(R.id.tv_commercial_address_ripple)
        lateinit var tv_commercial_address_ripple: RippleView

        init {
            // Runs when the holder is constructed, so every lateinit field is set before initView
            // returns; otherwise bind throws for a missing view.
            ButterKnife.bind(this, view)
        }
    }
}
