package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds view_title_subtitle_right_cta_value's binding under. */
public class ViewTitleSubtitleRightCtaValueBindingImpl extends ViewTitleSubtitleRightCtaValueBinding {
    public ViewTitleSubtitleRightCtaValueBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
