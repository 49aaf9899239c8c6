package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.maps.MapView;
import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of R.layout.map_directions (MapDirectionsDialog): the map or its container, the steps and the open-in-maps button. */
public final class MapDirectionsBinding {
    private final View root;
    public final OyoTextView titleText;
    public final View backButton;
    public final View footer;
    public final View mapFragment;
    public final MapView mapView;
    public final View mapViewContainer;
    public final View divider;
    public final View directionsSection;
    public final View connector;
    public final LinearLayout directionsList;
    public final View openMapsButton;

    private MapDirectionsBinding(View root) {
        this.root = root;
        this.titleText = root.findViewById(R.id.title_text);
        this.backButton = root.findViewById(R.id.back_button);
        this.footer = root.findViewById(R.id.footer);
        this.mapFragment = root.findViewById(R.id.map_fragment);
        this.mapView = root.findViewById(R.id.map_view);
        this.mapViewContainer = root.findViewById(R.id.map_view_container);
        this.divider = root.findViewById(R.id.divider);
        this.directionsSection = root.findViewById(R.id.directions_section);
        this.connector = root.findViewById(R.id.connector);
        this.directionsList = root.findViewById(R.id.directions_list);
        this.openMapsButton = root.findViewById(R.id.open_maps_button);
    }

    public View getRoot() {
        return root;
    }

    public static MapDirectionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new MapDirectionsBinding(inflater.inflate(R.layout.map_directions, parent, attachToParent));
    }
}
