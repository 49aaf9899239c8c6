/*
 * Shows hotel search results as clustered markers on a Google Map, with a horizontal card carousel
 * that follows the selected hotel. onCreateView inflates the layout and asks for the map
 * asynchronously. onMapReady then stores the map, builds the cluster manager, reads an optional
 * hotel id from the arguments and starts observing the view model. Marker taps, carousel flings
 * and cluster changes all end in selectHotel, which highlights the marker, shows or hides the
 * matching card and may animate the camera. A timed lock (isMapMoveLocked), the current selection,
 * the carousel visibility flag and the last fitted camera target are shared between these paths.
 */
package com.lormevan.consumer.search_v2.presentation.ui.fragment;

import androidx.databinding.DataBindingUtil;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.lormevan.consumer.R;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.search_v2.network.model.SearchResultsHotelConfig;
import com.lormevan.consumer.search_v2.presentation.ui.map.HotelListingMarker;
import com.lormevan.consumer.ui.view.LinearLayoutManagerWrapper;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import java.util.HashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.ErrorReporter;
import kotlin.jvm.functions.Function0;
import unnamed.HotelCardAdapter;
import unnamed.HotelCardEvent;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.Logger;
import unnamed.MapSearchEvent;
import unnamed.MapListener;
import kotlin.Pair;
import unnamed.AppUtils;
import unnamed.BooleanUtils;
import unnamed.ResourceUtils;
import unnamed.SearchEventHub;
import unnamed.SearchViewModel;
import unnamed.ViewExtensionsKt;
import unnamed.ViewModelInitializer;
import unnamed.HotelClusterManager;
import unnamed.HotelMarkerRenderer;
import unnamed.HotelConfigFilter;
import unnamed.MapUtils;
import unnamed.MapActionHandler;
import unnamed.MarkerRenderer;
import unnamed.SearchResultMapBinding;
import unnamed.SearchThisAreaBinding;

/**
 * Map of search results.
 *
 * <p>This fragment renders hotel listings as clustered markers on a Google Map and shows a
 * carousel of hotel cards synced with the currently selected marker.
 */
