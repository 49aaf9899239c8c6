package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.lormevan.consumer.R;

/** Binding of R.layout.mystery_deal_listing: a hotel card's deal, its background, title and countdown. */
public class MysteryDealListingBinding extends LayoutOnlyBinding {
    public final View backgroundView;
    public final TextView titleView;
    public final TextView timerView;

    public MysteryDealListingBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        backgroundView = roots[0].findViewById(R.id.background_view);
        titleView = roots[0].findViewById(R.id.title_view);
        timerView = roots[0].findViewById(R.id.timer_view);
        setRootTag(roots);
    }
}
