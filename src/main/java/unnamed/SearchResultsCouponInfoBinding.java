package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.search_results_coupon_info: a bound layout whose views and variables no built code reads yet. */
public class SearchResultsCouponInfoBinding extends LayoutOnlyBinding {
    public SearchResultsCouponInfoBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
