package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.DotsView;
import com.lormevan.consumer.ui.view.OyoFrameLayout;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;
import com.lormevan.consumer.ui.view.UrlImageView;

/** The views of the directions dialog (layout_map_directions_dialog) that DirectionsBinding binds. */
public abstract class DirectionsLayoutBinding extends ViewDataBinding {
    public final OyoSmartIconImageView backButton;
    public final SimpleIconView connector;
    public final OyoTextView titleText;
    public final ScrollView directionsSection;
    public final DotsView divider;
    public final LinearLayout directionsList;
    public final OyoFrameLayout mapFragment;
    public final MapView mapView;
    public final OyoLinearLayout mapViewContainer;
    public final UrlImageView footer;
    public final OyoTextView openMapsButton;

    protected DirectionsLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            OyoSmartIconImageView backButton, SimpleIconView connector, OyoTextView titleText, ScrollView directionsSection,
            DotsView divider, LinearLayout directionsList, OyoFrameLayout mapFragment, MapView mapView,
            OyoLinearLayout mapViewContainer, UrlImageView footer, OyoTextView openMapsButton) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.connector = connector;
        this.titleText = titleText;
        this.directionsSection = directionsSection;
        this.divider = divider;
        this.directionsList = directionsList;
        this.mapFragment = mapFragment;
        this.mapView = mapView;
        this.mapViewContainer = mapViewContainer;
        this.footer = footer;
        this.openMapsButton = openMapsButton;
    }

    public static DirectionsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.layout_map_directions_dialog, parent, attachToParent, null);
    }
}
