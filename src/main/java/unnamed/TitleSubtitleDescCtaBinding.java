package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.title_subtitle_desc_cta: a bound layout whose views and variables no built code reads yet. */
public class TitleSubtitleDescCtaBinding extends LayoutOnlyBinding {
    public TitleSubtitleDescCtaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
