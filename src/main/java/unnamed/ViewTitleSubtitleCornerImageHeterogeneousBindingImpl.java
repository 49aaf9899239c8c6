package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds view_title_subtitle_corner_image_heterogeneous's binding under. */
public class ViewTitleSubtitleCornerImageHeterogeneousBindingImpl extends ViewTitleSubtitleCornerImageHeterogeneousBinding {
    public ViewTitleSubtitleCornerImageHeterogeneousBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
