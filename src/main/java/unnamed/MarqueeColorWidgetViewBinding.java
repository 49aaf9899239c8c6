package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.marquee_color_widget_view: a bound layout whose views and variables no built code reads yet. */
public class MarqueeColorWidgetViewBinding extends LayoutOnlyBinding {
    public MarqueeColorWidgetViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
