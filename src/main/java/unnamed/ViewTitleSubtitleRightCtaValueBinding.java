package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_title_subtitle_right_cta_value: a bound layout whose views and variables no built code reads yet. */
public class ViewTitleSubtitleRightCtaValueBinding extends LayoutOnlyBinding {
    public ViewTitleSubtitleRightCtaValueBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
