/*
 * Hosts one of three authentication sub-screens in a single data-bound container. The "view_type"
 * string argument picks the screen, and the Parcelable "view_data" argument fills it.
 * Factory.newInstance stores the presenter on the instance, onCreateView inflates the binding, and
 * onViewCreated clears the container, recovers a presenter if needed, then adds the
 * forgot-password view, the user-id/password view or the reset-success view. Each branch sets the
 * toolbar and sends a page-open analytics event. A back press pops the parent fragment manager's
 * back stack, and the reset-success screen pops several entries.
 */
package com.lormevan.consumer.social_login.landing.views;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.auth.model.AuthViewType;
import com.lormevan.consumer.auth.model.EmailLoginModel;
import com.lormevan.consumer.auth.model.ForgotPasswordNextPageData;
import com.lormevan.consumer.auth.model.IconTitleSubTitleModel;
import com.lormevan.consumer.auth.model.UserIdPassword;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.social_login.presenter.ForgotPasswordPresenter;
import com.lormevan.consumer.social_login.presenter.SocialLoginView;
import com.lormevan.consumer.social_login.views.AuthActivityV2;
import com.lormevan.consumer.social_login.views.AuthForgotPasswordView;
import com.lormevan.consumer.social_login.views.AuthUserIdPasswordView;
import com.lormevan.consumer.social_login.views.IconTitleSubtitleView;

import java.util.List;

