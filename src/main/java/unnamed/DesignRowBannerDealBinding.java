package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_row_banner_deal: a bound layout whose views and variables no built code reads yet. */
public class DesignRowBannerDealBinding extends LayoutOnlyBinding {
    public DesignRowBannerDealBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
