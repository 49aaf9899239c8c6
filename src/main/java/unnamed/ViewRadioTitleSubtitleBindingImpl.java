package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_radio_title_subtitle: a bound layout whose views and variables no built code reads yet. */
public class ViewRadioTitleSubtitleBindingImpl extends LayoutOnlyBinding {
    public ViewRadioTitleSubtitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
