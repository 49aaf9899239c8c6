package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.design_widget_inline_title_subtitle_image: a bound layout whose views and variables no built code reads yet. */
public class DesignWidgetInlineTitleSubtitleImageBinding extends LayoutOnlyBinding {
    public DesignWidgetInlineTitleSubtitleImageBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
