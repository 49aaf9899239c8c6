package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

/** The views of the user-id/password form (edit_user_id_pasword_view) that AuthUserIdPasswordView reads. */
public abstract class EditUserIdPasswordViewBinding extends ViewDataBinding {
    public final OyoTextView title;
    public final EditTextInputBinding userIdSection;
    public final EditTextInputBinding passwordSection;
    public final OyoTextView forgotPasswordButton;
    public final OyoButtonView verifyButton;
    public final OyoTextView registerCta;

    protected EditUserIdPasswordViewBinding(Object bindingComponent, View root, int localFieldCount, OyoTextView title,
            EditTextInputBinding userIdSection, EditTextInputBinding passwordSection, OyoTextView forgotPasswordButton,
            OyoButtonView verifyButton, OyoTextView registerCta) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
        this.userIdSection = userIdSection;
        this.passwordSection = passwordSection;
        this.forgotPasswordButton = forgotPasswordButton;
        this.verifyButton = verifyButton;
        this.registerCta = registerCta;
    }
}
