package com.lormevan.consumer.social_login.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.lormevan.consumer.R;
import com.lormevan.consumer.accountdetail.profile.modal.EditViewType;
import com.lormevan.consumer.accountdetail.profile.modal.UserDetailFields;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.auth.model.UserAnalyticsData;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.social_login.OnBoardingFragmentInitConfig;
import com.lormevan.consumer.social_login.models.EditProfileRequestModel;

import unnamed.AuthApiClient;
import unnamed.AuthNavigator;
import unnamed.DesignSignupOnboardingBinding;
import unnamed.JsonUtils;
import unnamed.ResourceUtils;
import unnamed.ResponseListener;
import unnamed.UxCamAnalytics;

/**
 * The sign-up step that asks a new user for the details that the login config names; the
 * injection component gives it its analytics. The details and the login's verification token make
 * the account (POST users), and the new user is signed in.
 */
public class OnBoardingFragment extends BaseFragment {
    public UxCamAnalytics uxCamAnalytics;
    private OnBoardingFragmentInitConfig config;
    private DesignSignupOnboardingBinding binding;

    public static OnBoardingFragment newInstance(OnBoardingFragmentInitConfig config) {
        OnBoardingFragment fragment = new OnBoardingFragment();
        fragment.config = config;
        // Also kept as JSON in the arguments, which a fragment that the system recreates gets back.
        Bundle args = new Bundle();
        args.putString("config", JsonUtils.toJson(config));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.design_signup_onboarding, container, false);
        if (config == null) {
            config = JsonUtils.fromJson(requireArguments().getString("config"), OnBoardingFragmentInitConfig.class);
        }
        for (EditViewType field : config.data.getFields()) {
            UserDetailFields detail = (UserDetailFields) field;
            EditText input = new EditText(inflater.getContext());
            input.setHint(detail.getPlaceholder());
            input.setText(detail.getCurrentValue());
            input.setTag(detail.getType());
            binding.fieldsContainer.addView(input);
        }
        binding.signUpButton.setOnClickListener(v -> signUp());
        return binding.getRoot();
    }

    private void signUp() {
        EditProfileRequestModel request = new EditProfileRequestModel();
        for (int i = 0; i < binding.fieldsContainer.getChildCount(); i++) {
            EditText input = (EditText) binding.fieldsContainer.getChildAt(i);
            if ("name".equals(input.getTag())) {
                request.name = input.getText().toString();
            } else if ("email".equals(input.getTag())) {
                request.email = input.getText().toString();
            }
        }
        request.setPhoneVerificationToken(config.otpVerificationToken);
        request.setPhoneVerificationMode(config.mode);
        AuthNavigator navigator = new AuthNavigator(mActivity);
        navigator.showLoader();
        new AuthApiClient().submitUser(true, request, new ResponseListener<User>() {
            @Override
            public void onResponse(User user) {
                navigator.hideLoader();
                navigator.onLoginSuccess(user, new UserAnalyticsData(true, false, false, "", false,
                        getScreenName(), 0L));
            }

            @Override
            public void onErrorResponse(ServerErrorModel error) {
                navigator.hideLoader();
                navigator.showErrorMessage(error != null ? error.message : ResourceUtils.getString(R.string.error_occurred));
            }
        });
    }

    @Override
    public String getScreenName() {
        return "OnBoarding Screen";
    }

    @Override
    public void onResume() {
        super.onResume();
        if (uxCamAnalytics != null) {
            uxCamAnalytics.tagScreen(getScreenName());
        }
    }
}
