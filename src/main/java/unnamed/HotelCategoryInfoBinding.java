package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.OyoToolbar;

/** The views of R.layout.hotel_category_info (HotelCategoryInfoView): its toolbar, content and details button. */
public class HotelCategoryInfoBinding {
    public final View root;
    public final OyoToolbar toolbar;
    public final View contentContainer;
    public final OyoTextView ctaButton;

    private HotelCategoryInfoBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.contentContainer = root.findViewById(R.id.content_container);
        this.ctaButton = root.findViewById(R.id.cta_button);
    }

    public static HotelCategoryInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hotel_category_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new HotelCategoryInfoBinding(root);
    }

    public View getRoot() {
        return root;
    }
}
