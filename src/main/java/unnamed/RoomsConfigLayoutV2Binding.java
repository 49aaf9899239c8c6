package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.rooms_config_layout_v2: a bound layout whose views and variables no built code reads yet. */
public class RoomsConfigLayoutV2Binding extends LayoutOnlyBinding {
    public RoomsConfigLayoutV2Binding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
