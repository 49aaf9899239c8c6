package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_left_right_icon_title_subtitle: a bound layout whose views and variables no built code reads yet. */
public class DesignLeftRightIconTitleSubtitleBinding extends LayoutOnlyBinding {
    public DesignLeftRightIconTitleSubtitleBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
