package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds view_title_recycler_widget's binding under. */
public class ViewTitleRecyclerWidgetBindingImpl extends ViewTitleRecyclerWidgetBinding {
    public ViewTitleRecyclerWidgetBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
