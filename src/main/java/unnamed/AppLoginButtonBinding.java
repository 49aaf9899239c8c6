package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.ui.view.button.OyoButtonView;

/** The button of app_login_btn as OAuthButton2 reads it. */
public abstract class AppLoginButtonBinding extends ViewDataBinding {
    public final OyoButtonView loginButton;

    protected AppLoginButtonBinding(Object bindingComponent, View root, int localFieldCount, OyoButtonView loginButton) {
        super(bindingComponent, root, localFieldCount);
        this.loginButton = loginButton;
    }
}
