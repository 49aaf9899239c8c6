/*
 * Shows places near a booked hotel on a map with a bottom sheet listing them, and can draw a route
 * to a tapped or searched place. After attach, onViewCreated hands the arguments to the ViewModel
 * and waits for its initialized signal. Only a true signal runs initView, which attaches the
 * sheet, starts the map, observes nearby data, wires search and loads. Nearby data sets the sheet
 * padding and the shared center, then draws markers. Route and search results go back through the
 * ViewModel's LiveData, with center, selectedPlace and googleMap as state shared between
 * callbacks.
 */
package com.lormevan.consumer.bookingconfirmation.fragments.nearby

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.PolyUtil
import com.lormevan.consumer.bookingconfirmation.model.api.BcpNearbyData
import com.lormevan.consumer.bookingconfirmation.model.api.NearbyPlace
import com.lormevan.consumer.bookingconfirmation.model.api.NearbyPlaceRouteData
import com.lormevan.consumer.bookingconfirmation.model.api.NearbyPlaces
import com.lormevan.consumer.bookingconfirmation.model.common.INearbyPlaceSuggestion
import com.lormevan.consumer.fragment.BaseFragment
import com.lormevan.consumer.hotelmap.model.RouteDataEntity
import com.lormevan.consumer.hotelmap.ui.SearchNearPlaceView
import com.lormevan.consumer.lib.CustomBottomSheetBehavior
import com.lormevan.consumer.R
import unnamed.ApiResult
import unnamed.BcpNavigator
import unnamed.BcpNearbyApi
import unnamed.BcpNearbyHost
import unnamed.BcpNearbyListener
import unnamed.BcpNearbyUseCase
import unnamed.BcpNearbyViewModel
import unnamed.BottomSheetInteractionListener
import unnamed.BuildFlags
import androidx.core.content.ContextCompat as ContextColorUtils
import unnamed.DrawableUtils
import unnamed.FragmentBcpNearbyBinding
import unnamed.IconMapper
import unnamed.IconShapeDrawable
import unnamed.MapLauncher
import unnamed.NearbyRouter
import unnamed.ResourceUtils
import unnamed.ViewModelCreatorFactory
import unnamed.doubleOrZero
import unnamed.dpToPx
import unnamed.getScreenLocation
import unnamed.intOrZero
import unnamed.isNullOrEmpty
import unnamed.isNullOrEmptyString

/**
 * The host activity must implement BcpNearbyHost; this fragment itself receives the header and
 * sheet callbacks and the sheet's tab and place events.
 */
