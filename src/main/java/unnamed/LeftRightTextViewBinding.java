package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.left_right_text_view: a bound layout whose views and variables no built code reads yet. */
public class LeftRightTextViewBinding extends LayoutOnlyBinding {
    public LeftRightTextViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
