package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.post_feedback_referral_view: a bound layout whose views and variables no built code reads yet. */
public class PostFeedbackReferralViewBindingImpl extends LayoutOnlyBinding {
    public PostFeedbackReferralViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
