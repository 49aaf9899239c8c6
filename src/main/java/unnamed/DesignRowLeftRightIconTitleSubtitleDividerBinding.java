package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_row_left_right_icon_title_subtitle_divider: a bound layout whose views and variables no built code reads yet. */
public class DesignRowLeftRightIconTitleSubtitleDividerBinding extends LayoutOnlyBinding {
    public DesignRowLeftRightIconTitleSubtitleDividerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
