package com.lormevan.consumer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.accountdetail.DesignAccountDetailActivity;
import com.lormevan.consumer.core.api.model.User;

import unnamed.ActionNavigator;
import unnamed.SessionManager;

/**
 * The account section of the menu: the signed-in user's name and phone, opening the profile; it is
 * hidden while nobody is signed in.
 */
public class MenuSectionAccountFragment extends Hilt_MenuSectionAccountFragment {
    public ActionNavigator actionNavigator;

    @Override
    public String getScreenName() {
        return "Menu Account";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menu_section_account, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        View root = getView();
        User user = SessionManager.getInstance().getUser();
        if (root == null) {
            return;
        }
        if (user == null || SessionManager.getInstance().isLoggedOut()) {
            root.setVisibility(View.GONE);
            return;
        }
        root.setVisibility(View.VISIBLE);
        ((TextView) root.findViewById(R.id.menu_account_name)).setText(user.getFullName());
        ((TextView) root.findViewById(R.id.menu_account_phone)).setText(user.getFullPhone());
        root.setOnClickListener(v -> startActivity(new Intent(requireContext(), DesignAccountDetailActivity.class)));
    }
}
