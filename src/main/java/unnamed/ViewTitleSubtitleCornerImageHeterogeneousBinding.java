package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_title_subtitle_corner_image_heterogeneous: a bound layout whose views and variables no built code reads yet. */
public class ViewTitleSubtitleCornerImageHeterogeneousBinding extends LayoutOnlyBinding {
    public ViewTitleSubtitleCornerImageHeterogeneousBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
