package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;

/** The view of R.layout.widget_banner_deal: the deal banner's list. */
public final class WidgetBannerDealBinding {
    public final RecyclerView recyclerView;

    private WidgetBannerDealBinding(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public RecyclerView getRoot() {
        return recyclerView;
    }

    public static WidgetBannerDealBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        RecyclerView recyclerView = (RecyclerView) inflater.inflate(R.layout.widget_banner_deal, parent, false);
        if (attachToParent) {
            parent.addView(recyclerView);
        }
        return new WidgetBannerDealBinding(recyclerView);
    }
}
