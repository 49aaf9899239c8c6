package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of R.layout.location_widget: the title, the subtitle and the CTA. */
public final class LocationWidgetBinding {
    private final View root;
    public final OyoTextView titleText;
    public final OyoTextView subtitleText;
    public final OyoTextView ctaButton;

    private LocationWidgetBinding(View root) {
        this.root = root;
        this.titleText = root.findViewById(R.id.title_text);
        this.subtitleText = root.findViewById(R.id.subtitle_text);
        this.ctaButton = root.findViewById(R.id.cta_button);
    }

    public View getRoot() {
        return root;
    }

    public static LocationWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.location_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LocationWidgetBinding(root);
    }
}
