package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.bindingmodels.HotelMrcBundleItemBinderNew;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of R.layout.yo_plan: a rate plan row of a room category's card. */
public final class YoPlanBinding {
    private final View root;
    public final OyoLinearLayout container;
    public final ImageView checkIcon;
    public final OyoTextView tvTitle;
    public final OyoTextView tvTag;
    public final OyoLinearLayout descriptionList;
    public final OyoTextView tvAvailPrice;
    public final OyoTextView tvActualPrice;
    public final OyoTextView tvDiscount;

    private YoPlanBinding(View root) {
        this.root = root;
        this.container = root.findViewById(R.id.container);
        this.checkIcon = root.findViewById(R.id.check_icon);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.tvTag = root.findViewById(R.id.tv_tag);
        this.descriptionList = root.findViewById(R.id.description_list);
        this.tvAvailPrice = root.findViewById(R.id.tv_avail_price);
        this.tvActualPrice = root.findViewById(R.id.tv_actual_price);
        this.tvDiscount = root.findViewById(R.id.tv_discount);
    }

    public View getRoot() {
        return root;
    }

    /** The plan's name and prices. */
    public void setBinder(HotelMrcBundleItemBinderNew binder) {
        tvTitle.setText(binder.getName());
        tvAvailPrice.setText(binder.getPrice());
        tvActualPrice.setText(binder.getSlasherPrice());
        tvDiscount.setText(binder.getDiscountPercentage());
    }

    public static YoPlanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.yo_plan, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new YoPlanBinding(view);
    }
}
