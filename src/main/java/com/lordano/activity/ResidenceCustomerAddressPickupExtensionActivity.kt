/*
 * Collects a residence customer's sign-up details and posts them to the add-customer endpoint.
 * Names, phone, pin and a free-text address come from input fields. A location with latitude and
 * longitude comes from the Places autocomplete result or from dragging the map marker. Country,
 * state and city come from chained server lookups, where each choice triggers the fetch for the
 * next level and resets the levels below it. The name lists shown in each drop-down stay
 * index-aligned with the model lists, so a picked position maps straight to an id.
 * validateAndSignup stops at the first failing check; on success doSignUp stores the returned
 * customer id and phone in Constant and opens the mobile OTP screen.
 */
package com.lordano.activity

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife

import com.andexert.library.RippleView
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.UiSettings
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
import com.lordano.adapter.PlaceAutocompleteAdapter
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.CityResponse
import com.lordano.apimodels.Country
import com.lordano.apimodels.CountryResponse
import com.lordano.apimodels.ErrorResponse.RegResMessage
import com.lordano.apimodels.ErrorResponse.RegistrationErrorResponse
import com.lordano.apimodels.ResidentCustomerExtensionAddressResponse
import com.lordano.apimodels.StateResponse
import com.lordano.apimodels.StatusObjectResponse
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

