package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.title_subtitle_list_widget: a bound layout whose views and variables no built code reads yet. */
public class TitleSubtitleListWidgetBinding extends LayoutOnlyBinding {
    public TitleSubtitleListWidgetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
