package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_bcp_title_subtitle_item: a bound layout whose views and variables no built code reads yet. */
public class ViewBcpTitleSubtitleItemBinding extends LayoutOnlyBinding {
    public ViewBcpTitleSubtitleItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
