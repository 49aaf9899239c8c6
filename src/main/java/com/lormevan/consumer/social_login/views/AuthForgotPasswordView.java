/*
 * Shows the forgot-password form: one user-id input and a reset button, filled from
 * ForgotPasswordNextPageData and wired to a ForgotPasswordPresenter. Only the constructor that
 * takes a ForgotPasswordListener builds the presenter. The plain three-argument constructor leaves
 * it unset, so focusing the input or tapping reset before a presenter exists throws. bindData
 * copies the text, hint, input type, length limit and button look from the page data and installs
 * the click handler. setError and setLoader then change the field and button state, and an error
 * shown by setError stays until the user next edits the field.
 */
package com.lormevan.consumer.social_login.views;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lormevan.consumer.R;
import com.lormevan.consumer.auth.model.ForgotPasswordNextPageData;
import com.lormevan.consumer.core.api.model.EditTextInputModel;
import com.lormevan.consumer.core.api.model.FormValidation;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.social_login.presenter.ForgotPasswordPresenter;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

import unnamed.AppUtils;
import unnamed.BaseGaTracker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ForgotPasswordInteractor;
import unnamed.ForgotPasswordViewBinding;
import kotlin.jvm.functions.Function1;
import unnamed.InputTypeUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.ResourceUtils;
import unnamed.TextInputUtils;
import kotlin.Unit;
import unnamed.VersionConfigManager;

public final class AuthForgotPasswordView extends OyoConstraintLayout {
    /**
     * Inflated and attached in the constructor; every other method reaches the input and
     * resetButton through it.
     */
    public ForgotPasswordViewBinding binding;
    /**
     * Assigned only by the listener constructor; it stays null when the three-argument constructor
     * is used alone.
     */
    public ForgotPasswordPresenter presenter;

