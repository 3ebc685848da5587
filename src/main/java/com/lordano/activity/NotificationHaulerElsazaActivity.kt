/*
 * Shows one notification's detail: driver and customer markers on a map, the route between them,
 * and driver, vehicle, waste stream and address text with a photo. onCreate inflates the layout,
 * asks for the map asynchronously and, when online, fetches the notification by the user's id and
 * Constant.notificationItem's id. A successful response with a message fills the views, places the
 * markers and starts a DirectionTask, and onRouteReady then draws the route. onMapReady must have
 * stored the GoogleMap before that response arrives, because the data step dereferences it with
 * !!.
 */
package com.lordano.activity

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.elsaza.driver.BaseActivity
import com.elsaza.driver.directions.DirectionTask
import com.elsaza.driver.directions.IDirectionRoute
import com.lordano.MainApplication
import com.lordano.R
import com.lordano.api.CustomFastNetworking
import com.lordano.apimodels.Description
import com.lordano.apimodels.NotificationHaulerResponse
import com.lordano.apimodels.User
import com.lordano.customviews.CustomProgressBar
import com.lordano.dagger.MainComponent
import com.lordano.util.CommonMethods
import com.lordano.util.Constant
import de.hdodenhof.circleimageview.CircleImageView
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class NotificationHaulerElsazaActivity : BaseActivity(), OnMapReadyCallback, IDirectionRoute {
    private val TAG = "so47492459"
    private var googleMap: SupportMapFragment? = null
    var points: ArrayList<LatLng>? = null
    private var mMap: GoogleMap? = null
    private var onCameraIdleListener: GoogleMap.OnCameraIdleListener? = null
    lateinit var viewholders: ViewHolderForetails
    var polyline: Polyline? = null
    var user: User? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStausBarColor()
        hideLogoutIcon()
        hideNotificationIcon()
        // The heading becomes the title only when it is non-null. Toolbar back goes through
        // onBackPressed, so it also reaches navigationHelper.finish.
        Constant.notificationItem.heading?.let { setWelcomeText(it) }
        setNavOnClick(View.OnClickListener {
            onBackPressed()
        })

        // mainComponent!! throws if the application has no component yet. Injection runs before
        // any view or map setup.
        val mainComponent: MainComponent = MainApplication.instance.mainComponent!!
        mainComponent.inject(this)
        val fragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        initView()
        initMap()
        setUpMapIfNeeded()


        user = localPreference.initiateUser()
        customProgressBar = CustomProgressBar()
        // When offline, no request is made. The no-internet snackbar appears unless one is already
        // showing.
        if (networkMonitor.isConnected()) {
            notiHaulerDetails()
        } else {
            if (!isSnackShowing) {
                showSnack(R.string.no_internet, true)
            }
        }

    }

    override fun onResume() {
        super.onResume()
        screenWidth
    }


    /**
     * Inflates without a parent and hands the view to inflateContentView. The view holder is built
     * from that same view, so viewholders exists before any response arrives.
     */
    private fun initView() {
        val view: View = LayoutInflater.from(this).inflate(R.layout.activity_notification_hauler_elsaza, null, false)
        inflateContentView(view)
        viewholders = ViewHolderForetails(view)

    }

    fun onConnected(bundle: Bundle?) {
    }

    fun onConnectionSuspended(i: Int) {
    }

    fun onConnectionFailed(connectionResult: ConnectionResult) {
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        navigationHelper.finish(this)
    }

    /**
     * Collects the bounds of the route points on googleMap
     *
     * @param googleMap
     * @param lstLatLngRoute
     */
    fun zoomRoute(googleMap: GoogleMap?, lstLatLngRoute: List<LatLng>?) {
        // Returns early on a missing map or route. The empty check matters because
        // LatLngBounds.Builder.build throws when no point has been included.
        if (googleMap == null || lstLatLngRoute == null || lstLatLngRoute.isEmpty()) return
        val boundsBuilder = LatLngBounds.Builder()
        for (latLngPoint in lstLatLngRoute) {
            boundsBuilder.include(latLngPoint)
        }
        boundsBuilder.build()
    }

    /**
     * Remove Polyline from googleMap
     */
    private fun removePolyline() {
        // Does nothing until onRouteReady has stored a polyline.
        polyline?.remove()
    }


    /**
     * getMapAsync delivers the GoogleMap later through onMapReady. The !! throws if no fragment
     * with id map is found.
     */
    private fun initMap() {
        val fragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        fragment!!.getMapAsync(this)
    }

    /**
     * Here googleMap holds the SupportMapFragment; the GoogleMap itself lives in mMap.
     */
    private fun setUpMapIfNeeded() {
        // Do a null check to confirm that we have not already obtained the map fragment.
        if (googleMap == null) {
            googleMap = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        }
    }

    /**
     * The request runs on the io scheduler, and its result is handled on the main thread, where
     * the views can be changed.
     */
    private fun notiHaulerDetails() {
        customProgressBar.show(this, resources.getString(R.string.please_wait))
        // The first argument is Constant.basic followed by the encoded user name and password
        // joined by a colon. A null user puts the text null where the customer id goes.
        CustomFastNetworking.callgetApi(

                Constant.basic + encode(Constant.userName + ":" + Constant.password), Constant.emptyString, "Customer/get-notification-by-id?customer_id=" + user?.id
                + Constant.and
                + Constant.id + Constant.notificationItem.id)
                .getObjectObservable(NotificationHaulerResponse::class.java).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<NotificationHaulerResponse> {
                    // On failure only the dialog is dismissed; the empty view and the map stay as
                    // they were.
                    override fun onError(e: Throwable) {
                        customProgressBar.dismiss()
                    }

                    // The dialog and the keyboard are dealt with before the body is read, so this
                    // happens whatever the status.
                    override fun onNext(response: NotificationHaulerResponse) {
                        customProgressBar.dismiss()
                        CommonMethods.hideSoftKeyboard(this@NotificationHaulerElsazaActivity)
                        val notificationHaulerResponse: NotificationHaulerResponse = response
                        val status: Boolean = notificationHaulerResponse.status!!
                        // Status true with a message hides the empty view and fills the screen.
                        // Status true with no message, or status false, shows the empty view
                        // instead. A missing status or description throws through !!.
                        if (status) {

                            if (notificationHaulerResponse.message!=null) {
                                viewholders.tv_notifications_no_item_view.visibility = View.GONE

                                setCustomerData(response.message!!.description!!)
                            } else{
                                viewholders.tv_notifications_no_item_view.visibility = View.VISIBLE

                            }

                        } else {
                            viewholders.tv_notifications_no_item_view.visibility = View.VISIBLE
                        }

                    }

                    override fun onCompleted() {

                    }

                })
    }

    /**
     * Needs mMap already set by onMapReady, since every mMap!! here throws otherwise.
     */
    private fun setCustomerData(description:Description) {

        // The customer's address (pickup marker) and the driver's place (car marker), from the description.
        val originEdtCoordinates = LatLng(description.custLat!!, description.custLong!!)
        // The driver coordinates are parsed from their text. A value whose text is not a number
        // throws NumberFormatException.
        val destEdtCoordinates = LatLng(description.driverLat.toString().toDouble(), description.driverLong.toString().toDouble())
        mMap!!.addMarker(MarkerOptions()
                .position(destEdtCoordinates)
                .title(description.driverName).icon(BitmapDescriptorFactory.fromResource(R.drawable.markerwithcar)))

        mMap!!.addMarker(MarkerOptions()
                .position(originEdtCoordinates)
                .title(description.custAddress).icon(BitmapDescriptorFactory.fromResource(R.drawable.pickup_marker)))
        // The route runs from driver to customer. DirectionTask gets this activity, whose
        // onRouteReady draws the result.
        val url: String = DirectionTask.getDirectionsUrl(destEdtCoordinates, originEdtCoordinates)
        val dTask = DirectionTask(this)
        dTask.execute(url)

        // The camera jumps to the driver's position at zoom 9, with no animation.
        val center: CameraUpdate = CameraUpdateFactory.newLatLngZoom(destEdtCoordinates, 9f)
        mMap!!.moveCamera(center)


        viewholders.tv1.text=description.driverName
        viewholders.tv3.text=description.vehicleNumber
        viewholders.tv5.text=description.custWastestream
        viewholders.tv6.text=description.custAddress

        // This is the same progressBar1 id that the view holder binds. It is shown now, and the
        // listener below hides it on failure or success.
        val progressBar = findViewById<ProgressBar>(R.id.progressBar1)
        progressBar.visibility = View.VISIBLE
        // Glide shows a quarter-size thumbnail first, with the user drawable in place until an
        // image arrives. centerCrop fills the circular view.
        Glide.with(this).load(description.image).override(Target.SIZE_ORIGINAL)
                .thumbnail(0.25f)
                .placeholder(R.drawable.user)
                .format(DecodeFormat.PREFER_ARGB_8888)
                .centerCrop()
              .listener(object : RequestListener<Drawable?> {
                  // Returning false leaves the usual failure handling to Glide.
                  override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                      val progressBar = findViewById<ProgressBar>(R.id.progressBar1)

                      progressBar.visibility = View.GONE

                      return false
                  }

                  override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable?>?,
                                               dataSource: DataSource, isFirstResource: Boolean): Boolean {
                      val progressBar = findViewById<ProgressBar>(R.id.progressBar1)

                      progressBar.visibility = View.GONE
                      return false
                  }

              }).into(viewholders.img1)


    }

    /**
     * ButterKnife.bind in init fills each lateinit field through the generated binding, which
     * throws if an id is missing from the view.
     */
    class ViewHolderForetails(view: View) {

        @BindView(R.id.img1)
        lateinit var img1: CircleImageView

        @BindView(R.id.progressBar1)
        lateinit var progressBar1: ProgressBar


        @BindView(R.id.tv1)
        lateinit var tv1: TextView

        @BindView(R.id.tv3)
        lateinit var tv3: TextView

        @BindView(R.id.tv5)
        lateinit var tv5: TextView

        @BindView(R.id.tv6)
        lateinit var tv6: TextView

        @BindView(R.id.tv_notifications_no_item_view)
        lateinit var tv_notifications_no_item_view: TextView

        init {
            ButterKnife.bind(this, view)
        }
    }


    // Google Map Callback
    override fun onMapReady(googleMap: GoogleMap) {
        // This only stores the map. setCustomerData and onRouteReady add markers and the route
        // later.
        this@NotificationHaulerElsazaActivity.mMap = googleMap
    }

    /**
     * Called through IDirectionRoute once at least one polyline between source & destination
     * location has been found
     *
     * @param polylineOptions
     */
    override fun onRouteReady(polylineOptions: PolylineOptions?, distance: Int, duration: Int) {
        // A null options object, or one with no points, shows the no-route snackbar instead.
        if (polylineOptions != null && polylineOptions.points.size > 0) {



            // Keeping the returned Polyline lets removePolyline take it off the map later.
            polyline = mMap!!.addPolyline(polylineOptions)
            zoomRoute(mMap, polylineOptions.points)
        } else {
            showSnack(R.string.no_route_found, true)
        }
    }
}
