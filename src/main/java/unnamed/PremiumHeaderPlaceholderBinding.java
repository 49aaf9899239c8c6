package unnamed;

import android.view.View;

import com.my6.android.R;

/** Views of premium_header_placeholder (an included layout without variables): its root and backdrop. */
public final class PremiumHeaderPlaceholderBinding {
    public final View container;
    public final View backdrop;

    private PremiumHeaderPlaceholderBinding(View root) {
        this.container = root;
        this.backdrop = root.findViewById(R.id.backdrop);
    }

    public static PremiumHeaderPlaceholderBinding bind(View root) {
        return new PremiumHeaderPlaceholderBinding(root);
    }
}
