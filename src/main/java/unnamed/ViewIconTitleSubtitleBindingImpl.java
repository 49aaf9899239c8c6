package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout view_icon_title_subtitle: the same views as icon_title_subtitle. */
public class ViewIconTitleSubtitleBindingImpl extends IconTitleSubtitleBinding {
    public ViewIconTitleSubtitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
