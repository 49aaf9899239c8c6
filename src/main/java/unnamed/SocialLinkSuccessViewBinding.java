package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.social_link_success_view: a bound layout whose views and variables no built code reads yet. */
public class SocialLinkSuccessViewBinding extends LayoutOnlyBinding {
    public SocialLinkSuccessViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
