package com.lormevan.consumer.referral.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.inviteandearn.InviteAndEarnWidgetsResponse;
import com.lormevan.consumer.oyocash.model.OyoCashInteractor;
import com.lormevan.consumer.oyocash.model.OyoCashInviteEarnResponse;

import unnamed.ResponseListener;

/**
 * Invite and earn: the page title and the user's referral code from the server, and a button that
 * shares the code.
 */
public class ReferralActivity extends BaseActivity {
    public final OyoCashInteractor interactor = new OyoCashInteractor();
    public TextView titleView;
    public TextView codeView;
    public String referralCode;

    @Override
    public String getScreenName() {
        return "Invite and earn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);
        titleView = findViewById(R.id.referral_title);
        codeView = findViewById(R.id.referral_code);
        findViewById(R.id.referral_share).setOnClickListener(v -> share());
        interactor.fetchReferralData(new ResponseListener<OyoCashInviteEarnResponse>() {
            @Override
            public void onResponse(OyoCashInviteEarnResponse response) {
                InviteAndEarnWidgetsResponse data = response == null ? null : response.getData();
                if (data != null && !isFinishing()) {
                    showPage(data);
                }
            }

            @Override
            public void onErrorResponse(ServerErrorModel error) {
                if (!isFinishing()) {
                    showSnackbarRes(R.string.referral_load_error);
                }
            }
        });
    }

    public void showPage(InviteAndEarnWidgetsResponse data) {
        titleView.setText(data.getPageTitle());
        referralCode = data.getReferralCode();
        codeView.setText(referralCode);
    }

    /** Shares the referral code through the system chooser; nothing happens before it is loaded. */
    public void share() {
        if (referralCode == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, getString(R.string.referral_share_text, referralCode));
        startActivity(Intent.createChooser(send, getString(R.string.referral_share)));
    }

    @Override
    public void onDestroy() {
        interactor.stop();
        super.onDestroy();
    }
}
