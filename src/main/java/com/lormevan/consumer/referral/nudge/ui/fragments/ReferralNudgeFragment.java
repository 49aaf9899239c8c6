package com.lormevan.consumer.referral.nudge.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.referral.milestone.widgets.model.ReferralRefCodeConfig;
import com.lormevan.consumer.referral.nudge.domain.model.AppConfig;
import com.lormevan.consumer.referral.nudge.domain.model.ReferralInfoWidgetConfig;
import com.lormevan.consumer.referral.nudge.domain.model.ShareAppActionConfig;
import com.lormevan.consumer.referral.nudge.ui.views.ReferralInfoWidgetView;
import com.lormevan.consumer.referral.nudge.ui.views.ShareAppActionWidgetView;
import com.lormevan.consumer.referral.phonebook.domain.responses.ReferralNudgeResponse;
import com.lormevan.consumer.referral.phonebook.ui.views.ReferralCodeWidgetView;
import com.lormevan.consumer.referral.ui.ReferralActivity;

/**
 * The referral nudge's widgets (argument "referral_nudge"): the referral info, whose close button
 * goes to the host's WidgetClickCallback, the user's code, and the installed apps to share it
 * through.
 */
public class ReferralNudgeFragment extends Fragment {

    private static final String KEY_NUDGE = "referral_nudge";

    /** The host of the nudge, told when a widget closes it. */
    public interface WidgetClickCallback {
        void onBackPressed();
    }

    public static ReferralNudgeFragment newInstance(ReferralNudgeResponse nudge) {
        ReferralNudgeFragment fragment = new ReferralNudgeFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_NUDGE, nudge);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout widgets = new LinearLayout(inflater.getContext());
        widgets.setOrientation(LinearLayout.VERTICAL);
        return widgets;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ReferralNudgeResponse nudge = getArguments() != null ? getArguments().getParcelable(KEY_NUDGE) : null;
        if (nudge == null || nudge.getPhoneBookWidgets() == null) {
            return;
        }
        LinearLayout widgets = (LinearLayout) view;
        for (OyoWidgetConfig widget : nudge.getPhoneBookWidgets()) {
            if (widget instanceof ReferralInfoWidgetConfig) {
                ReferralInfoWidgetView infoView = new ReferralInfoWidgetView(requireContext());
                if (getParentFragment() instanceof WidgetClickCallback) {
                    infoView.setWidgetClickCallback((WidgetClickCallback) getParentFragment());
                }
                infoView.render((ReferralInfoWidgetConfig) widget);
                widgets.addView(infoView);
            } else if (widget instanceof ReferralRefCodeConfig) {
                ReferralCodeWidgetView codeView = new ReferralCodeWidgetView(requireContext(), null, 0);
                codeView.render((ReferralRefCodeConfig) widget);
                widgets.addView(codeView);
            } else if (widget instanceof ShareAppActionConfig) {
                ShareAppActionConfig apps = ReferralActivity.installedApps((ShareAppActionConfig) widget);
                String code = apps.getData() == null ? null : apps.getData().getCode();
                ShareAppActionWidgetView appsView = new ShareAppActionWidgetView(requireContext());
                appsView.setEventManager((type, app) -> startActivity(ReferralActivity.shareIntent(requireContext(), (AppConfig) app, code)));
                appsView.render(apps);
                widgets.addView(appsView);
            }
        }
    }
}
