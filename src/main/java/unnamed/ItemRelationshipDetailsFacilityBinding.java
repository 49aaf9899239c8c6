package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.item_relationship_details_facility: a bound layout whose views and variables no built code reads yet. */
public class ItemRelationshipDetailsFacilityBinding extends LayoutOnlyBinding {
    public ItemRelationshipDetailsFacilityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