import unnamed.AuthGenericViewBinding;
import unnamed.AuthPresenterContract;
import unnamed.AuthUserIdPasswordPresenter;
import unnamed.BaseGaTracker;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AuthGenericViewFragment extends BaseFragment {

    /**
     * A shared factory instance; the null argument only selects the marker constructor.
     */
    public static final Factory FACTORY = new Factory(null);
    public static final int MAX_STACK_DEPTH = 8;
    public AuthGenericViewBinding binding;
    public SocialLoginView presenter;
    /**
     * Each fragment has its own tracker, used for the page-open event of whichever branch runs.
     */
    public final BaseGaTracker analytics = new BaseGaTracker();
    /**
     * Set from the arguments in onViewCreated; handleBackPress reads it, so before that runs, a
     * back press takes the single-pop path.
     */
    public String viewType;
    /**
     * Holds view_data only if it is an AuthViewType; each branch narrows it again to its own model
     * type and treats any other type as null.
     */
    public AuthViewType viewData;

    /**
     * Must run before onViewCreated, else the sign-in screen's presenter is taken there; outside
     * that screen the forgot-password and user-id branches throw if presenter is unset.
     */
    public static final void setPresenter(AuthGenericViewFragment fragment, SocialLoginView presenter) {
        fragment.presenter = presenter;
    }

    @Override
    public String getScreenName() {
        return "Auth Generic View Fragment";
    }

    @Override
    public boolean hasOwnToolbar() {
        return true;
    }

    @Override
    public boolean handleBackPress() {
        // On the reset-success screen, one pop is queued for each fragment except the last: with
        // three fragments in the parent manager, popBackStack runs twice.
        if (Intrinsics.areEqual(this.viewType, "reset_password_success_view")) {
            // n is read before the loop, and the loop compares each index against this count.
            int n = getParentFragmentManager().getFragments().size();
            List<Fragment> fragments = getParentFragmentManager().getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
            int i = 0;
            for (Fragment fragment : fragments) {
                // Guards against the index wrapping past Integer.MAX_VALUE.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // pop everything except the last fragment
                if (i != n - 1) {
                    getParentFragmentManager().popBackStack();
                }
                i++;
            }
        } else {
            // Any other view type, or none at all, pops a single entry.
            getParentFragmentManager().popBackStack();
        }
        // The press is reported as handled on both paths.
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.auth_generic_view_fragment, container, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        AuthGenericViewBinding authGenericViewBinding = (AuthGenericViewBinding) inflated;
        binding = authGenericViewBinding;
        // Throws if the binding was never stored, so getRoot is never called on null.
        if (authGenericViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            authGenericViewBinding = null;
        }
        View root = authGenericViewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AuthGenericViewBinding authGenericViewBinding = this.binding;
        if (authGenericViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            authGenericViewBinding = null;
        }
        // Clearing first means a repeated onViewCreated on the same binding does not stack a
        // second sub-view on the old one.
        authGenericViewBinding.container.removeAllViews();
        // A fragment that the system recreated has no presenter set: it takes the sign-in screen's.
        if (this.presenter == null && this.mActivity instanceof AuthActivityV2) {
            this.presenter = ((AuthActivityV2) this.mActivity).presenter;
        }
        Bundle arguments = getArguments();
        // Without arguments nothing is added and viewType stays unset, which leaves the container
        // empty.
        if (arguments == null) {
            return;
        }
        this.viewType = arguments.getString("view_type");
        Parcelable obj = arguments.getParcelable("view_data");
        // A missing Parcelable, or one of another type, becomes null instead of raising a
        // ClassCastException.
        this.viewData = obj instanceof AuthViewType ? (AuthViewType) obj : null;
        String str = this.viewType;
        if (str == null) {
            return;
        }
        // The string is matched by its hashCode and then confirmed with equals, so a type whose
        // hash matches but whose text differs returns without adding a view, as any unknown type
        // does.
        switch (str.hashCode()) {
            case -468738643:
                if (str.equals("forgot_password_view")) {
                    SocialLoginView socialLoginView = this.presenter;
                    if (socialLoginView == null) {
                        // Throws when neither setPresenter nor the activity fallback supplied a
                        // presenter.
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        socialLoginView = null;
                    }
                    if (socialLoginView != null) {
                        ForgotPasswordPresenter.ForgotPasswordListener navigator = socialLoginView.getNavigator();
                        BaseActivity activity = this.mActivity;
                        Intrinsics.checkNotNullExpressionValue(activity, "mActivity");
                        // The new view takes the presenter's navigator as its forgot-password
                        // listener, together with the hosting activity.
                        AuthForgotPasswordView authForgotPasswordView = new AuthForgotPasswordView(navigator, activity, null, 0, 12, null);
                        AuthGenericViewBinding authGenericViewBinding2 = this.binding;
                        if (authGenericViewBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            authGenericViewBinding2 = null;
                        }
                        authGenericViewBinding2.container.addView(authForgotPasswordView);
                        AuthViewType forgotPasswordViewData = this.viewData;
                        ForgotPasswordNextPageData forgotPasswordNextPageData = forgotPasswordViewData instanceof ForgotPasswordNextPageData ? (ForgotPasswordNextPageData) forgotPasswordViewData : null;
                        // The title and data are set only when view_data is a
                        // ForgotPasswordNextPageData; otherwise the view stays unbound, but the
                        // analytics event is still sent.
                        if (forgotPasswordNextPageData != null) {
                            setToolbarTitle(forgotPasswordNextPageData.getTitle());
                            // Only this branch refreshes the toolbar after setting its title.
                            refreshToolbar();
                            authForgotPasswordView.bindData(forgotPasswordNextPageData);
                        }
                        analytics.sendEvent("Forgot Password Page", "Page Open");
                        return;
                    }
                    return;
                }
                return;
            case -199812199:
                if (str.equals("user_id_password_view")) {
                    AuthGenericViewBinding authGenericViewBinding3 = this.binding;
                    if (authGenericViewBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        authGenericViewBinding3 = null;
                    }
                    ViewGroup groupContainer = authGenericViewBinding3.container;
                    AuthUserIdPasswordView authUserIdPasswordView = null;
                    Context context = getContext();
                    if (context != null) {
                        AuthPresenterContract authPresenter = this.presenter;
                        if (authPresenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("presenter");
                            authPresenter = null;
                        }
                        // The presenter supplies the user-id/password presenter that drives the
                        // new view.
                        AuthUserIdPasswordPresenter userIdPasswordPresenter = authPresenter.getUserIdPasswordPresenter();
                        Intrinsics.checkNotNull(context);
                        authUserIdPasswordView = new AuthUserIdPasswordView(userIdPasswordPresenter, context, null, 0);
                        AuthViewType userIdViewData = this.viewData;
                        EmailLoginModel emailLoginModel = userIdViewData instanceof EmailLoginModel ? (EmailLoginModel) userIdViewData : null;
                        // If view_data is not an EmailLoginModel, data is null: the toolbar title
                        // is set to null and bindData still runs with null.
                        UserIdPassword data = emailLoginModel != null ? emailLoginModel.getData() : null;
                        setToolbarTitle(data != null ? data.getTitle() : null);
                        authUserIdPasswordView.bindData(data, Boolean.TRUE);
                    }
                    groupContainer.addView(authUserIdPasswordView);
                    // The event is sent after the view is added, and is sent even when no Context
                    // was available.
                    analytics.sendEvent("Secondary User Id Login page", "Page Open");
                    return;
                }
                return;
            case 2028022165:
                if (str.equals("reset_password_success_view")) {
                    AuthGenericViewBinding authGenericViewBinding4 = this.binding;
                    if (authGenericViewBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        authGenericViewBinding4 = null;
                    }
                    ViewGroup groupContainer2 = authGenericViewBinding4.container;
                    IconTitleSubtitleView iconTitleSubtitleView = null;
                    Context context2 = getContext();
                    if (context2 != null) {
                        Intrinsics.checkNotNull(context2);
                        iconTitleSubtitleView = new IconTitleSubtitleView(context2, null, 0, 6, null);
                        AuthViewType successViewData = this.viewData;
                        // A view_data of any other type binds null into the success view.
                        iconTitleSubtitleView.bind(successViewData instanceof IconTitleSubTitleModel ? (IconTitleSubTitleModel) successViewData : null);
                    }
                    groupContainer2.addView(iconTitleSubtitleView);
                    // The success screen shows a cross icon in the toolbar; leaving it runs the
                    // multi-pop path in handleBackPress.
                    setToolbarTitleWithIcon("", R.drawable.ic_cross);
                    analytics.sendEvent("Reset Password Success Page", "Page Open");
                    return;
                }
                return;
            default:
                return;
        }
    }
    /**
     * Holds newInstance, reached through the FACTORY field.
     */
    public static final class Factory {
        public Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Presenter is set directly on the instance, not in arguments, so a fragment the system
         * recreates takes the sign-in screen's presenter in onViewCreated.
         */
        public final AuthGenericViewFragment newInstance(SocialLoginView presenter) {
            Intrinsics.checkNotNullParameter(presenter, "presenter");
            AuthGenericViewFragment authGenericViewFragment = new AuthGenericViewFragment();
            AuthGenericViewFragment.setPresenter(authGenericViewFragment, presenter);
            return authGenericViewFragment;
        }
    }
}
