package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_book_cashback_tnc: a bound layout whose views and variables no built code reads yet. */
public class ViewBookCashbackTncBinding extends LayoutOnlyBinding {
    public ViewBookCashbackTncBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
