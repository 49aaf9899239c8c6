package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_title_subtitle_map_widget_view: a bound layout whose views and variables no built code reads yet. */
public class TitleSubtitleMapWidgetViewBinding extends LayoutOnlyBinding {
    public TitleSubtitleMapWidgetViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
