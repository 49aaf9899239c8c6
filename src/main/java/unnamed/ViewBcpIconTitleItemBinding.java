package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_bcp_icon_title_item: a bound layout whose views and variables no built code reads yet. */
public class ViewBcpIconTitleItemBinding extends LayoutOnlyBinding {
    public ViewBcpIconTitleItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
