package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.title_subtitle_image_inline_widget_view: a bound layout whose views and variables no built code reads yet. */
public class TitleSubtitleImageInlineWidgetViewBinding extends LayoutOnlyBinding {
    public TitleSubtitleImageInlineWidgetViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
