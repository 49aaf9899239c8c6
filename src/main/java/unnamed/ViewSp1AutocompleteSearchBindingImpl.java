package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds view_sp1_autocomplete_search's binding under. */
public class ViewSp1AutocompleteSearchBindingImpl extends ViewSp1AutocompleteSearchBinding {
    public ViewSp1AutocompleteSearchBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
