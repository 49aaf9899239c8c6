/*
 * Runs the forgot-password form. submitForgotPassword validates the entered id, shows a loader and
 * hands the request to the interactor, with a body built from the id and the configured email
 * source. The interactor reports back through interactorCallback, which hides the loader and
 * forwards the result to the optional listener. Analytics events go to an optional tracker, and
 * the user-id focus event is sent once per presenter.
 */
package com.lormevan.consumer.social_login.presenter;

import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.auth.model.EmailLoginModel;
import com.lormevan.consumer.auth.model.IconTitleSubTitleModel;
import com.lormevan.consumer.core.api.model.FormValidation;
import com.lormevan.consumer.core.auth.model.LoginOption;
import com.lormevan.consumer.core.auth.model.LoginOptionModel;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.CTAData;
import com.lormevan.consumer.hotel_v2.model.common.CTARequest;
import com.lormevan.consumer.social_login.views.AuthForgotPasswordView;

import java.util.Iterator;
import java.util.List;

import unnamed.AnalyticsEvent;
import unnamed.BaseGaTracker;
import unnamed.FormValidator;
import unnamed.ForgotPasswordInteractor;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JsonUtils;
import kotlin.Pair;
import unnamed.VersionConfigManager;

public final class ForgotPasswordPresenter {
    public final BaseGaTracker analytics;
    public final ForgotPasswordListener listener;
    public final ForgotPasswordInteractor interactor;

    /**
     * A single callback is shared by every request. It reads view and listener at call time and
     * turns the loader off on both outcomes.
     */
    public final ForgotPasswordInteractor.Callback interactorCallback;
    public boolean userIdFocused;

    public final AuthForgotPasswordView view;

    public interface ForgotPasswordListener {
        void onError(ServerErrorModel serverErrorModel);

        void onSuccess(IconTitleSubTitleModel iconTitleSubTitleModel);
    }

    public ForgotPasswordPresenter(AuthForgotPasswordView authForgotPasswordView, ForgotPasswordListener forgotPasswordListener, ForgotPasswordInteractor forgotPasswordInteractor, BaseGaTracker baseGaTracker) {
        Intrinsics.checkNotNullParameter(authForgotPasswordView, "view");
        Intrinsics.checkNotNullParameter(forgotPasswordInteractor, "interactor");
        this.view = authForgotPasswordView;
        // listener and analytics are not null-checked, and each call on them is skipped when they
        // are null.
        this.listener = forgotPasswordListener;
        this.interactor = forgotPasswordInteractor;
        this.analytics = baseGaTracker;
        this.interactorCallback = new ForgotPasswordInteractor.Callback() {
            @Override
            public void onError(ServerErrorModel error) {
                Intrinsics.checkNotNullParameter(error, "error");
                ForgotPasswordPresenter.this.getView().setLoader(false);
                ForgotPasswordPresenter.ForgotPasswordListener listener = ForgotPasswordPresenter.this.getListener();
                if (listener != null) {
                    listener.onError(error);
                }
            }

            @Override
            public void onSuccess(IconTitleSubTitleModel iconTitleSubTitleModel) {
                Intrinsics.checkNotNullParameter(iconTitleSubTitleModel, "response");
                ForgotPasswordPresenter.this.getView().setLoader(false);
                ForgotPasswordPresenter.ForgotPasswordListener listener = ForgotPasswordPresenter.this.getListener();
                if (listener != null) {
                    listener.onSuccess(iconTitleSubTitleModel);
                }
            }
        };
    }

    public final AuthForgotPasswordView getView() {
        return this.view;
    }

    public final ForgotPasswordListener getListener() {
        return this.listener;
    }

    /**
     * Scans the configured login options for the first EmailLoginModel and returns its source. The
     * result is null when the config, its option list or any email option is missing.
     */
    public final String getEmailSource() {
        List<LoginOption> loginOptions;
        Object obj;
        LoginOptionModel loginOptionModel = VersionConfigManager.getInstance().getLoginOption();
        LoginOption emailOption = null;
        if (loginOptionModel != null) {
            loginOptions = loginOptionModel.getLoginOptions();
        } else {
            loginOptions = null;
        }
        if (loginOptions != null) {
            Iterator<LoginOption> it = loginOptions.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                // instanceof is false for null entries, so nulls in the list are passed over.
                if (((LoginOption) obj) instanceof EmailLoginModel) {
                    break;
                }
            }
            LoginOption matchedOption = (LoginOption) obj;
            if (matchedOption != null) {
                emailOption = matchedOption;
            }
            if (emailOption != null) {
                return ((EmailLoginModel) emailOption).getSource();
            }
        }
        return null;
    }

    /**
     * A validation failure shows the message and returns before the loader, the request or the
     * analytics event.
     */
    public void submitForgotPassword(CTA cta, String id, String idKey, FormValidation formValidation) {
        CTARequest ctaRequest;
        CTAData ctaData;
        Intrinsics.checkNotNullParameter(id, "id");
        if (formValidation != null) {
            // Clears the my6Id regex on the caller's object before validation, so the validator
            // sees it unset; the change stays on that object afterwards.
            formValidation.setMy6IdValidationRegex(null);
        }
        Pair<Boolean, String> validationResult = FormValidator.INSTANCE.validate(id, formValidation);
        if (!validationResult.getFirst().booleanValue()) {
            this.view.setError(validationResult.getSecond());
            return;
        }
        this.view.setLoader(true);
        // A missing CTA, CTA data or request sends a null url and type to the interactor.
        if (cta != null && (ctaData = cta.getCtaData()) != null) {
            ctaRequest = ctaData.getRequest();
        } else {
            ctaRequest = null;
        }
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.add(idKey, JsonUtils.toJsonTree(id));
        analyticsEvent.add("source", JsonUtils.toJsonTree(getEmailSource()));
        this.interactor.requestReset(ctaRequest != null ? ctaRequest.getUrl() : null, ctaRequest != null ? ctaRequest.getType() : null, analyticsEvent.toString(), this.interactorCallback);
        // The click event is sent right after the request is handed off, before any result comes
        // back.
        BaseGaTracker baseGaTracker = this.analytics;
        if (baseGaTracker != null) {
            baseGaTracker.sendEvent("Forgot Password Page", "Sent reset link clicked");
        }
    }

    public void onUserIdFieldSelected() {
        // The flag makes the selection event fire only on the first selection per presenter
        // instance.
        if (!this.userIdFocused) {
            this.userIdFocused = true;
            BaseGaTracker baseGaTracker = this.analytics;
            if (baseGaTracker != null) {
                baseGaTracker.sendEvent("Forgot Password Page", "User Id Field Selected");
            }
        }
    }
}
