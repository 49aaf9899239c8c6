package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.marquee_widget_note_view: a bound layout whose views and variables no built code reads yet. */
public class MarqueeWidgetNoteViewBinding extends LayoutOnlyBinding {
    public MarqueeWidgetNoteViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
