package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.dialog_media_upload_fragment: a bound layout whose views and variables no built code reads yet. */
public class DialogMediaUploadFragmentBinding extends LayoutOnlyBinding {
    public DialogMediaUploadFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