public final class SearchResultMapFragment extends BaseFragment
        implements GoogleMap.OnCameraMoveStartedListener, OnMapReadyCallback {

    private static final String TAG = "result_map_fragment_v2";
    /**
     * Padding in pixels used when fitting the camera to a set of bounds, 32 dp converted once when
     * the class loads.
     */
    public static final int boundsPaddingPx = AppUtils.dpToPx(32.0F);
    /**
     * Default progress message, used by the search-this-area tap and when showProgress gets a null
     * message; resolved once at class load.
     */
    public static final String loadingMessage =
            ResourceUtils.getString(R.string.fatching_properties);
    /** Duration of the camera animations in milliseconds. */
    private static final int CAMERA_ANIMATION_DURATION_MS = 1100;

    /**
     * Scopes the view model to the parent fragment when there is one, so fragments under the same
     * parent get the same instance; otherwise it is scoped to this fragment.
     */
    private final Lazy viewModel = LazyKt.lazy(() -> {
        if (SearchViewModelFactory.INSTANCE != null) {
            return ViewModelProviders.of(getParentFragment() != null ?
                    getParentFragment() : this, new ViewModelInitializer<SearchViewModel>(SearchViewModelFactory.INSTANCE)).get(SearchViewModel.class);
        }

        return ViewModelProviders.of(getParentFragment() != null ?
                getParentFragment() : this).get(SearchViewModel.class);
    });

    /**
     * Created on the first getHotelAdapter call, which is setupRecyclerView during onViewCreated,
     * using the fragment's context field at that time.
     */
    private final Lazy hotelAdapter = LazyKt.lazy(new Function0<HotelCardAdapter>() {
        @Override
        public final HotelCardAdapter invoke() {
            final Context context = SearchResultMapFragment.this.context;
            return new HotelCardAdapter(context);
        }
    });
    /**
     * Card taps that pass HotelConfigFilter are published to the view model's event hub under the
     * id 3; if the hub is null the tap is dropped.
     */
    private final HotelCardAdapter.OnHotelClickListener carouselListener = new HotelCardAdapter.OnHotelClickListener() {

        @Override
        public void onHotelClick(
                @NonNull SearchResultsHotelConfig hotelConfig, int position, int canUpdate) {
            if (!new HotelConfigFilter().isValid(hotelConfig)) {
                return;
            }
            final SearchEventHub eventHub = getViewModel()
                    .getObserverRegistryState();
            if (eventHub != null) {
                eventHub.publish(
                        3, new HotelCardEvent(
                                // SearchResultsHotelView.ActionType.PRIMARY: a tap on the card.
                                1, hotelConfig, Integer.valueOf(canUpdate)));
            }
        }
    };
    /**
     * Bounds of the last marker set fitted by fitMarkersInBounds.
     */
    private LatLngBounds bounds;
    private GoogleMap googleMap;
    private HotelClusterManager clusterManager;
    private ProgressDialog progressDialog;
    private SearchResultMapBinding binding;
    /**
     * Camera target recorded when a fit animation finishes; it stays null until the first fit
     * completes, and until then the search-this-area button stays hidden.
     */
    private LatLng lastCameraTarget;
    /**
     * Guards showHotelCarousel and hideHotelCarousel so the slide animation, padding change and
     * view model report run only on a real state change.
     */
    private boolean isHotelCarouselVisible;
    /**
     * Top map padding computed in onMapReady and reused when the bottom padding changes, so the
     * top inset is kept.
     */
    private int mapTopPadding;
    /**
     * True for 400 ms after suspendClusterUpdates; while set, cluster changes do not trigger a
     * re-selection.
     */
    private boolean isMapMoveLocked;
    /**
     * -1 means no hotel is selected.
     */
    private int selectedHotelId = -1;

    public boolean shouldDisplayToolbar() {
        return true;
    }

    public String getAnalyticsTag() {
        return "result_map_fragment_v2";
    }

    @Override
    public String getScreenName() {
        return "Map View";
    }

    /** Notifies the view model before the back press is handled. */
    @Override
    public boolean onBackPressed() {
        getViewModel().setLocation(2);
        return super.onBackPressed();
    }

    @Override
    public View onCreateView(
            @NonNull final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle bundle) {
        binding = (SearchResultMapBinding) DataBindingUtil.inflate(
                inflater, R.layout.fragment_search_result_map_v2, container, false);
        // If restoring map state from the saved bundle throws, the error is reported and the map
        // is created with no saved state, so the view still gets a map.
        try {
            binding.mapView.onCreate(bundle);
        } catch (Throwable throwable) {
            ErrorReporter.logger.report(throwable);
            binding.mapView.onCreate(null);
        }
        // onMapReady runs later through this callback; no map work can happen before it.
        binding.mapView.getMapAsync(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
        setupSearchThisAreaButton();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only IllegalStateException is caught here; other errors from onResume propagate.
        try {
            binding.mapView.onResume();
        } catch (IllegalStateException e) {
            ErrorReporter.logger.report(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            binding.mapView.onPause();
        } catch (Throwable throwable) {
            ErrorReporter.logger.report(throwable);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed with the view, and the reference is dropped so the next
        // showProgress builds a new dialog for the current activity.
        dismissProgress();
        progressDialog = null;
        try {
            // googleMap is cleared only if onDestroy returns normally.
            binding.mapView.onDestroy();
            googleMap = null;
        } catch (Throwable throwable) {
            ErrorReporter.logger.report(throwable);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        try {
            binding.mapView.onLowMemory();
        } catch (Throwable throwable) {
            ErrorReporter.logger.report(throwable);
        }
    }

    @Override
    public void onMapReady(@NonNull final GoogleMap googleMap) {
        this.googleMap = googleMap;
        // The view model's search count is used as pixels plus 32 dp; for example 120 plus 96 px
        // (32 dp at 3x density) gives a top padding of 216 px. setupSearchThisAreaButton uses the
        // same count to offset the button.
        mapTopPadding = getViewModel().getSearchCount() + AppUtils.dpToPx(32.0F);
        this.googleMap.setPadding(0, mapTopPadding, 0, 0);
        // Every camera movement start goes to onCameraMoveStarted, which hides the
        // search-this-area button.
        this.googleMap.setOnCameraMoveStartedListener(this);
        this.googleMap.setOnMapClickListener(this::onMapBackgroundClick);

        // The cluster manager must exist before the renderer and click listeners below are
        // attached to it.
        setupClusterManager();
        final Bundle args = getArguments();
        if (args != null) {
            // Bundle.getInt returns 0 when the key is absent, so a bundle without hotel_id selects
            // id 0 here.
            final int hotelId = args.getInt("hotel_id");
            if (getArguments() != null) {
                // After clearing, a later read of these arguments finds no hotel_id.
                getArguments().clear();
            }
            // The renderer and the cluster, item and change listeners are attached only in this
            // branch, that is, when the fragment has arguments.
            if (clusterManager != null) {
                clusterManager.setRenderer(new HotelMarkerRenderer(getContext(), this.googleMap,
                        clusterManager));
                clusterManager.setOnClusterClickListener(clusterClickListener);
                clusterManager.setOnClusterItemClickListener(clusterItemClickListener);
                clusterManager.setClusterChangeListener(clusterListener);
            }
            selectedHotelId = hotelId;
        }
        // Observers are registered last so incoming markers can be added to the cluster manager
        // created above.
        observeViewModel();
    }

    /** Sets up the hotel carousel with its adapter, layout manager and snap helper. */
    public void setupRecyclerView() {
        getHotelAdapter().setClickListener(carouselListener);
        final RecyclerView recyclerView = binding.hotelCarousel;
        recyclerView.setAdapter(getHotelAdapter());
        recyclerView.setItemAnimator(null);
        // Orientation 0 is horizontal, not reversed.
        recyclerView.setLayoutManager(
                new LinearLayoutManagerWrapper(recyclerView.getContext(), 0, false));
        attachSnapHelper(recyclerView);
    }

    /** Creates the cluster manager and routes camera-idle and marker clicks of the map to it. */
    public void setupClusterManager() {
        // Called from onMapReady, so googleMap is already set here; mapMoveListener is handed to
        // the cluster manager.
        clusterManager = new HotelClusterManager(getContext(), googleMap, mapMoveListener);

        // Setup map event listeners
        if (googleMap != null) {
            // The cluster manager receives camera-idle events and marker clicks, which lets it
            // recluster and dispatch cluster and item taps.
            googleMap.setOnCameraIdleListener(clusterManager);
            googleMap.setOnMarkerClickListener(clusterManager);
        }
    }

    public void observeViewModel() {
        final SearchViewModel vm = getViewModel();
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed and
        // are added again with a new view.
        vm.getHotelMarkers().observe(getViewLifecycleOwner(), this::setHotelMarkers);
        vm.getHotelConfigs().observe(getViewLifecycleOwner(), configs -> {
            getHotelAdapter().submitHotels(configs);
            // The first hotel of each new list becomes the current selection; getOrNull gives null
            // for an empty list, and intOrDefault is given -1 as the default.
            final SearchResultsHotelConfig firstHotel = CollectionsKt.getOrNull(configs, 0);
            selectedHotelId =
                    BooleanUtils.intOrDefault(
                        firstHotel != null ? firstHotel.getHotelId() : null, -1);
        });
        // Null occupancy updates are ignored.
        vm.getRoomGuestCounts().observe(getViewLifecycleOwner(), (occupancy) -> {
            if (occupancy != null) {
                getHotelAdapter().updateShortlistState(occupancy);
            }
        });
        // The first flag of the pair shows the dialog with the second value as its message; false
        // dismisses it.
        vm.getPlaceUpdates().observe(getViewLifecycleOwner(), update -> {
            if (update.getFirst()) {
                showProgress(update.getSecond());
            } else {
                dismissProgress();
            }
        });
    }

    /** Wires the "search this area" CTA and its initial position. */
    public void setupSearchThisAreaButton() {
        final SearchThisAreaBinding btn = binding.searchAreaLayout;
        btn.searchAreaText.setText(ResourceUtils.getString(R.string.search_this_area));
        final View searchAreaButton = btn.searchAreaButton;
        searchAreaButton.setVisibility(View.VISIBLE);
        searchAreaButton.setOnClickListener(
                v -> onSearchThisAreaClicked(SearchResultMapFragment.this, v)
        );
        // Shifts the button down by the same search count that is added to the map's top padding.
        searchAreaButton.setTranslationY(getViewModel().getSearchCount());
    }

    /** Requests a search around the current camera target and shows the loading dialog. */
    public static void onSearchThisAreaClicked(
            final SearchResultMapFragment fragment, final View view) {
        final SearchAreaListener mapListener = fragment.getViewModel().getMapListener();

        final GoogleMap googleMap = fragment.googleMap;
        final CameraPosition cameraPosition = (googleMap != null)
                ? googleMap.getCameraPosition() :
                null;
        // Before the map is ready the target is null, and the event is still sent with a null
        // target.
        final LatLng target = cameraPosition != null ? cameraPosition.target : null;
        final int searchCount = 2;
        mapListener.onSearchAreaRequested(new MapSearchEvent(target, searchCount));
        // The dialog stays up until setHotelMarkers or a false place update dismisses it.
        fragment.showProgress(loadingMessage);
    }

    /** Hides the carousel and clears the selection when the map background is tapped. */
    public void onMapBackgroundClick(final LatLng latLng) {
        final RecyclerView recyclerView = binding.hotelCarousel;

        hideHotelCarousel();
        // Selecting -1 clears the marker highlight; the adapter has no card for -1, so the
        // carousel stays hidden and selectedHotelId is reset to -1.
        selectHotelWithDefaults(this, -1, false, false, 4, null);
    }

    /** Selects the tapped hotel and reports the marker tap. */
    public static boolean onClusterItemClick(
            final SearchResultMapFragment fragment, final HotelListingMarker hotel) {
        if (hotel != null) {
            // The lock stops the cluster change caused by this tap from re-selecting the previous
            // hotel within 400 ms.
            fragment.suspendClusterUpdates();
            selectHotelWithDefaults(
                    fragment, hotel.getHotelId(), false, false, 4, null);
            final MapActionHandler searchSession = fragment.getViewModel().getSearchSession();
            if (searchSession != null) {
                searchSession.onMarkerTapped();
            }
            // Returning true consumes the tap, so the map's default marker handling does not run.
            return true;
        }
        return false;
    }

    /**
     * A cluster tap hides the carousel, zooms to the cluster, reports the tap and consumes the
     * event by returning true.
     */
    public static boolean onClusterClick(
            final SearchResultMapFragment fragment, final Cluster<HotelListingMarker> cluster) {
        fragment.hideHotelCarousel();
        fragment.zoomToCluster(cluster);
        final MapActionHandler searchSession = fragment.getViewModel().getSearchSession();
        if (searchSession != null) {
            searchSession.onClusterTapped();
        }
        return true;
    }

    public void suspendClusterUpdates() {
        isMapMoveLocked = true;
        // The lock is released 400 ms later on the main thread through the root view's handler.
        binding.getRoot().postDelayed(
                () -> resumeClusterUpdates(this),
                400L);
    }

    public static void resumeClusterUpdates(final SearchResultMapFragment fragment) {
        fragment.isMapMoveLocked = false;
    }

    private final MapMoveListener mapMoveListener = new MapMoveListener();

    /**
     * Reports map movement to the view model and updates the "search this area" button.
     */
    private final class MapMoveListener implements MapListener {
        /**
         * Camera idle sets both filter flags to true and lets the button reappear if the camera
         * has moved far enough.
         */
        @Override
        public void onMapIdle() {
            getViewModel().setHotelFilterState(new Pair<>(Boolean.TRUE, Boolean.TRUE));
            updateSearchThisAreaButton(true);
        }

        /**
         * A move start sets both flags to false; with false, updateSearchThisAreaButton hides the
         * button in every branch.
         */
        public void onMapMoveStarted() {
            getViewModel().setHotelFilterState(new Pair<>(Boolean.FALSE, Boolean.FALSE));
            updateSearchThisAreaButton(false);
        }
    }

    private final ClusterManager.OnClusterClickListener<HotelListingMarker> clusterClickListener =
            (final Cluster<HotelListingMarker> cluster)
            -> onClusterClick(SearchResultMapFragment.this, cluster);

    private final ClusterManager.OnClusterItemClickListener<HotelListingMarker> clusterItemClickListener =
            (final HotelListingMarker clusterItem)
            -> onClusterItemClick(SearchResultMapFragment.this, clusterItem);

    /**
     * Re-selects the current hotel after the clusters have changed, unless cluster updates are
     * suspended.
     */
    private final HotelClusterManager.ClusterChangeListener clusterListener =
            new HotelClusterManager.ClusterChangeListener() {
        @Override
        public void onClusterChange() {
            Logger.debug(TAG,
                    "onClusterChange with hotel id " + selectedHotelId);
            // Cluster changes during the lock are ignored.
            if (isMapMoveLocked) {
                return;
            }
            // Locking first means that further cluster changes in the next 400 ms return early, so
            // one change starts only one re-selection chain.
            suspendClusterUpdates();
            binding.getRoot().postDelayed(
                    () -> syncSelectionThenSelect(SearchResultMapFragment.this, binding.getRoot()),
                    200L
            );
        }

        /** Syncs the selected markers, then re-selects the current hotel after a delay. */
        private void syncSelectionThenSelect(
                final SearchResultMapFragment fragment, final View view) {
            // The marker sync runs 200 ms after the cluster change and the re-selection 200 ms
            // after that, about 400 ms in total.
            fragment.syncSelectedMarkers();
            view.postDelayed(
                    () -> selectCurrentHotel(SearchResultMapFragment.this), 200L);
        }

        /** Re-selects the current hotel without moving the camera. */
        private void selectCurrentHotel(final SearchResultMapFragment fragment) {
            // cameraMove true makes selectHotel stop after updating the highlight and carousel, so
            // the camera is not moved.
            selectHotelWithDefaults(
                    fragment, fragment.selectedHotelId, true, false, 4, null);
        }
    };

    /** Shows the carousel at the card of the given hotel, or hides it when the hotel is not listed. */
    public void showHotelCarouselByHotelId(final int hotelId, final boolean cameraMove) {
        Logger.debug(TAG, "showHotelCarouselViewByHotelId with hotel id " + hotelId);

        // -1 means the adapter has no card for this hotel id.
        final int position = getHotelAdapter().findPositionByHotelId(hotelId);
        if (position != -1) {
            showHotelCarousel(position);
            // Smooth-scrolls here as well, because showHotelCarousel returns before its own scroll
            // when the carousel is already shown.
            scrollToPosition(position, true);
            // The shown hotel stays the current selection, so a later cluster change re-selects
            // it and keeps its card.
            this.selectedHotelId = hotelId;
        } else {
            hideHotelCarousel();
            this.selectedHotelId = -1;
        }
    }

    public void showHotelCarousel(final int position) {
        if (position == -1) {
            hideHotelCarousel();
            return;
        }

        Logger.debug(TAG, "showHotelCarouselView");

        final RecyclerView carousel = binding.hotelCarousel;
        final int spacing = AppUtils.dpToPx(12.0F);
        // The slide distance is the carousel height plus 12 dp; for example a 300 px carousel with
        // 36 px spacing (12 dp at 3x) is moved up by 336 px.
        final int translationPx = carousel.getHeight() + spacing;

        // Visibility is set even when the carousel is already shown.
        carousel.setVisibility(View.VISIBLE);

        if (isHotelCarouselVisible) {
            return;
        }

        isHotelCarouselVisible = true;

        if (googleMap != null) {
            // The bottom padding of 56 dp moves the map's center above the carousel, and the
            // stored top padding is kept.
            googleMap.setPadding(
                    0, mapTopPadding,
                    0, AppUtils.dpToPx(56.0F));
        }

        translateCarousel(-translationPx);
        scrollToPosition(position, true);

        // Reports the carousel offset to the view model shortly after the slide-in starts.
        carousel.postDelayed(
                () -> notifyCarouselShown(SearchResultMapFragment.this, translationPx),
                100L);
    }

    /**
     * Slides the carousel back and reports to the view model that no hotel card is shown.
     */
    public void hideHotelCarousel() {
        Logger.debug(TAG, "hideShowHotel");

        // When already hidden nothing is reported, so repeated background taps do not notify the
        // view model again.
        if (!isHotelCarouselVisible) {
            return;
        }

        isHotelCarouselVisible = false;

        translateCarousel(0);
        // -1 with false tells the view model that no card offset applies.
        getViewModel().setSelectionState(new Pair<>(-1, isHotelCarouselVisible));
    }

    /** Reports the carousel offset and visibility to the view model. */
    public static void notifyCarouselShown(
            final SearchResultMapFragment fragment, final int distanceTraveled) {
        fragment.getViewModel().setSelectionState(new Pair<>(distanceTraveled, fragment.isHotelCarouselVisible));
    }

    /** Scrolls the carousel to the given card position if the position is valid. */
    public void scrollToPosition(int position, final boolean isScrollOneByOne) {
        final RecyclerView recyclerView = binding.hotelCarousel;
        final HotelCardAdapter adapter = getHotelAdapter();

        // Validate position
        if (!adapter.isValidPosition(position)) {
            return;
        }

        // Smooth scrolling animates across cards; otherwise the carousel jumps straight to the
        // position.
        if (isScrollOneByOne) {
            recyclerView.smoothScrollToPosition(position);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }

    /** Converts hotel selection into consistent marker highlight and camera behavior. */
    public void selectHotel(
            final int hotelId, final boolean cameraMove, final boolean zoomIn) {
        // Early return if cluster manager is null
        if (clusterManager == null) {
            return;
        }
        final MarkerRenderer renderer = clusterManager.getRenderer();
        if (renderer != null) {
            // With -1 nothing matches, which clears the highlight from a background tap.
            renderer.highlightHotel(hotelId);
        }
        // The carousel is updated for every selection, before any camera work.
        showHotelCarouselByHotelIdWithDefaults(SearchResultMapFragment.this, hotelId, false, 2, null);
        // Early return if camera operations not needed
        if (cameraMove) {
            return;
        }

        final SearchResultsHotelConfig hotel = getViewModel().getHotelConfig(hotelId);
        if (hotel == null) {
            return;
        }
        // Null checks for map and camera position
        if (googleMap == null) {
            return;
        }

        final CameraPosition cameraPosition = googleMap.getCameraPosition();
        if (cameraPosition == null) {
            return;
        }

        // Calculate appropriate zoom level
        final float defaultZoom = cameraPosition.zoom;
        // With zoomIn, a zoom of 20 or less becomes 20 (14 becomes 20) and a zoom of 21 stays 21.
        // Every call in this class comes through selectHotelWithDefaults with mask 4, so zoomIn is
        // false and the current zoom is kept, which only re-centers the camera on the hotel.
        final float targetZoom = (zoomIn && defaultZoom <= 20.0f) ? 20.0f : defaultZoom;

        // Mask 4 replaces the callback with null.
        animateCameraToZoomWithDefaults(
                this,
                new LatLng(hotel.getLat(), hotel.getLng()),
                targetZoom,
                null,
                4,
                null);
    }

    /**
     * Passes the selected hotel ids of the cluster manager to the view model.
     */
    public void syncSelectedMarkers() {
        final SearchViewModel viewModel = getViewModel();
        final HotelClusterManager clusterManager =
                SearchResultMapFragment.this.clusterManager;
        final List<Integer> selectedHotels = (clusterManager != null)
                ? clusterManager.getSelectedHotelIds() :
                null;
        // With no cluster manager the view model receives null; otherwise the ids are copied into
        // a set, which drops duplicates.
        viewModel.setSelectedHotelIds(selectedHotels != null ? new HashSet<>(selectedHotels) : null);
    }

    /** Applies fetched hotels to the map and fits the search area around the results. */
    public void setHotelMarkers(final List<HotelListingMarker> markers) {
        // Old markers and cluster items are removed before the new ones are added, and the dialog
        // opened by a search-this-area tap is closed.
        clearMap();
        dismissProgress();

        // LatLngBounds.Builder.build throws when no point was included, so fitting is skipped for
        // a null or empty list.
        if (markers != null && !markers.isEmpty()) {
            fitMarkersInBounds(markers);
        }

        if (clusterManager != null) {
            clusterManager.addItems(markers);
        }

        // Reclustering makes the newly added items render.
        reclusterMarkers();
    }

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /** Moves the map to the cluster center or fits all cluster items into view. */
    public void zoomToCluster(@Nullable Cluster<HotelListingMarker> cluster) {
        // Early return if cluster is null or empty
        if (cluster == null || cluster.getSize() <= 0) {
            // A null or empty cluster causes no camera move, only a recluster.
            reclusterMarkers();
            return;
        }

        // Determine appropriate camera update
        CameraUpdate cameraUpdate;

        // One item zooms to level 15 on the cluster position; two or more fit all item positions
        // with boundsPaddingPx of padding.
        if (cluster.getItems().size() <= 1) {
            // Single item - zoom to position
            cameraUpdate = CameraUpdateFactory.newLatLngZoom(cluster.getPosition(), 15.0f);
        } else {
            // Multiple items - fit all in bounds
            LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
            for (HotelListingMarker item : cluster.getItems()) {
                boundsBuilder.include(item.getPosition());
            }
            LatLngBounds bounds = boundsBuilder.build();
            cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, boundsPaddingPx);
        }

        // Animate camera with completion handling
        animateCameraSafely(
                cameraUpdate,
                new GoogleMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        reclusterMarkers();
                    }

                    @Override
                    public void onCancel() {
                        reclusterMarkers();
                    }
                });
    }

    public void reclusterMarkers() {
        if (clusterManager != null) {
            clusterManager.cluster();
        }
    }

    /**
     * Shows the "search this area" button only when shown is requested and the camera has moved
     * at least 1000 meters from the last fitted target.
     */
    public void updateSearchThisAreaButton(boolean parentEventShown) {
        final OyoLinearLayout button = binding.searchAreaLayout.searchAreaButton;
        final CameraPosition cameraPosition = googleMap != null
                ? googleMap.getCameraPosition()
                : null;
        final LatLng target = cameraPosition != null ? cameraPosition.target : null;
        if (target != null) {
            if (parentEventShown) {
                // Without a recorded fit target there is no reference point, so the button stays
                // hidden.
                if (lastCameraTarget != null) {
                    Number distanceMeters = MapUtils.distanceBetween(lastCameraTarget, target);
                    double distanceInMeters = distanceMeters.doubleValue();
                    // For example, a move of 1200 m from the last fitted target shows the button,
                    // and a move of 800 m hides it.
                    boolean searchAreaVisible = distanceInMeters >= (double) 1000 ? true : false;
                    ViewExtensionsKt.setVisibleOrGone(button, searchAreaVisible ? parentEventShown : false);
                } else {
                    ViewExtensionsKt.setVisibleOrGone(button, false);
                }
            } else {
                ViewExtensionsKt.setVisibleOrGone(button, false);
            }
        }
        if (target == null) {
            ViewExtensionsKt.setVisibleOrGone(button, false);
        }
    }

    /**
     * Callers must pass at least one marker, because build throws on an empty builder.
     */
    public void fitMarkersInBounds(List<HotelListingMarker> items) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        if (items != null) {
            for (final HotelListingMarker item : items) {
                builder.include(item.getPosition());
            }
        }

        bounds = builder.build();
        // The camera target is recorded only when the fit finishes; a cancelled fit keeps the
        // previous reference for the 1000 m check.
        GoogleMap.CancelableCallback boundsCallback = new
                GoogleMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        final CameraPosition cameraPosition = googleMap != null
                                ? googleMap.getCameraPosition() : null;
                        LatLng target = cameraPosition != null ? cameraPosition.target : null;
                        lastCameraTarget = target;
                    }

                    @Override
                    public void onCancel() {
                    }
                };
        if (bounds != null) {
            LatLngBounds latLngBounds = bounds;
            fitBoundsAnimated(latLngBounds, boundsCallback);
        }
    }

    /**
     * Nothing is cleared until the map is ready.
     */
    public void clearMap() {
        if (googleMap != null) {
            if (googleMap != null) {
                googleMap.clear();
            }
            if (clusterManager != null) {
                clusterManager.clearItems();
            }
        }
    }

    public void showProgress(String str) {
        // The dialog is created once and reused, and its message is set only at creation, so later
        // calls keep the first message until onDestroyView drops the dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            // A non-cancelable dialog cannot be closed with back; only dismissProgress hides it.
            progressDialog.setCancelable(false);
            if (progressDialog != null) {
                progressDialog.setMessage(str == null ? loadingMessage : str);
            }
        }
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    /** Selects the hotel of the card the carousel snaps to. */
    public void attachSnapHelper(RecyclerView hotelCarousel) {
        // PagerSnapHelper asks for a target position on a fling, so a fling selects the hotel of
        // the card it will settle on before the position is returned.
        new PagerSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                int snapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                selectHotelWithDefaults(
                        SearchResultMapFragment.this,
                        getHotelAdapter().getHotelIdAt(snapPosition),
                        false,
                        false,
                        4,
                        null);
                return snapPosition;
            }
        }.attachToRecyclerView(hotelCarousel);
    }

    public void translateCarousel(int offset) {
        // Offset 0 slides the carousel back to its layout position; negative offsets move it up.
        binding.hotelCarousel.animate().translationY(offset).setDuration(
                ResourceUtils.getInteger(R.integer.anim_duration_medium));
    }

    /**
     * Errors thrown by animateCamera are reported and not rethrown, so a camera failure does not
     * crash the UI; with no map, nothing animates.
     */
    public void animateCameraSafely(final CameraUpdate cameraUpdate, final GoogleMap.CancelableCallback cancelableCallback) {
        try {
            if (googleMap != null) {
                googleMap.animateCamera(
                        cameraUpdate, CAMERA_ANIMATION_DURATION_MS,
                        cancelableCallback);
            }
        } catch (Throwable th) {
            ErrorReporter.logger.report(th);
        }
    }

    public HotelCardAdapter getHotelAdapter() {
        return (HotelCardAdapter) hotelAdapter.getValue();
    }

    public SearchViewModel getViewModel() {
        return (SearchViewModel) viewModel.getValue();
    }

    /**
     * The view model's map listener implements this interface and receives the search-this-area
     * request.
     */
    public interface SearchAreaListener {
        void onSearchAreaRequested(MapSearchEvent mapSearchEvent);
    }

    public void fitBoundsAnimated(
            final LatLngBounds bounds, final GoogleMap.CancelableCallback cancelableCallback) {
        CameraUpdate newLatLngBounds = CameraUpdateFactory.newLatLngBounds(bounds, boundsPaddingPx);
        animateCameraSafely(newLatLngBounds, cancelableCallback);
    }

    public static void animateCameraToZoomWithDefaults(
            SearchResultMapFragment searchResultMapFragment, LatLng latLng, float zoom, GoogleMap.CancelableCallback cancelableCallback, int mask, Object marker) {
        // Bit 4 of the mask replaces any passed callback with null.
        if ((mask & 4) != 0) {
            cancelableCallback = null;
        }
        searchResultMapFragment.animateCameraToZoom(latLng, zoom, cancelableCallback);
    }

    public void animateCameraToZoom(
            final LatLng latLng, float zoom, final GoogleMap.CancelableCallback cancelableCallback) {
        CameraUpdate newLatLngZoom = CameraUpdateFactory.newLatLngZoom(latLng, zoom);
        SearchResultMapFragment searchResultMapFragment = SearchResultMapFragment.this;
        searchResultMapFragment.animateCameraSafely(newLatLngZoom, cancelableCallback);
    }

    public static void showHotelCarouselByHotelIdWithDefaults(
            SearchResultMapFragment searchResultMapFragment, int hotelId, boolean cameraMove, int mask, Object marker) {
        // Bit 2 of the mask forces cameraMove to false.
        if ((mask & 2) != 0) {
            cameraMove = false;
        }
        searchResultMapFragment.showHotelCarouselByHotelId(hotelId, cameraMove);
    }

    public static void selectHotelWithDefaults(
            SearchResultMapFragment searchResultMapFragment, int hotelId, boolean cameraMove, boolean zoomIn, int mask, Object marker) {
        // Bit 4 of the mask forces zoomIn to false; for example mask 4 with zoomIn true passes
        // false to selectHotel.
        if ((mask & 4) != 0) {
            zoomIn = false;
        }
        searchResultMapFragment.selectHotel(hotelId, cameraMove, zoomIn);
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener
    public void onCameraMoveStarted(int reason) {
        // Every reason, whether a gesture or an animation, is handled the same way.
        mapMoveListener.onMapMoveStarted();
    }

}
