package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.activity_user_feedback: a bound layout whose views and variables no built code reads yet. */
public class ActivityUserFeedbackBinding extends LayoutOnlyBinding {
    public ActivityUserFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
