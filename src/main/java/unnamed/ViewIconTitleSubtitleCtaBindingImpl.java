package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds view_icon_title_subtitle_cta's binding under. */
public class ViewIconTitleSubtitleCtaBindingImpl extends ViewIconTitleSubtitleCtaBinding {
    public ViewIconTitleSubtitleCtaBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
