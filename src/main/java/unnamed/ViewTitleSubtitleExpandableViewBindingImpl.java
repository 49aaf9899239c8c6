package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_title_subtitle_expandable_view: a bound layout whose views and variables no built code reads yet. */
public class ViewTitleSubtitleExpandableViewBindingImpl extends LayoutOnlyBinding {
    public ViewTitleSubtitleExpandableViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
