package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of the layout that OfferZoneContainerBindingImpl binds (OfferZoneWidgetView). */
public abstract class OfferZoneContainerBinding extends ViewDataBinding {
    public final OyoTextView offerZoneTitle;
    public final OyoTextView offerZoneSubtitle;
    public final RecyclerView offerZoneList;

    protected OfferZoneContainerBinding(Object bindingComponent, View root, int localFieldCount,
            OyoTextView offerZoneTitle, OyoTextView offerZoneSubtitle, RecyclerView offerZoneList) {
        super(bindingComponent, root, localFieldCount);
        this.offerZoneTitle = offerZoneTitle;
        this.offerZoneSubtitle = offerZoneSubtitle;
        this.offerZoneList = offerZoneList;
    }
}
