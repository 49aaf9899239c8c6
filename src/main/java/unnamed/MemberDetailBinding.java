package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.member_detail: a bound layout whose views and variables no built code reads yet. */
public class MemberDetailBinding extends LayoutOnlyBinding {
    public MemberDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
