package com.lormevan.consumer.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.CityConfig;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.social_login.models.EditProfileRequestModel;

import unnamed.JsonUtils;
import unnamed.SessionManager;
import unnamed.UxCamAnalytics;

/**
 * Edits the saved user's first name, last name and email. preEditField (as in ShowProfileFragment)
 * picks the field that takes the focus.
 */
public class EditProfileFragment extends BaseFragment {

    public interface Listener {
        void onBackClick();

        void onSaveProfile(User flagProfile, User updatedProfile);

        void onShowCitySelector(CityConfig[] cities, boolean isOldPage);

        void onUpdateProfile(EditProfileRequestModel requestModel, User oldUser);

        void onShowCitySelector(CityConfig cityData, boolean isOldPage);
    }

    public UxCamAnalytics uxCamAnalytics;
    public Listener listener;
    public int preEditField;
    public boolean dialogVisible;
    public String residenceCity;
    public EditText firstNameInput;
    public EditText lastNameInput;
    public EditText emailInput;

    public static EditProfileFragment newInstance() {
        return new EditProfileFragment();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setDialogVisible(boolean visible) {
        dialogVisible = visible;
    }

    @Override
    public String getScreenName() {
        return "Profile editor";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        firstNameInput = root.findViewById(R.id.profile_first_name);
        lastNameInput = root.findViewById(R.id.profile_last_name);
        emailInput = root.findViewById(R.id.profile_email_input);
        root.findViewById(R.id.profile_save).setOnClickListener(v -> saveProfile(true));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showUser(SessionManager.getInstance().getUser());
        if (preEditField == ShowProfileFragment.FIELD_EMAIL) {
            emailInput.requestFocus();
        } else if (preEditField == ShowProfileFragment.FIELD_NAME) {
            firstNameInput.requestFocus();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (uxCamAnalytics != null) {
            uxCamAnalytics.tagScreen(getScreenName());
        }
    }

    public void showUser(User user) {
        if (user == null || firstNameInput == null) {
            return;
        }
        firstNameInput.setText(user.firstName);
        lastNameInput.setText(user.lastName);
        emailInput.setText(user.email);
    }

    /** The saved user with the fields as typed (its name the first and last name), or null before the view exists. */
    public User editedUser() {
        User saved = SessionManager.getInstance().getUser();
        if (saved == null || firstNameInput == null) {
            return null;
        }
        User edited = User.newInstance(saved.toJson());
        edited.firstName = firstNameInput.getText().toString().trim();
        edited.lastName = lastNameInput.getText().toString().trim();
        edited.name = (edited.firstName + " " + edited.lastName).trim();
        edited.email = emailInput.getText().toString().trim();
        if (residenceCity != null) {
            edited.addressResidence = residenceCity;
        }
        return edited;
    }

    public boolean hasUnsavedChanges() {
        User saved = SessionManager.getInstance().getUser();
        User edited = editedUser();
        if (saved == null || edited == null) {
            return false;
        }
        return !TextUtils.equals(nullToEmpty(saved.firstName), edited.firstName)
                || !TextUtils.equals(nullToEmpty(saved.lastName), edited.lastName)
                || !TextUtils.equals(nullToEmpty(saved.email), edited.email)
                || residenceCity != null && !residenceCity.equals(saved.addressResidence);
    }

    /** Hands the edited user, and the saved one for comparison, to the host to save. */
    public void saveProfile(boolean showToast) {
        User edited = editedUser();
        if (edited != null && listener != null) {
            listener.onSaveProfile(edited, SessionManager.getInstance().getUser());
        }
    }

    /** The city picked in the host's city selector becomes the city of residence. */
    public void setCity(String cityName, int cityType) {
        residenceCity = cityName;
    }

    public void onEmailUpdated() {
        showUser(SessionManager.getInstance().getUser());
    }

    public void onPhoneUpdated() {
        showUser(SessionManager.getInstance().getUser());
    }

    /**
     * After a verification the host sends the tokens back (bundle keys "email_verification_token",
     * "phone_verification_token", "auth_mode"); the edited profile goes to the server with them.
     */
    public void updateProfile(Bundle verification) {
        User edited = editedUser();
        if (edited == null || listener == null) {
            return;
        }
        EditProfileRequestModel request = JsonUtils.fromJsonString(edited.toJson(), EditProfileRequestModel.class);
        if (verification != null) {
            request.setEmailVerificationToken(verification.getString("email_verification_token"));
            request.setPhoneVerificationToken(verification.getString("phone_verification_token"));
            request.setEmailVerificationMode(verification.getString("auth_mode"));
            request.setPhoneVerificationMode(verification.getString("auth_mode"));
        }
        listener.onUpdateProfile(request, SessionManager.getInstance().getUser());
    }

    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
