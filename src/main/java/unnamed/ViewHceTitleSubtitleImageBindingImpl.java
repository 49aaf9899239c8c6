package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_hce_title_subtitle_image: a bound layout whose views and variables no built code reads yet. */
public class ViewHceTitleSubtitleImageBindingImpl extends LayoutOnlyBinding {
    public ViewHceTitleSubtitleImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
