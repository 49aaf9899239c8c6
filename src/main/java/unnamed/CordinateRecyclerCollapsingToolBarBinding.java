package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_cordinate_recycler_collapsing_tool_bar: a bound layout whose views and variables no built code reads yet. */
public class CordinateRecyclerCollapsingToolBarBinding extends LayoutOnlyBinding {
    public CordinateRecyclerCollapsingToolBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
