package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.item_title_subtitles_widget: a bound layout whose views and variables no built code reads yet. */
public class ItemTitleSubtitlesWidgetBinding extends LayoutOnlyBinding {
    public ItemTitleSubtitlesWidgetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
