package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.widgets.shared.views.CtaTextView;

/** The views of R.layout.icon_titles_cta: an icon, a title and subtitle, a CTA and a divider. */
public final class IconTitlesCtaBinding {
    private final View root;
    public final SmartIconView iconView;
    public final LinearLayoutCompat textContainer;
    public final CtaTextView titleView;
    public final CtaTextView subtitleView;
    public final CtaTextView ctaView;
    public final View divider;

    private IconTitlesCtaBinding(View root) {
        this.root = root;
        this.iconView = root.findViewById(R.id.icon_view);
        this.textContainer = root.findViewById(R.id.text_container);
        this.titleView = root.findViewById(R.id.title_view);
        this.subtitleView = root.findViewById(R.id.subtitle_view);
        this.ctaView = root.findViewById(R.id.cta_view);
        this.divider = root.findViewById(R.id.divider);
    }

    public View getRoot() {
        return root;
    }

    public static IconTitlesCtaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new IconTitlesCtaBinding(inflater.inflate(R.layout.icon_titles_cta, parent, attachToParent));
    }
}
