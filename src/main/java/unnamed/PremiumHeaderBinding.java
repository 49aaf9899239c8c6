package unnamed;

import android.view.View;
import android.widget.TextView;

import com.my6.android.R;

/** Views of premium_header (an included layout without variables): the search bar and its texts. */
public final class PremiumHeaderBinding {
    public final View root;
    public final View clickArea;
    public final TextView searchTitle;
    public final TextView searchSubtitle;

    private PremiumHeaderBinding(View root) {
        this.root = root;
        this.clickArea = root.findViewById(R.id.click_area);
        this.searchTitle = root.findViewById(R.id.search_title);
        this.searchSubtitle = root.findViewById(R.id.search_subtitle);
    }

    public static PremiumHeaderBinding bind(View root) {
        return new PremiumHeaderBinding(root);
    }
}
