package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.dialog_gstn_submission: a bound layout whose views and variables no built code reads yet. */
public class DialogGstnSubmissionBinding extends LayoutOnlyBinding {
    public DialogGstnSubmissionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
