package com.lormevan.consumer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.CancelAccountActivity;
import com.lormevan.consumer.core.api.model.User;

import unnamed.SessionManager;
import unnamed.UxCamAnalytics;

/**
 * The read-only profile: name, email and phone of the saved user. Tapping a field asks to edit it
 * (1 name, 2 email, 3 phone); the buttons edit all, log out, cancel the account or open the developer options.
 */
public class ShowProfileFragment extends BaseFragment {
    public static final int FIELD_NAME = 1;
    public static final int FIELD_EMAIL = 2;
    public static final int FIELD_PHONE = 3;

    public interface Listener {
        void onBackClick();

        void onSaveProfile(User flagUser, User oldUser);

        void onLogoutClick();

        void onDevOptionsClick();

        void onEditFieldClick(int field);
    }

    public UxCamAnalytics uxCamAnalytics;
    public Listener listener;
    public User user;
    public TextView nameView;
    public TextView emailView;
    public TextView phoneView;

    public static ShowProfileFragment newInstance() {
        return new ShowProfileFragment();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /** The saved user; the views show it on the next refresh. */
    public void loadUser() {
        user = SessionManager.getInstance().getUser();
    }

    public void refreshViews() {
        if (nameView == null || user == null) {
            return;
        }
        nameView.setText(user.getFullName());
        emailView.setText(user.email);
        phoneView.setText(user.getFullPhone());
    }

    @Override
    public String getScreenName() {
        return "Profile";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_show_profile, container, false);
        nameView = root.findViewById(R.id.profile_name);
        emailView = root.findViewById(R.id.profile_email);
        phoneView = root.findViewById(R.id.profile_phone);
        nameView.setOnClickListener(v -> editField(FIELD_NAME));
        emailView.setOnClickListener(v -> editField(FIELD_EMAIL));
        phoneView.setOnClickListener(v -> editField(FIELD_PHONE));
        root.findViewById(R.id.edit_profile_button).setOnClickListener(v -> editField(0));
        root.findViewById(R.id.profile_logout).setOnClickListener(v -> {
            if (listener != null) {
                listener.onLogoutClick();
            }
        });
        root.findViewById(R.id.profile_cancel_account).setOnClickListener(v -> openCancelAccount());
        root.findViewById(R.id.profile_dev_options).setOnClickListener(v -> {
            if (listener != null) {
                listener.onDevOptionsClick();
            }
        });
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (user == null) {
            loadUser();
        }
        refreshViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (uxCamAnalytics != null) {
            uxCamAnalytics.tagScreen(getScreenName());
        }
    }

    public void openCancelAccount() {
        startActivity(new Intent(requireContext(), CancelAccountActivity.class));
    }

    public void editField(int field) {
        if (listener != null) {
            listener.onEditFieldClick(field);
        }
    }
}
