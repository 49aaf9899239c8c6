/*
 * Shows a bottom sheet with directions to a booking location, passed through newInstance under the
 * "data" key. onCreateView reads that argument and dismisses at once when it is missing.
 * onViewCreated wires the title and back button, then shows one of two layouts chosen by the
 * new-theme flag. With the flag set, a plain container is shown and tapping it opens external
 * directions. Without it, a MapView is started by hand, a marker is placed once the map is ready,
 * and onDestroyView stops it. In both modes, an empty directions list hands off to MapLauncher and
 * closes the sheet, and populateDirections reuses existing row views to show the steps.
 */
package com.lormevan.consumer.bookingconfirmation.view.custom

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.lormevan.consumer.R
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingInfoDirectionsData
import com.lormevan.consumer.fragment.BaseBottomSheetDialogFragment
import com.lormevan.consumer.ui.view.OyoTextView
import com.lormevan.consumer.ui.view.SimpleIconView
import unnamed.AppUtils
import androidx.core.content.ContextCompat as ContextColorUtils
import unnamed.DrawableUtils
import unnamed.IconDrawable
import unnamed.ListUtils
import unnamed.MapDirectionsBinding
import unnamed.MapLauncher
import unnamed.NumberUtils
import unnamed.VersionConfigManager

class MapDirectionsDialog : BaseBottomSheetDialogFragment() {
    /**
     * Read once per instance. The same flag picks the layout in showMap and decides in
     * onDestroyView whether the MapView is stopped, so the MapView is stopped only in the mode
     * where it was started.
     */
    private val useMapView = VersionConfigManager.getInstance().isNewThemeEnabled

    override fun getScreenName(): String = "Map Direction Dialog"

    /**
     * Assigned only in setupMap, which runs in the MapView mode.
     */
    private var googleMap: GoogleMap? = null

    /**
     * Assigned in onCreateView before the root view is returned. onViewCreated reads it, and that
     * only runs when a view was returned.
     */
    private lateinit var bookingDirectionData: BookingInfoDirectionsData

    /**
     * Inflated without a parent on first access. The same instance is returned as the fragment's
     * view and is used by every later method.
     */
    private val binding by lazy {
        MapDirectionsBinding.inflate(LayoutInflater.from(context), null, false)
    }

    companion object {
        /**
         * Stores the data under the same "data" key that onCreateView reads back.
         */
        fun newInstance(bookingDirectionData: BookingInfoDirectionsData):
                MapDirectionsDialog = MapDirectionsDialog().apply {
            arguments = Bundle().apply { putParcelable("data", bookingDirectionData) }
        }

    }

