package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.stored_card_item_view_new_theme: a bound layout whose views and variables no built code reads yet. */
public class StoredCardItemViewNewThemeBinding extends LayoutOnlyBinding {
    public StoredCardItemViewNewThemeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
