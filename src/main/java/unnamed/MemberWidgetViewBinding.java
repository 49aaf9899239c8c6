package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.member_widget_view: a bound layout whose views and variables no built code reads yet. */
public class MemberWidgetViewBinding extends LayoutOnlyBinding {
    public MemberWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
