package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.title_subtitle_cta_widget_view: a bound layout whose views and variables no built code reads yet. */
public class TitleSubtitleCtaWidgetViewBinding extends LayoutOnlyBinding {
    public TitleSubtitleCtaWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
