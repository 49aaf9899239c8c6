package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;

/** View binding of R.layout.bcp_promotion_widget: a title over the list of promotions. */
public final class BcpPromotionWidgetBinding {
    public final View root;
    public final TextView titleView;
    public final RecyclerView promotionsRecyclerView;

    private BcpPromotionWidgetBinding(View root) {
        this.root = root;
        titleView = root.findViewById(R.id.promotions_title);
        promotionsRecyclerView = root.findViewById(R.id.promotions_recycler_view);
    }

    public static BcpPromotionWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bcp_promotion_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BcpPromotionWidgetBinding(root);
    }
}
