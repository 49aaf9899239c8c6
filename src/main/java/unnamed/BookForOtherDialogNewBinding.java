package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.book_for_other_dialog_new: a bound layout whose views and variables no built code reads yet. */
public class BookForOtherDialogNewBinding extends LayoutOnlyBinding {
    public BookForOtherDialogNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
