package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.user_feedback_bottom_sheet_old: a bound layout whose views and variables no built code reads yet. */
public class UserFeedbackBottomSheetOldBinding extends LayoutOnlyBinding {
    public UserFeedbackBottomSheetOldBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
