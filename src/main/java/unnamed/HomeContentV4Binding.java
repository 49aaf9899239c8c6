package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_home_content_v4: a bound layout whose views and variables no built code reads yet. */
public class HomeContentV4Binding extends LayoutOnlyBinding {
    public HomeContentV4Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
