package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_title_recycler_widget: a bound layout whose views and variables no built code reads yet. */
public class ViewTitleRecyclerWidgetBinding extends LayoutOnlyBinding {
    public ViewTitleRecyclerWidgetBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
