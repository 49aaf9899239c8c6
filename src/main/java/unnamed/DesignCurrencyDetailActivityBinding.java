package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_currency_detail_activity: a bound layout whose views and variables no built code reads yet. */
public class DesignCurrencyDetailActivityBinding extends LayoutOnlyBinding {
    public DesignCurrencyDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
