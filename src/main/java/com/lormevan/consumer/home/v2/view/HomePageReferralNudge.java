package com.lormevan.consumer.home.v2.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lormevan.consumer.R;
import com.lormevan.consumer.referral.nudge.domain.model.HomeReferralNudgeConfig;
import com.lormevan.consumer.referral.nudge.ui.fragments.ReferralNudgeFragment;
import com.lormevan.consumer.referral.phonebook.domain.responses.ReferralNudgeResponse;

/**
 * The home page's referral nudge: a bottom sheet with the referral header and page title of the
 * HomeReferralNudgeConfig it is created with (argument "referral_nudge_config"), and its widgets
 * (ReferralNudgeFragment).
 */
public class HomePageReferralNudge extends BottomSheetDialogFragment implements ReferralNudgeFragment.WidgetClickCallback {

    private static final String KEY_CONFIG = "referral_nudge_config";

    public static HomePageReferralNudge newInstance(HomeReferralNudgeConfig config) {
        HomePageReferralNudge nudge = new HomePageReferralNudge();
        Bundle args = new Bundle();
        args.putParcelable(KEY_CONFIG, config);
        nudge.setArguments(args);
        return nudge;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_page_referral_nudge, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HomeReferralNudgeConfig config = getArguments() != null ? getArguments().getParcelable(KEY_CONFIG) : null;
        ReferralNudgeResponse data = config != null ? config.getData() : null;
        // Without referral data there is nothing to show: the sheet closes at once.
        if (data == null) {
            dismissAllowingStateLoss();
            return;
        }
        ((TextView) view.findViewById(R.id.referral_nudge_header)).setText(data.getHeader());
        ((TextView) view.findViewById(R.id.referral_nudge_title)).setText(data.getPageTitle());
        view.findViewById(R.id.referral_nudge_close).setOnClickListener(v -> dismiss());
        getChildFragmentManager().beginTransaction()
                .replace(R.id.referral_nudge_widgets, ReferralNudgeFragment.newInstance(data)).commitNow();
    }

    @Override
    public void onBackPressed() {
        dismiss();
    }
}
