package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.referral_img_text_cta: a bound layout whose views and variables no built code reads yet. */
public class ReferralImgTextCtaBinding extends LayoutOnlyBinding {
    public ReferralImgTextCtaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
