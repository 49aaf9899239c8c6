package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_icon_title_subtitle_cta: a bound layout whose views and variables no built code reads yet. */
public class ViewIconTitleSubtitleCtaBinding extends LayoutOnlyBinding {
    public ViewIconTitleSubtitleCtaBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
