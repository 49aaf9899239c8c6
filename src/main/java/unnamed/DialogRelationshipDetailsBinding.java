package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.dialog_relationship_details: a bound layout whose views and variables no built code reads yet. */
public class DialogRelationshipDetailsBinding extends LayoutOnlyBinding {
    public DialogRelationshipDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
