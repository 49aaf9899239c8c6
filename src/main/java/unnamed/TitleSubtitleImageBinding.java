package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of R.layout.title_subtitle_image: the title, its subtitle and the two extras. */
public final class TitleSubtitleImageBinding {
    private final View root;
    public final OyoTextView titleView;
    public final OyoTextView subtitleView;
    public final View primaryExtra;
    public final View secondaryExtra;

    private TitleSubtitleImageBinding(View root) {
        this.root = root;
        this.titleView = root.findViewById(R.id.title_view);
        this.subtitleView = root.findViewById(R.id.subtitle_view);
        this.primaryExtra = root.findViewById(R.id.primary_extra);
        this.secondaryExtra = root.findViewById(R.id.secondary_extra);
    }

    public View getRoot() {
        return root;
    }

    public static TitleSubtitleImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.title_subtitle_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new TitleSubtitleImageBinding(root);
    }
}