class BcpNearbyFragment : BaseFragment(), BcpNearbyListener,
    BottomSheetInteractionListener {

    /**
     * Created once per fragment instance, so it can outlive a destroyed view hierarchy;
     * attachBottomSheet detaches it from any earlier parent before re-adding it.
     */
    private val bottomSheetView: NearbyBottomSheetView by lazy {
        val bottomSheetView = NearbyBottomSheetView(mActivity)
        bottomSheetView
    }

    /**
     * Scoped to this fragment through ViewModelProviders, and the factory lambda builds the api,
     * use case and ViewModel chain only when no instance exists yet.
     */
    private val viewModel: BcpNearbyViewModel by lazy {
        ViewModelProviders.of(
            this,
            ViewModelCreatorFactory { BcpNearbyViewModel(BcpNearbyUseCase(BcpNearbyApi())) }
        ).get(BcpNearbyViewModel::class.java)
    }
    /**
     * Handler() binds to the looper of the thread that first reads it, which is the one running
     * onSearchTextChanged.
     */
    private val handler by lazy { Handler() }
    private lateinit var binding: FragmentBcpNearbyBinding
    /**
     * Null until getMapAsync delivers, and always null when IS_CHINA is set; the drawing methods
     * return early or do nothing while it is null.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Destination of the current route request; from a sheet tap it has coordinates, from a search
     * suggestion it gets them only when the route result arrives.
     */
    private var selectedPlace: NearbyPlace? = null

    /**
     * Built once and reused for every hotel marker; white glyph on a primary-colored shape, the
     * inverse of the per-place markers from createMarkerOptions.
     */
    private val markerDrawable by lazy  {
        DrawableUtils.createIconDrawable(
            ResourceUtils.getString(R.string.icon_oyo_logo),
            dpToPx(10f),
            ContextColorUtils.getColor(mContext, R.color.white),
            dpToPx(30f),
            IconShapeDrawable.Shape.WRAP,
            1,
            ContextColorUtils.getColor(mContext, R.color.colorPrimary),
            dpToPx(2f),
            ContextColorUtils.getColor(mContext, R.color.white)
        )
    }

    /**
     * Origin for markers, routes and search; this initial value is replaced in showPlacesFromData
     * by the hotel coordinates, which become 0.0 when missing.
     */
    private var center: LatLng = LatLng(21.00, 78.00)

    private val primaryColor by lazy { ContextColorUtils.getColor(mContext, R.color.colorPrimary) }
    private val polylineWidth: Int = dpToPx(3f)

    private var searchQuery: String? = null
    /**
     * Assigned in onViewCreated; it reads searchQuery and center when it runs, so a delayed run
     * uses the latest query and hotel position.
     */
    private var searchRunnable: Runnable? = null

    /**
     * Set in onAttach and cleared in onDetach; every use goes through ?. so close requests after
     * detach do nothing.
     */
    private var listener: BcpNearbyHost? = null

    override fun canSwipe(): Boolean {
        return true
    }

    companion object {

        /**
         * The gcNumber is stored under "invoice_number"; parseArgs and initWithArgs read these
         * arguments back in onViewCreated.
         */
        fun newInstance(gcNumber: String?, gaCategory: String) = BcpNearbyFragment().apply {
            arguments = Bundle().apply {
                putString("invoice_number", gcNumber)
                putString("ga_category", gaCategory)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time rather than later, so every listener call can assume a valid host
        // while attached.
        listener = if (context is BcpNearbyHost) {
            context
        } else {
            throw IllegalArgumentException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bcp_nearby,
            container,
            false
        )
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The router and the initialized observer are set up before initWithArgs, so its result
        // reaches initView or close.
        viewModel.setRouter(NearbyRouter(viewModel.parseArgs(arguments)))
        observeLiveData()
        viewModel.initWithArgs(arguments)
        searchRunnable = Runnable {
            viewModel.searchPlaces(searchQuery, center.latitude, center.longitude, 50000L)
        }
    }

    /**
     * Order matters: the sheet must be attached before nearby data can fill it, and loadData comes
     * last so the nearby observer is already registered.
     */
    private fun initView() {
        attachBottomSheet()
        binding.headerBcpNearbyView.setListener(this)
        if (BuildFlags.IS_CHINA.not()) {
            initMap()
        }
        observeNearbyData()
        setupSearchView()
        viewModel.loadData()
    }

    private fun observeNearbyData() {
        // On success under IS_CHINA with hotel data, an external map is launched at the hotel and
        // the fragment closes; the return skips the sheet and map setup.
        viewModel.nearbyDataLiveData.observe(this) {
            when (it.status) {
                ApiResult.Status.SUCCESS -> {
                    if (BuildFlags.IS_CHINA) {
                        val hotelData = it.data?.getNearbyPlacesData()?.getHotelData()
                        if (hotelData != null) {
                            MapLauncher.launchMap(
                                mActivity,
                                hotelData.getLatitude(),
                                hotelData.getLongitude()
                            )
                            onBackRequested()
                            return@observe
                        }
                    }

                    updateSheetPadding(it.data?.getNearbyPlacesData()?.getPlaces())
                    // Drawing is posted to the spacer's message queue so it runs after the margin
                    // change above has been requested, not synchronously within it.
                    binding.sheetSpacer.post { showPlacesFromData(it.data) }
                }
                else -> {
                    // Any status other than SUCCESS shows the error message if there is one and
                    // always closes the screen.
                    it.error?.message?.let { it1 ->
                        BcpNavigator(mActivity).showError(it1)
                    }
                    listener?.close()
                }
            }
        }
    }

    /**
     * The header is set whenever data exists; without nearby-places data the method stops before
     * touching center, the map or the sheet.
     */
    private fun showPlacesFromData(data: BcpNearbyData?) {
        data ?: return
        binding.headerBcpNearbyView.setHeaderData(
            data.getHeaderData()?.getTitle(),
            data.getHeaderData()?.getImageUrl()
        )
        val nearbyPlacesData = data.getNearbyPlacesData() ?: return
        center = LatLng(
            nearbyPlacesData.getHotelData()?.getLatitude().doubleOrZero(),
            nearbyPlacesData.getHotelData()?.getLongitude().doubleOrZero()
        )
        // Guards the get(0) below; with groups [Restaurants(5), ATMs(3)] only the five restaurants
        // are drawn at first, while the sheet receives all groups.
        val hasPlaces = data.getNearbyPlacesData()?.getPlaces()?.isNotEmpty() == true
        // the first group of places is shown on the map initially
        showNearbyPlaces(
            center,
            if (hasPlaces) data.getNearbyPlacesData()?.getPlaces()?.get(0)?.getPlaces() else null
        )
        bottomSheetView.setNearbyData(data.getNearbyPlacesData())
        bottomSheetView.setupPlaces(childFragmentManager, data.getNearbyPlacesData()?.getPlaces())
    }

    /**
     * With no groups the spacer margin becomes the sheet container height minus 10dp. Otherwise y
     * is the header's screen y plus 100dp and serves as both peek height and margin. For example,
     * header at 200px with 100dp = 300px gives peek 500 and margin 500 - 30 = 470.
     */
    private fun updateSheetPadding(nearbyPlaces: List<NearbyPlaces>?) {
        if (nearbyPlaces.isNullOrEmpty()) {
            val params = binding.sheetSpacer.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                0,
                0,
                0,
                binding.layoutBcpNearbySheetContainer.height - dpToPx(10f)
            )
            binding.sheetSpacer.layoutParams = params

            return
        }

        val y = binding.headerBcpNearbyView.getScreenLocation().y + dpToPx(100f)

        bottomSheetView.setSheetPeekHeight(y)
        val params = binding.sheetSpacer.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(
            0,
            0,
            0,
            y - dpToPx(10f)
        )
        binding.sheetSpacer.layoutParams = params
    }

    /**
     * Removing the view from an old parent is required because addView rejects a child that
     * already has a parent, which happens when the view is recreated.
     */
    private fun attachBottomSheet() {
        (bottomSheetView.parent as? ViewGroup)?.removeView(bottomSheetView)
        binding.layoutBcpNearbySheetContainer.addView(bottomSheetView)
        // The container's behavior must be a CustomBottomSheetBehavior; the cast throws on any
        // other BottomSheetBehavior subtype.
        bottomSheetView.setSheetBehaviour(
            BottomSheetBehavior.from(binding.layoutBcpNearbySheetContainer)
                    as CustomBottomSheetBehavior?)
        bottomSheetView.setSheetInteractionListener(this)
    }

    private fun initMap() {
        // The map starts at the placeholder with zoom 0 until data moves it; observeMapData runs
        // only here, so route and search-place results are observed once a map exists and then
        // arrive as the latest LiveData value.
        val mapFragment = childFragmentManager.findFragmentById(R.id.mapview_bcp_nearby) as SupportMapFragment?
        mapFragment?.getMapAsync {
            googleMap = it
            googleMap?.run {
                moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(21.0, 78.0), 0f))
                mapType = GoogleMap.MAP_TYPE_NORMAL
                uiSettings.isMapToolbarEnabled = false
            }
            observeMapData()
        }
    }

    private fun observeLiveData() {
        viewModel.initializedLiveData.observe(this) { initialized ->
            if (initialized) {
                initView()
            } else {
                listener?.close()
            }
        }

        viewModel.suggestionsLiveData.observe(this) { suggestions ->
            binding.searchNearPlaceView.setSuggestions(suggestions)
        }

        viewModel.loadingLiveData.observe(this) {isLoading->
            if(isLoading){
                binding.loadingView.show()
            } else {
                binding.loadingView.hide()
            }
        }
    }

    private fun observeMapData() {
        // Only SUCCESS is handled; other route statuses leave the map and sheet unchanged. The
        // returned coordinates are copied into selectedPlace so a search-picked place gets a
        // marker position.
        viewModel.routeLiveData.observe(this) { result ->
            if (result.status == ApiResult.Status.SUCCESS) {
                binding.searchNearPlaceView.hide()
                result.data?.let {
                    selectedPlace?.setLatitude(it.getLatitude())
                    selectedPlace?.setLongitude(it.getLongitude())
                    showRoute(
                        center,
                        selectedPlace,
                        result.data
                    )
                }
            }
        }

        // Search-area results replace the markers, always around the hotel center.
        viewModel.placesLiveData.observe(this) { data->
            showNearbyPlaces(center, data)
        }
    }

    /**
     * The sheet shows the destination even when no map exists or the route cannot be decoded; only
     * the drawing depends on those.
     */
    private fun showRoute(origin: LatLng, nearbyPlace: NearbyPlace?, route: NearbyPlaceRouteData?) {
        bottomSheetView.setDestinationData(nearbyPlace?.getTitle(), route?.getMetaText())
        bottomSheetView.showDestination()
        drawRoute(origin, nearbyPlace, toRouteDataEntity(route))
    }

    private fun drawRoute(
        origin: LatLng,
        nearbyPlace: NearbyPlace?,
        route: RouteDataEntity?
    ) {
        val googleMap = googleMap ?: return

        if (route == null)
            return

        // Clearing and then calling showNearbyPlaces leaves just the hotel and destination markers
        // before the polyline is added.
        googleMap.clear()

        showNearbyPlaces(origin, listOf(nearbyPlace))

        val boundsBuilder = LatLngBounds.Builder()
        val polylineOptions = PolylineOptions().apply {

            // The camera bounds come only from the two corner points of the route's bounds, not
            // from the decoded path points.
            route.mPathBounds.forEach {
                boundsBuilder.include(it)
            }

            addAll(route.mPathLocations)
            width(polylineWidth.toFloat())
            color(primaryColor)
            geodesic(true)

        }



        googleMap.addPolyline(polylineOptions)

        // Animating to the route bounds replaces the zoom-15 animation started by addCenterMarker;
        // if the bounds cannot fit, that zoom-15 view stays.
        val padding = dpToPx(40f)
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), padding)

        if (canFitBounds(padding))
            googleMap.animateCamera(cameraUpdate)
    }

    /**
     * Replaces all map content with the hotel marker and one marker per non-null place. Because
     * origin is always included, the bounds builder is never empty when build is called.
     */
    private fun showNearbyPlaces(origin: LatLng, places: List<NearbyPlace?>?) {
        googleMap?.apply {
            clear()
            addCenterMarker(origin)
            val boundsBuilder = LatLngBounds.Builder()
            places?.forEach { place ->
                place ?: return@forEach
                addMarker(createMarkerOptions(place))
                boundsBuilder.include(place.getLatLng())
            }

            val padding = dpToPx(40f)
            boundsBuilder.include(origin)
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), padding)

            if (canFitBounds(padding))
                animateCamera(cameraUpdate)
        }
    }

    /**
     * Also zooms to 15 on the hotel, so a later bounds animation must follow to show all markers.
     */
    private fun addCenterMarker(latLng: LatLng) = googleMap?.run {
        val markerOptions = MarkerOptions()
            .position(latLng)
            .icon(BitmapDescriptorFactory.fromBitmap(DrawableUtils.drawableToBitmap(markerDrawable)))
        addMarker(markerOptions)
        animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
    }

    // the map view must be larger than the padding on both sides to fit the bounds
    private fun canFitBounds(padding: Int): Boolean {
        // Example: at 3x density, 40dp is 120px, so the map view must be over 240px in both height
        // and width; a missing or unmeasured view counts as 0 and fails.
        val margin = 2 * padding
        val mapFragment = childFragmentManager.findFragmentById(R.id.mapview_bcp_nearby) as SupportMapFragment? ?: return false
        val height = mapFragment.view?.height.intOrZero()
        val width = mapFragment.view?.width.intOrZero()
        return height > margin && width > margin
    }

    private fun createMarkerOptions(place: NearbyPlace): MarkerOptions {
        // A missing icon code becomes 0; when the mapped iconId is 0, the icon for code 1102 is
        // used instead. A new drawable and bitmap are built for each marker.
        val iconCode = IconMapper.getIcon(place.getIconCode().intOrZero()).iconId
        val iconFont = getString(iconCode.takeIf { it != 0 } ?: IconMapper.getIcon(1102).iconId)
        val markerDrawable = DrawableUtils.createIconDrawable(
            iconFont,
            dpToPx(16f),
            ContextColorUtils.getColor(
                mContext,
                R.color.colorPrimary
            ),
            dpToPx(30f),
            IconShapeDrawable.Shape.WRAP,
            1,
            ContextColorUtils.getColor(mContext, R.color.white),
            dpToPx(1f),
            ContextColorUtils.getColor(mContext, R.color.colorPrimary)
        )
        return MarkerOptions().position(place.getLatLng())
            .icon(BitmapDescriptorFactory.fromBitmap(DrawableUtils.drawableToBitmap(
                markerDrawable)))
    }

    private fun toRouteDataEntity(routeData: NearbyPlaceRouteData?): RouteDataEntity? {

        // Returns null when the encoded polyline is absent or empty, so drawRoute draws nothing.
        if (routeData?.getMapOverviewPolyLine()?.points.isNullOrEmptyString())
            return null

        return RouteDataEntity().apply {
            // PolyUtil.decode expands the encoded polyline string into path points. Missing corner
            // coordinates become 0.0, which moves that corner of the bounds accordingly.
            mPathLocations.addAll(PolyUtil.decode(routeData?.getMapOverviewPolyLine()?.points))
            mPathBounds.add(
                LatLng(
                    routeData?.getBounds()?.northeast?.lat.doubleOrZero(),
                    routeData?.getBounds()?.northeast?.lng.doubleOrZero()
                )
            )

            mPathBounds.add(
                LatLng(
                    routeData?.getBounds()?.southwest?.lat.doubleOrZero(),
                    routeData?.getBounds()?.southwest?.lng.doubleOrZero()
                )
            )
        }
    }

    /**
     * A change of sheet tab redraws the markers for the newly shown group.
     */
    override fun onPlacesChanged(places: List<NearbyPlace?>?) {
        showNearbyPlaces(center, places)
    }

    /**
     * Tab selections send coordinates and no place id, while search selections below send a place
     * id and no coordinates; the labels "Tab" and "Search" tell the two apart.
     */
    override fun onPlaceSelected(place: NearbyPlace?) {
        place ?: return
        selectedPlace = place
        viewModel.selectPlace(
            center,
            null,
            place.getLatLng(),
            "Tab",
            place.getTitle()
        )
    }

    override fun onBackRequested() {
        listener?.close()
    }

    override fun getScreenName(): String {
        return "Bcp Nearby Fragment"
    }

    override fun onSearchClicked() {
        binding.searchNearPlaceView.show()
    }

    override fun onActionRequested(action: String?) {
        viewModel.handleAction(action)
    }

    private fun onSearchTextChanged(queryText: String?) {
        //debounce
        val search = queryText ?: return
        // Null or shorter queries are ignored without cancelling a pending search. For example,
        // typing "caf" then "cafe" within 200ms cancels the first post, so only "cafe" is
        // searched.
        if (search.length < 3) return

        searchQuery = search
        // Before onViewCreated the runnable is null and nothing is scheduled.
        searchRunnable?.let {
            handler.removeCallbacks(it)
            handler.postDelayed(it, 200L)
        }
    }

    override fun onTabSelected() {
        // The ViewModel gets the sheet's current tab so later results match the visible group.
        viewModel.selectTab(bottomSheetView.getCurrentTabSelection())
    }

    private fun setupSearchView(){
        binding.searchNearPlaceView.setSearchNearPlaceViewListener(object:SearchNearPlaceView.SearchNearPlaceViewListener{
            override fun onQueryChanged(text: String?) {
               onSearchTextChanged(text)
            }

            override fun onCloseClicked() {
                binding.searchNearPlaceView.hide()
            }

            override fun onPlaceSelected(suggestion: INearbyPlaceSuggestion) {
                // A placeholder with no location and only the display name; the route observer
                // fills in its coordinates before it is drawn.
                selectedPlace = NearbyPlace(
                    null,
                    suggestion.getDisplayName()
                )

                viewModel.selectPlace(
                    center,
                    suggestion.getPlaceId(),
                    null,
                    "Search",
                    suggestion.getDisplayName()
                )
            }
        })
    }

}