class ResidenceCustomerAddressPickupExtensionActivity : BaseActivity(), OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GoogleMap.OnMapClickListener, LocationListener {
    /**
     * Assigned by initView; every listener and response handler reads it, so nothing may touch it
     * before initView runs.
     */
    lateinit var viewholders: ViewHolder
    /**
     * Latitude as decimal text, written by the autocomplete result or a marker drag and sent
     * unchanged in the sign-up body.
     */
    var lat: String = ""
    /**
     * Longitude counterpart of lat, updated in the same two places.
     */
    var long: String = ""
    /**
     * Null until onMapReady runs after getMapAsync; addMarker, onActivityResult and onMapClick
     * unwrap it with !!.
     */
    private var mMap: GoogleMap? = null
    private val TAG: String = "tag"
    private var mPlaceAutocompleteAdapter: PlaceAutocompleteAdapter? = null
    private var mGoogleApiClient: GoogleApiClient? = null
    /**
     * Pairs the autocomplete launch in the mapbox click handler with the branch in
     * onActivityResult that reads its result.
     */
    private val AUTOCOMPLETE_REQUEST_CODE = 1
    private lateinit var originLocation: Location
    private var originPosition: Point? = null
    private var destinationPosition: Point? = null
    private lateinit var destinationMarker: Marker
    /**
     * countryStringList holds the names of countryList in the same order, so a drop-down position
     * indexes both.
     */
    var countryList = ArrayList<Country>()
    var countryStringList = ArrayList<String>()
    /**
     * -1 means nothing is chosen at that level. validateAndSignup refuses to submit while any of
     * the three is -1, and a new country or state choice sets the levels below it back to -1.
     */
    var selectedCountryId = -1
    var selectedStateId = -1
    var selectedCityId = -1
    /**
     * stateStringList and cityStringList are rebuilt from these lists in order, which keeps
     * drop-down positions aligned with the ids.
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
        MainApplication.getInstance().getMainComponent()!!.inject(this)
        initView()
        // Looked up after initView has inflated the content; the !! below throws if no fragment
        // with id map is attached.
        val mapFragment: SupportMapFragment? = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        Places.initialize(applicationContext, "YOUR_PLACES_API_KEY")
        // The map arrives later in onMapReady; until then mMap stays null.
        mapFragment!!.getMapAsync(this)
        initClickListenerResidenceCustomerAddressPickup()
        // The country list is requested right away. Until this call succeeds, the country
        // drop-down stays empty and its click shows the no_country message.
        getCountryList_2()
    }

    private fun getCountryList_2() {
        customProgressBar.show(this, resources.getString(R.string.please_wait))
        // Sends a GET with a Basic authorization value built from the encoded user name and
        // password. The request runs on the io scheduler and callbacks run on the main thread,
        // where views and lists may be touched.
        CustomFastNetworking.callgetApi(Constant.basic + encode(Constant.userName + ":" + Constant.password), Constant.emptyString, "location?from=android").getObjectObservable(CountryResponse::class.java).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<CountryResponse> {
            override fun onCompleted() {}
            // On failure only the progress bar is dismissed; countryList stays empty.
            override fun onError(e: Throwable) {
                customProgressBar.dismiss()
            }

            override fun onNext(response: CountryResponse) {
                customProgressBar.dismiss()
                // A missing status field makes this !! throw inside onNext.
                val status: Boolean = response.status!!
                // A false status, or a null or empty country list, leaves both country lists
                // unchanged.
                if (status && response.countries != null && response.countries.size > 0) {
                    countryList.addAll(response.countries)
                    prepareListforCountry()
                }
            }
        })
    }

    private fun prepareListforCountry() {
        val n: Int = countryList.size
        // Names are added in countryList order; a country with a null name makes the !! throw.
        for (i in 0 until n) countryStringList.add(countryList.get(i).countryName!!)
    }

    override fun onResume() {
        super.onResume()
        getScreenWidth()
    }

    private fun initView() {
        val view: View = LayoutInflater.from(this).inflate(R.layout.activity_residence_customer_address_pickup_extension, null, false)
        inflateContentView(view)
        viewholders = ViewHolder(view)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the autocomplete request is handled here; any other request code goes to the base
        // implementation.
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    val place: Place = Autocomplete.getPlaceFromIntent(data)
                    Log.i(TAG, "Place: " + place.getName() + ", " + place.getId())
                    // The address text is set only when the place has one; lat, long and the
                    // marker are updated either way.
                    if (place.getAddress() != null) {
                        val mapbox: TextView = findViewById(R.id.mapbox)
                        mapbox.setText(place.getAddress())
                    }
                    // LAT_LNG is among the fields requested when the autocomplete screen is
                    // launched, and the unwrapping here depends on that.
                    lat = place.getLatLng()!!.latitude.toString()
                    long = place.getLatLng()!!.longitude.toString()
                    // Clearing first removes any earlier marker, so the map shows only the chosen
                    // place, at zoom 12.
                    mMap!!.clear();
                    addMarker(place.getLatLng()!!, 12f, place.getName()!!)
                }
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                if (data != null) {
                    val status: Status = Autocomplete.getStatusFromIntent(data)
                    Log.i(TAG, status.statusMessage!!)
                }
            }
            return
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onLocationChanged(location: Location) {
        TODO("Not yet implemented")
    }

    override fun onConnectionSuspended(i: Int) {
        TODO("Not yet implemented")
    }

    override fun onConnected(bundle: Bundle?) {
        TODO("Not yet implemented")
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        TODO("Not yet implemented")
    }

    /**
     * moveCamera jumps without animation. The marker is draggable so that the drag listener set in
     * onMapReady can reposition it, and a null title gives a marker without a title.
     */
    fun addMarker(latLng: LatLng, zoom: Float, title: String?) {
        mMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
        val markerOptions: MarkerOptions = MarkerOptions().position(latLng).title(title).draggable(true)
        mMap!!.addMarker(markerOptions)
    }

    override fun onMapClick(point: LatLng) {
        destinationMarker = mMap!!.addMarker(MarkerOptions().position(point))
        // Point stores integers, so both coordinates are truncated toward zero: a longitude of
        // 77.59 becomes 77 and a latitude of -12.3 becomes -12. x holds longitude and y holds
        // latitude.
        destinationPosition = Point(point.longitude.toInt(), point.latitude.toInt())
        originPosition = Point(originLocation.longitude.toInt(), originLocation.latitude.toInt())
    }

