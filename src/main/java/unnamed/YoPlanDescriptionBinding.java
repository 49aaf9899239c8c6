package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

/** The views of R.layout.yo_plan_description: a line under a rate plan, with its icon. */
public final class YoPlanDescriptionBinding {
    private final View root;
    public final SimpleIconView iconView;
    public final OyoTextView subtitleView;

    private YoPlanDescriptionBinding(View root) {
        this.root = root;
        this.iconView = root.findViewById(R.id.icon_view);
        this.subtitleView = root.findViewById(R.id.subtitle_view);
    }

    public View getRoot() {
        return root;
    }

    public static YoPlanDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.yo_plan_description, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new YoPlanDescriptionBinding(view);
    }
}