    public AuthForgotPasswordView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // The last argument attaches the inflated layout to this view, so no separate addView is
        // needed.
        this.binding = (ForgotPasswordViewBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.forgot_password_view, this, true);
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextInputEditText textInput = this.binding.input.textInput;
        Intrinsics.checkNotNullExpressionValue(textInput, "textInput");
        // Typing clears any error shown for the previous input.
        textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                AuthForgotPasswordView.this.binding.input.textInputLayout.setErrorEnabled(false);
            }
        });
        // Starts in the idle state; setLoader switches it later.
        this.binding.resetButton.setLoading(false);
        // Focus changes go to the static helper, which tells the presenter only when the field
        // gains focus.
        this.binding.input.textInput.setOnFocusChangeListener((view, hasFocus) -> onInputFocusChanged(this, view, hasFocus));
    }

    /**
     * z is the new focus state, and losing focus does nothing. Throws
     * UninitializedPropertyAccessException when no presenter has been built.
     */
    public static final void onInputFocusChanged(AuthForgotPasswordView this$0, View view, boolean z) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (z) {
            ForgotPasswordPresenter forgotPasswordPresenter = this$0.presenter;
            if (forgotPasswordPresenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                forgotPasswordPresenter = null;
            }
            forgotPasswordPresenter.onUserIdFieldSelected();
        }
    }

    /**
     * Every value is read behind null checks on getForgottenUserIdInput and getResetLinkCta, so a
     * page with no input model still binds. It then gets no prefilled text or length limit, a null
     * hint, and a button colored from the theme.
     */
    public final void bindData(final ForgotPasswordNextPageData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ForgotPasswordViewBinding forgotPasswordViewBinding = this.binding;
        forgotPasswordViewBinding.subTitle.setText(data.getSubTitle());
        TextInputEditText textView = forgotPasswordViewBinding.input.textInput;
        EditTextInputModel forgottenUserIdInput = data.getForgottenUserIdInput();
        String stateCurrentValue = forgottenUserIdInput != null ? forgottenUserIdInput.getStateCurrentValue() : null;
        // Only a non-null saved value overwrites the field, so text already typed survives a
        // rebind that has no stored value.
        if (stateCurrentValue != null) {
            textView.setText(stateCurrentValue, TextView.BufferType.EDITABLE);
        }
        TextInputLayout textInputLayout = forgotPasswordViewBinding.input.textInputLayout;
        EditTextInputModel forgottenUserIdInput2 = data.getForgottenUserIdInput();
        textInputLayout.setHint(forgottenUserIdInput2 != null ? forgottenUserIdInput2.getPlaceholder() : null);
        TextInputEditText textView2 = forgotPasswordViewBinding.input.textInput;
        InputTypeUtils.Resolver resolver = InputTypeUtils.resolver;
        EditTextInputModel forgottenUserIdInput3 = data.getForgottenUserIdInput();
        // The resolver receives null when there is no input model; its result becomes the field's
        // input type.
        textView2.setInputType(resolver.resolve(forgottenUserIdInput3 != null ? forgottenUserIdInput3.getType() : null));
        EditTextInputModel forgottenUserIdInput4 = data.getForgottenUserIdInput();
        FormValidation validationMetaData = forgottenUserIdInput4 != null ? forgottenUserIdInput4.getValidationMetaData() : null;
        if (validationMetaData != null) {
            Number maxLength = validationMetaData.getMaxLength();
            // A limit is applied only when the validation block carries a max length; otherwise no
            // limit is set here.
            if (maxLength != null) {
                int intValue = maxLength.intValue();
                TextInputEditText textInput = forgotPasswordViewBinding.input.textInput;
                Intrinsics.checkNotNullExpressionValue(textInput, "textInput");
                TextInputUtils.setMaxLength(textInput, intValue);
            }
        }
        OyoButtonView resetButton = forgotPasswordViewBinding.resetButton;
        CTA resetLinkCta = data.getResetLinkCta();
        resetButton.setText(resetLinkCta != null ? resetLinkCta.getTitle() : null);
        VersionConfigManager versionConfigManager = VersionConfigManager.getInstance();
        // Fallback button color: the dancenter color when VersionConfigManager reports that
        // flavor, else the belvilla color.
        int dancenterThemeColor = versionConfigManager.isDancenter() ? ResourceUtils.getColor(R.color.dancenter_color) : ResourceUtils.getColor(R.color.belvilla_color);
        CTA resetLinkCta2 = data.getResetLinkCta();
        // parseColorWithDefault gets the CTA background color string, or null when there is no
        // CTA, with the theme color above as its fallback.
        resetButton.setSheetColor(AppUtils.parseColorWithDefault(resetLinkCta2 != null ? resetLinkCta2.getBgColor() : null, dancenterThemeColor));
        // Click handler in the Function1 form the button takes. It keeps the page data captured at
        // bind time, so a later bindData replaces the handler together with its data.
        final class ResetLinkClickListener extends Lambda implements Function1 {
            final ForgotPasswordNextPageData pageData;

            public ResetLinkClickListener(ForgotPasswordNextPageData forgotPasswordNextPageData) {
                super(1);
                this.pageData = forgotPasswordNextPageData;
            }

            @Override
            public Object invoke(Object obj) {
                onResetLinkClicked((View) obj);
                return Unit.INSTANCE;
            }

            public final void onResetLinkClicked(View it) {
                FormValidation formValidation;
                Intrinsics.checkNotNullParameter(it, "it");
                // Hides the keyboard first, then hands the raw text, the API parameter name and
                // the validation rules to the presenter. This view does no validation itself.
                AppUtils.hideKeyboard(AuthForgotPasswordView.this);
                ForgotPasswordPresenter forgotPasswordPresenter = AuthForgotPasswordView.this.presenter;
                if (forgotPasswordPresenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    forgotPasswordPresenter = null;
                }
                CTA resetLinkCta = this.pageData.getResetLinkCta();
                Editable text = AuthForgotPasswordView.this.binding.input.textInput.getText();
                // String.valueOf turns a null Editable into the text "null" instead of throwing.
                String stringExtra = String.valueOf(text);
                EditTextInputModel forgottenUserIdInput = this.pageData.getForgottenUserIdInput();
                String apiParam = forgottenUserIdInput != null ? forgottenUserIdInput.getApiParam() : null;
                EditTextInputModel forgottenUserIdInput2 = this.pageData.getForgottenUserIdInput();
                if (forgottenUserIdInput2 != null) {
                    formValidation = forgottenUserIdInput2.getValidationMetaData();
                } else {
                    formValidation = null;
                }
                forgotPasswordPresenter.submitForgotPassword(resetLinkCta, stringExtra, apiParam, formValidation);
            }
        }

        resetButton.setOnClickListener(new ResetLinkClickListener(data));
    }

    public final void setError(String msg) {
        // Enabling first lets the layout show the message; the text watcher disables it again on
        // the next edit.
        this.binding.input.textInputLayout.setErrorEnabled(true);
        this.binding.input.textInputLayout.setError(msg);
    }

    // Applies defaults for the parameters whose bits are set in the mask.
    public AuthForgotPasswordView(ForgotPasswordPresenter.ForgotPasswordListener listener, Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, a mask of 12 sets bits 4 and 8, so the attribute set becomes null and the
        // style 0. The listener and context always pass through unchanged.
        this(listener, context, (i2 & 4) != 0 ? null : attributeSet, (i2 & 8) != 0 ? 0 : i);
    }

    public AuthForgotPasswordView(ForgotPasswordPresenter.ForgotPasswordListener listener, Context context, AttributeSet attributeSet, int i) {
        this(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(context, "context");
        // Passes this view to the presenter along with the listener, a new interactor built with
        // its default arguments, and a new tracker.
        this.presenter = new ForgotPasswordPresenter(this, listener, new ForgotPasswordInteractor(null, 1, null), new BaseGaTracker());
    }

    public final void setLoader(boolean isLoading) {
        // Toggles the button's loading state, which the constructor starts at false.
        this.binding.resetButton.setLoading(isLoading);
    }
}