    override fun isDraggable() = false


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = context?.getString(R.string.get_directions)
        binding.backButton.setOnClickListener { dismissOnClick(this) }
        binding.footer.visibility = View.VISIBLE
        bindData(bookingDirectionData)
    }

    private fun dismissOnClick(mapDirectionsDialog: MapDirectionsDialog) {
        mapDirectionsDialog.dismiss()
    }

    private fun bindData(bookingDirectionsData: BookingInfoDirectionsData?) {
        bookingDirectionsData?.let {
           showMap(it)
        }
    }


    private fun showMap(bookingDirectionsData: BookingInfoDirectionsData) {
        if (useMapView) {
            binding.run {
                mapFragment.visibility = View.GONE
                mapViewContainer.visibility = View.VISIBLE
                divider.visibility = View.VISIBLE
            }
            val latitude = bookingDirectionsData.lat
            val longitude = bookingDirectionsData.lon
            // Missing coordinates end the method after the visibility changes, so neither the
            // directions list nor the tap listener is set up.
            if (latitude == null || longitude == null) {
                return
            }
            // An empty or missing directions list opens the external directions at once and closes
            // the sheet, so an empty list is never shown.
            if (AppUtils.isNullOrEmpty(ListUtils.toArrayList(bookingDirectionsData.directions))) {
                MapLauncher.launchDirections(activity, latitude, longitude, null)
                dismiss()
            }
            else {
                populateDirections(ListUtils.toArrayList(bookingDirectionsData.directions))
            }
            // Tapping the container opens external directions to the same coordinates.
            binding.mapViewContainer.setOnClickListener { openDirections(this, bookingDirectionsData, it) }
        } else {
            binding.run {
                mapFragment.visibility = View.VISIBLE
                mapViewContainer.visibility = View.GONE
                divider.visibility = View.GONE
                // The MapView lifecycle is driven by hand, with no saved state. onCreate and
                // onStart are forwarded here; onStop and onDestroy are forwarded in onDestroyView.
                mapView.onCreate(null)
                mapView.onStart()
                // Marker placement and the directions list wait until the map is ready.
                mapView.getMapAsync { setupMap(this@MapDirectionsDialog, bookingDirectionsData,binding, it) }
            }
        }
    }

    private fun openDirections(mapDirectionsDialog: MapDirectionsDialog, directionsData: BookingInfoDirectionsData, view:View){
        MapLauncher.launchDirections(mapDirectionsDialog.activity,
            directionsData.lat, directionsData.lon, null)
    }

    /**
     * Row views are reused by index, missing ones are created, and extra ones are removed. For
     * example, with 3 existing rows and 2 directions, rows 0 and 1 are rebound and removeViews(2,
     * 1) drops row 2. With 5 directions, rows 3 and 4 are created and added.
     */
    private fun populateDirections(directions: ArrayList<String>) {
        if (AppUtils.isNullOrEmpty(directions)) {
            binding.directionsList.removeAllViews()
            binding.directionsSection.visibility = View.GONE
            return
        }

        for (index in directions.indices) {
            // The connector is hidden only when there is exactly one direction. Nothing here makes
            // it visible again.
            if (directions.size <= 1) {
                binding.connector.visibility = View.GONE
            }
            val direction = directions[index]
            var directionView = binding.directionsList.getChildAt(index)
            if (directionView == null) {
                directionView = createDirectionItemView()
                // If createDirectionItemView returns null because the fragment is detached, that
                // row is skipped.
                if (null != directionView) binding.directionsList.addView(directionView, index)
            }
            // Only the final index is flagged as last, so only the final row gets the location
            // icon.
            directionView?.let { bindDirectionItem(directionView, direction, index == directions.size - 1) }
        }
        if (binding.directionsList.childCount > directions.size) {
            binding.directionsList.removeViews(directions.size, binding.directionsList.childCount - directions.size)
        }
    }

    private fun createDirectionItemView(): View? {
        val context = context ?: return null
        val inflater = LayoutInflater.from(context)
        // Inflating against directionsList gives the row that parent's layout params. Passing
        // false leaves attaching to populateDirections, which adds the row at a chosen index.
        return (inflater.inflate(R.layout.booking_direction_item, binding.directionsList, false) as ViewGroup)
    }

    private fun bindDirectionItem(view: View, direction: String?, last: Boolean) {
        val textView = view.findViewById<OyoTextView>(R.id.text)
        textView.text = direction
        val outerCircleView = view.findViewById<SimpleIconView>(R.id.outer_circle)
        val innerCircleView = view.findViewById<SimpleIconView>(R.id.inner_circle)
        val icon = view.findViewById<SimpleIconView>(R.id.icon)
        // The last row replaces the step circles with the location icon; every other row shows the
        // circles.
        if (last) {
            innerCircleView.visibility = View.GONE
            outerCircleView.visibility = View.GONE
            icon.visibility = View.VISIBLE
            icon.setIcon(context?.getString(R.string.icon_oyo_location))
        } else {
            innerCircleView.visibility = View.VISIBLE
            outerCircleView.visibility = View.VISIBLE
            icon.visibility = View.GONE
        }
    }

    private fun setupMap(mapDirectionsDialog: MapDirectionsDialog?, directionsData: BookingInfoDirectionsData,
                         binding:MapDirectionsBinding, it: GoogleMap) {
        val context = mapDirectionsDialog?.context
        val latitude = directionsData.lat
        val longitude = directionsData.lon
        // Returns before storing the map when the dialog is detached or a coordinate is missing,
        // so no marker is placed.
        if (null == context || latitude == null || longitude == null) return
        mapDirectionsDialog?.googleMap = it
        // Right padding of half the map's width moves the camera's centre into the left half. For
        // example, at width 1080 the padding is 540, so the marker centres near x = 270.
        it.setPadding(0, 0, binding.mapView.width / 2, 0)
        val latLng = LatLng(NumberUtils.parseDouble(latitude), NumberUtils.parseDouble(longitude))
        val markerOptions = MarkerOptions()
        // The marker bitmap is drawn from the location icon string at 28dp, in the app's colour
        // resource.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(
            DrawableUtils.createTextBitmap(context.getString(R.string.icon_oyo_location),
                ContextColorUtils.getColor(context, R.color.oyo_color), AppUtils.dpToPx(28f), 0, IconDrawable.Mode.WRAP)))
        markerOptions.position(latLng)
        mapDirectionsDialog?.googleMap?.addMarker(markerOptions)
        mapDirectionsDialog?.googleMap?.animateCamera(CameraUpdateFactory.newLatLng(latLng))
        // This is the same hand-off for an empty list as in the other mode, but it happens only
        // after the map is ready.
        if (AppUtils.isNullOrEmpty(ListUtils.toArrayList(directionsData.directions))) {
            MapLauncher.launchDirections(context, latitude, longitude, null)
            mapDirectionsDialog?.dismiss()
        } else {
            mapDirectionsDialog?.populateDirections(ListUtils.toArrayList(directionsData.directions))
        }
        // The button opens the external directions app to the same coordinates.
        binding.openMapsButton.setOnClickListener { openMapsApp(context, directionsData, it) }
    }

    private fun openMapsApp(context: Context, directionsData: BookingInfoDirectionsData, view:View) {
        MapLauncher.launchDirections(context, directionsData.lat, directionsData.lon, null)
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bookingDirectionData = arguments?.getParcelable<BookingInfoDirectionsData>("data")
        if (bookingDirectionData == null) {
            // Returning null means onViewCreated is not called, so bindData never runs without
            // data.
            dismissAllowingStateLoss()
            return null
        }
        this.bookingDirectionData = bookingDirectionData
        return binding.root
    }

    override fun onDestroyView() {
        // The view != null check skips this cleanup when onCreateView returned no view and the
        // MapView was never started.
        if (!useMapView && view != null) {
            binding.mapView.onStop()
            binding.mapView.onDestroy()
        }
        super.onDestroyView()
    }

}
