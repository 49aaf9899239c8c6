package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_auth_option_view_v2: a bound layout whose views and variables no built code reads yet. */
public class LayoutAuthOptionViewV2Binding extends LayoutOnlyBinding {
    public LayoutAuthOptionViewV2Binding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