    /**
     * Keeps the map for later calls, turns on zoom controls and installs the drag handler that
     * turns a dropped marker into the submitted coordinates.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        val mUiSettings: UiSettings = googleMap.getUiSettings()
        mUiSettings.setZoomControlsEnabled(true)
        googleMap.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
            override fun onMarkerDragStart(marker: Marker) {}
            override fun onMarkerDrag(marker: Marker) {}
            override fun onMarkerDragEnd(marker: Marker) {
                val latLng: LatLng = marker.getPosition()
                // Geocoding comes before the clear and the coordinate updates, so an IOException
                // skips all of them and lat and long keep their earlier values.
                val geocoder: Geocoder = Geocoder(this@ResidenceCustomerAddressPickupExtensionActivity, Locale.getDefault())
                try {
                    // Asks for at most one address. When the geocoder finds none, the marker has
                    // no title.
                    val address: Address? = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)?.firstOrNull()
                    mMap!!.clear()
                    lat = latLng.latitude.toString()
                    long = latLng.longitude.toString()
                    // The marker is rebuilt at the dropped point and titled with the locality of
                    // the first address found, and the camera jumps there at zoom 12. A drag does
                    // not change the mapbox text.
                    addMarker(latLng, 12f, address?.getLocality())
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        })
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {

    }

    private fun initClickListenerResidenceCustomerAddressPickup() {
        // Pressing done on the address keyboard runs the same validation as the submit button;
        // returning false lets the system still apply its default handling of the action.
        findViewById<TextInputEditText>(R.id.address).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
                if (i == EditorInfo.IME_ACTION_DONE) {
                    validateAndSignup()
                }
                return false
            }
        })
        viewholders.country.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // countryStringList fills only after getCountryList_2 succeeds; until then the
                // click shows a snack instead of an empty dialog.
                if (countryStringList.size > 0) {
                    displayCountryDropDown()
                } else {
                    showSnack(R.string.no_country, true)
                }
            }
        })
        viewholders.mapbox.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // These fields decide what the returned Place carries; onActivityResult reads its
                // name, address and LatLng.
                val fields: List<Place.Field> = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG)

                // Start the autocomplete intent.
                val intent: Intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                        .build(this@ResidenceCustomerAddressPickupExtensionActivity)
                startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE)
            }
        })
        viewholders.state.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Empty until fetchStateList succeeds for the chosen country.
                if (stateStringList.size > 0) {
                    displayStateDropDownDialog()
                } else {
                    showSnack(R.string.no_state, true)
                }
            }
        })
        viewholders.city.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Tests cityList rather than cityStringList; fetchCityList fills both together
                // from the same response.
                if (cityList.size > 0) {
                    displayCityDropDownDialog()
                } else {
                    showSnack(R.string.no_cities, true)
                }
            }
        })
        viewholders.tv_residence_customer_address_ripple.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                validateAndSignup()
            }
        })
    }

    private fun displayCountryDropDown() {
        DropDownDialog(this@ResidenceCustomerAddressPickupExtensionActivity, resources.getString(R.string.choose_country), countryStringList, object : DropDownDialog.onSpinClick {
            // position indexes countryList directly, because countryStringList was built from it
            // in the same order.
            override fun spinClicked(position: Int) {
                viewholders.country.setText(countryList.get(position).countryName)
                selectedCountryId = countryList.get(position).id!!
                // Picking a country fetches that country's states. Earlier state and city choices
                // are reset so they must be picked again for the new country.
                viewholders.state.setText(resources.getString(R.string.choose_state))
                selectedStateId = -1
                viewholders.city.setText(resources.getString(R.string.choose_city))
                selectedCityId = -1
                stateStringList.clear()
                cityList.clear()
                cityStringList.clear()
                // Runs on every pick, even when the same country is chosen again.
                fetchStateList(selectedCountryId.toString())
            }
        })
    }

    private fun fetchStateList(countryId: String) {
        customProgressBar.show(this, resources.getString(R.string.please_wait))
        // Same authenticated GET as the country request, with the chosen country id passed as
        // countryid in the query.
        CustomFastNetworking.callgetApi(Constant.basic + encode(Constant.userName + ":" + Constant.password), Constant.emptyString, "location?countryid=$countryId").getObjectObservable(StateResponse::class.java).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<StateResponse> {
            override fun onCompleted() {}
            // On failure the state lists stay as the caller left them; stateStringList is already
            // empty, so the state click shows no_state.
            override fun onError(e: Throwable) {
                customProgressBar.dismiss()
            }

            override fun onNext(response: StateResponse) {
                customProgressBar.dismiss()
                val status: Boolean = response.getStatus()
                if (status && response.getStates() != null && response.getStates().size > 0) {
                    stateList.clear()
                    // stateList now refers to the list from the response, so later picks index
                    // that list.
                    stateList = response.getStates()!!
                    stateStringList.clear()
                    if (response.getStates().size > 0) {
                        run {
                            var i: Int = 0
                            val n: Int = response.getStates().size
                            while (i < n) {
                                // Names follow stateList order, which displayStateDropDownDialog
                                // relies on; a null name makes the !! throw.
                                stateStringList.add(response.getStates().get(i).name!!)
                                i++
                            }
                        }
                    }
                }
            }
        })
    }

    private fun displayStateDropDownDialog() {
        DropDownDialog(this@ResidenceCustomerAddressPickupExtensionActivity, resources.getString(R.string.choose_state), stateStringList, object : DropDownDialog.onSpinClick {
            override fun spinClicked(position: Int) {
                // position comes from stateStringList and indexes stateList, since both were built
                // in the same order.
                viewholders.state.setText(stateList.get(position).name)
                selectedStateId = stateList.get(position).id!!
                // The city choice is reset to its prompt and to -1, so a city must be picked again
                // for the new state.
                viewholders.city.setText(resources.getString(R.string.choose_city))
                selectedCityId = -1
                fetchCityList(stateList.get(position).id)
            }
        })
    }

    private fun fetchCityList(stateId: Int?) {
        customProgressBar.show(this, resources.getString(R.string.please_wait))
        // GET for the cities of one state, with stateId put into the query as text.
        CustomFastNetworking.callgetApi(Constant.basic + encode(Constant.userName + ":" + Constant.password), Constant.emptyString, "location?stateid=$stateId").getObjectObservable(CityResponse::class.java).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<CityResponse> {
            override fun onCompleted() {}
            override fun onError(e: Throwable) {
                customProgressBar.dismiss()
            }

            override fun onNext(response: CityResponse) {
                customProgressBar.dismiss()
                // Only the status decides. With a false status neither city list is touched. With
                // a true status a null cities field makes the !! throw, and an empty list leaves
                // both city lists empty so the city click shows no_cities.
                val status: Boolean = response.status!!
                if (status) {
                    cityList.clear()
                    cityStringList.clear()
                    cityList = response.cities!!
                    if (response.cities!!.size > 0) {
                        var i: Int = 0
                        val n: Int = response.cities!!.size
                        while (i < n) {
                            cityStringList.add(response.cities!!.get(i).name!!)
                            i++
                        }
                    }
                }
            }
        })
    }

    private fun displayCityDropDownDialog() {
        DropDownDialog(this@ResidenceCustomerAddressPickupExtensionActivity, resources.getString(R.string.choose_city), cityStringList, object : DropDownDialog.onSpinClick {
            override fun spinClicked(position: Int) {
                // position indexes cityList, whose order cityStringList follows.
                viewholders.city.setText(cityList.get(position).name)
                selectedCityId = cityList.get(position).id!!
            }
        })
    }

    /**
     * Posts the trimmed field values, the three chosen ids as decimal strings, and lat and long to
     * Customer/add-customer. The body is taken as raw text so it can be checked for a status key
     * before Jackson maps it.
     */
    private fun doSignUp() {
        customProgressBar.show(this, resources.getString(R.string.please_wait))
        CustomFastNetworking.callPostApi(Constant.basic + encode(Constant.userName + ":" + Constant.password), Constant.emptyString, Constant.contentTypeValue, "Customer/add-customer",
                JsonObjectCreator.prepareResidentExtensionJsonObject(viewholders.firstname.getText().toString().trim(), viewholders.middlename.getText()!!.toString().trim(), viewholders.lastname.getText()!!.toString().trim(),
                        viewholders.phone.getText()!!.toString().trim(), viewholders.mapbox.getText()!!.toString().trim(), viewholders.address.getText()!!.toString().trim(), viewholders.pin.getText()!!.toString().trim()
                        , selectedCountryId.toString(), selectedStateId.toString(), selectedCityId.toString(), lat, long)).getStringObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<String> {
            override fun onCompleted() {}
            override fun onError(e: Throwable) {
                customProgressBar.dismiss()
            }

            override fun onNext(response: String) {
                customProgressBar.dismiss()
                val mapper: ObjectMapper = ObjectMapper()
                val drivObj: JSONObject = JSONObject(response)
                // A body without the status key only dismisses the progress bar; nothing else
                // happens.
                if (drivObj.has(Constant.status)) {
                    if (drivObj.getBoolean(Constant.status)) {
                        val resData: ResidentCustomerExtensionAddressResponse? = mapper.readValue(response, ResidentCustomerExtensionAddressResponse::class.java)
                        // The new customer id and the trimmed phone go into static fields of
                        // Constant before the OTP screen opens; a missing customerId makes the !!
                        // throw.
                        Constant.residentCustomerId = resData!!.customerId!!
                        Constant.mobile = viewholders.phone.getText()!!.toString().trim()
                        Constant.email_id = viewholders.phone.getText().toString().trim()
                        navigateToMobileOtp()
                    } else {
                        try {
                            // Each per-field message that is present is passed to showSnack, in
                            // the fixed order below from phone number to longitude.
                            val errData: RegistrationErrorResponse? = mapper.readValue(response, RegistrationErrorResponse::class.java)
                            var regResMessage: RegResMessage = errData!!.regResMessage!!;
                            if(regResMessage.phone_no!=null){
                                showSnack(regResMessage.phone_no!!, true);
                            }
                            if(regResMessage.first_name!=null){
                                showSnack(regResMessage.first_name!!, true);
                            }
                            if(regResMessage.last_name!=null){
                                showSnack(regResMessage.last_name!!, true);
                            }
                            if(regResMessage.address!=null){
                                showSnack(regResMessage.address!!, true);
                            }
                            if(regResMessage.middle_name!=null){
                                showSnack(regResMessage.middle_name!!, true);
                            }
                            if(regResMessage.country!=null){
                                showSnack(regResMessage.country!!, true);
                            }
                            if(regResMessage.state!=null){
                                showSnack(regResMessage.state!!, true);
                            }
                            if(regResMessage.city!=null){
                                showSnack(regResMessage.city!!, true);
                            }
                            if(regResMessage.accountId!=null){
                                showSnack(regResMessage.accountId!!, true);
                            }
                            if(regResMessage.latitude!=null){
                                showSnack(regResMessage.latitude!!, true);
                            }
                            if(regResMessage.longitude!=null){
                                showSnack(regResMessage.longitude!!, true);
                            }
                        } catch (e: Exception) {
                            // Any exception in the block above, including a failed mapping or a
                            // null regResMessage hitting !!, falls back to reading the body as a
                            // plain status object and showing its message.
                            val drivStatus: StatusObjectResponse? = mapper.readValue(response, StatusObjectResponse::class.java)
                            showSnack(drivStatus!!.message!!, true)
                        }
                    }
                }
            }
        })
    }

    fun navigateToMobileOtp() {
        // Opens ResidenceCustomerMobileOTPActivity through navigationHelper after a successful
        // sign-up.
        navigationHelper.navigate(this, ResidenceCustomerMobileOTPActivity::class.java)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, so doSignUp runs only when
     * all of them pass. Each message appears only if no snack is visible, so a failure while a
     * snack is showing gives no new feedback. Example: with every field filled but no city picked,
     * it stops at city_select and sends no request.
     */
    private fun validateAndSignup() {
        if (TextUtils.isEmpty(viewholders.firstname.getText().toString())) {
            if (!isSnackShowing()) {
                showSnack(R.string.first_name_error, true)
            }
        } else if (CommonMethods.isValidName(viewholders.firstname.getText().toString())) {
            if (!isSnackShowing()) {
                showSnack(R.string.first_name_size_error, true)
            }
        } else if (TextUtils.isEmpty(viewholders.middlename.getText().toString())) {
            if (!isSnackShowing()) {
                showSnack(R.string.middle_name_error, true)
            }
        } else if (CommonMethods.isValidName(viewholders.middlename.getText().toString())) {
            if (!isSnackShowing()) {
                showSnack(R.string.middle_name_size_error, true)
            }
        } else if (TextUtils.isEmpty(viewholders.lastname.getText().toString())) {
            if (!isSnackShowing()) {
                showSnack(R.string.last_name_error, true)
            }
        } else if (CommonMethods.isValidName(viewholders.lastname.getText().toString())) {
            if (!isSnackShowing()) {
                showSnack(R.string.last_name_size_error, true)
            }
        } else if (!TextUtils.isEmpty(viewholders.phone.getText()!!.toString())) {
            if (!CommonMethods.isValidPhoneNumber(viewholders.phone.getText()!!.toString().trim())) {
                if (!isSnackShowing()) {
                    showSnack(R.string.invalid_phone, true)
                }
                return
            } else if (TextUtils.isEmpty(viewholders.mapbox.getText()!!.toString())) {
                if (!isSnackShowing()) {
                    showSnack(R.string.map_error, true)
                }
                return
            } else if (TextUtils.isEmpty(viewholders.address.getText()!!.toString())) {
                if (!isSnackShowing()) {
                    showSnack(R.string.address_error, true)
                }
                return
            } else if (selectedCountryId == -1) {
                if (!isSnackShowing()) {
                    showSnack(R.string.country_select, true)
                }
                return
            } else if (selectedStateId == -1) {
                if (!isSnackShowing()) {
                    showSnack(R.string.state_select, true)
                }
                return
            } else if (selectedCityId == -1) {
                if (!isSnackShowing()) {
                    showSnack(R.string.city_select, true)
                }
                return
            } else if (TextUtils.isEmpty(viewholders.address.getText().toString())) {
                if (!isSnackShowing()) {
                    showSnack(R.string.address_error, true)
                }
            } else if(!networkMonitor.isConnected()){
                if (!isSnackShowing()) {
                    showSnack(R.string.no_internet, true)
                }
            }

            else {
                doSignUp()
            }
        } else {
            if (!isSnackShowing()) {
                showSnack(R.string.blank_phone, true)
            }
        }
    }

    /**
     * Lets the base class handle back, then closes this activity through navigationHelper.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        navigationHelper.finish(this)
    }

    class ViewHolder constructor(view: View) {
        @BindView(R.id.mapbutton)
        lateinit var mapbutton: Button

        @BindView(R.id.address)
        lateinit var address: TextInputEditText

        @BindView(R.id.mapbox)
        lateinit var mapbox: TextView

        @BindView(R.id.country)
        lateinit var country: TextView

        @BindView(R.id.state)
        lateinit var state: TextView

        @BindView(R.id.city)
        lateinit var city: TextView

        @BindView(R.id.tv_residence_customer_address_ripple)
        lateinit var tv_residence_customer_address_ripple: RippleView

        @BindView(R.id.phone)
        lateinit var phone: TextInputEditText

        @BindView(R.id.lastname)
        lateinit var lastname: TextInputEditText

        @BindView(R.id.middlename)
        lateinit var middlename: TextInputEditText

        @BindView(R.id.firstname)
        lateinit var firstname: TextInputEditText

        @BindView(R.id.pin)
        lateinit var pin: TextInputEditText

        init {
            ButterKnife.bind(this, view)
        }
    }
}

private fun Fragment.animateCamera(newLatLng: CameraUpdate) {

}
