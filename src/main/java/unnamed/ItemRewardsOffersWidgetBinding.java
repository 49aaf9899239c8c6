package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.item_rewards_offers_widget: a bound layout whose views and variables no built code reads yet. */
public class ItemRewardsOffersWidgetBinding extends LayoutOnlyBinding {
    public ItemRewardsOffersWidgetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
