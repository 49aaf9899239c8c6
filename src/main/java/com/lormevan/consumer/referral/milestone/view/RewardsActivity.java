package com.lormevan.consumer.referral.milestone.view;

import android.os.Bundle;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.referral.milestone.viewmodel.RewardsPageVM;

/** Rewards screen: opens with its title and the category it was opened on (data). */
public class RewardsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RewardsPageVM data = getIntent().getParcelableExtra("data");
        TextView title = new TextView(this);
        title.setText(getString(R.string.rewards_title, data != null ? data.getCategoryId() : null));
        setContentViewWithToolbar(title, false);
    }

    @Override
    public String getScreenName() {
        return "Rewards";
    }
}
