package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.collapsing_toolbar_bottom_sheet_container: a bound layout whose views and variables no built code reads yet. */
public class CollapsingToolbarBottomSheetContainerBinding extends LayoutOnlyBinding {
    public CollapsingToolbarBottomSheetContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
