package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.social_login.views.DividerWithText;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of the link-account sheet (view_link_account_bottom_sheet) that LinkAccountBottomSheetView reads. */
public abstract class LinkAccountBottomSheetBinding extends ViewDataBinding {
    public final OyoTextView linkAccountButton;
    public final DividerWithText dividerText;
    public final OyoTextView createAccountButton;

    protected LinkAccountBottomSheetBinding(Object bindingComponent, View root, int localFieldCount,
            OyoTextView linkAccountButton, DividerWithText dividerText, OyoTextView createAccountButton) {
        super(bindingComponent, root, localFieldCount);
        this.linkAccountButton = linkAccountButton;
        this.dividerText = dividerText;
        this.createAccountButton = createAccountButton;
    }
}
