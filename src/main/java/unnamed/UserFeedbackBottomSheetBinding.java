package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.user_feedback_bottom_sheet: a bound layout whose views and variables no built code reads yet. */
public class UserFeedbackBottomSheetBinding extends LayoutOnlyBinding {
    public UserFeedbackBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
