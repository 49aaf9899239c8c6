package com.lormevan.consumer.referral.milestone.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.referral.milestone.model.RewardsCategory;
import com.lormevan.consumer.referral.milestone.model.RewardsCategoryData;
import com.lormevan.consumer.referral.milestone.presenter.RewardsContainerPresenter;
import com.lormevan.consumer.referral.milestone.view.custom.RewardsTabView;
import com.lormevan.consumer.referral.milestone.viewmodel.RewardsPageVM;
import com.lormevan.consumer.referral.milestone.widgets.model.RewardsTransactionItemConfig;
import com.lormevan.consumer.shakeandwin.model.IconLabelCta;

import java.util.List;

import unnamed.RewardsContainerView;
import unnamed.RewardsNavigator;

/**
 * Rewards: the page that RewardsContainerPresenter loads for the category it was opened on (data),
 * with the categories as tabs and the category's rewards.
 */
public class RewardsActivity extends BaseActivity implements RewardsContainerView {
    public RewardsContainerPresenter presenter;
    public TextView titleView;
    public RewardsTabView tabsView;
    public View loadingView;
    public TextView messageView;
    public LinearLayout listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards);
        titleView = findViewById(R.id.rewards_page_title);
        tabsView = findViewById(R.id.rewards_tabs);
        loadingView = findViewById(R.id.rewards_loading);
        messageView = findViewById(R.id.rewards_message);
        listView = findViewById(R.id.rewards_list);
        RewardsPageVM data = getIntent().getParcelableExtra("data");
        presenter = new RewardsContainerPresenter(this, data, new RewardsNavigator(this));
        presenter.start();
    }

    @Override
    public void onDestroy() {
        presenter.stop();
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        messageView.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        loadingView.setVisibility(View.GONE);
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setHeader(IconLabelCta topRightCta, String pageTitle) {
        titleView.setText(pageTitle);
    }

    @Override
    public void showCategories(RewardsPageVM pageVm, List<RewardsCategory> categories, RewardsCategoryData categoryData) {
        loadingView.setVisibility(View.GONE);
        tabsView.setCategories(categories, presenter);
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getId().equals(categoryData.getCategoryId())) {
                presenter.selectCategory(i);
                tabsView.select(i);
            }
        }
        listView.removeAllViews();
        if (categoryData.getOyoWidgetConfigList() == null || categoryData.getOyoWidgetConfigList().isEmpty()) {
            messageView.setText(categoryData.getEmptyViewTitle());
            messageView.setVisibility(View.VISIBLE);
            return;
        }
        for (OyoWidgetConfig widget : categoryData.getOyoWidgetConfigList()) {
            if (widget instanceof RewardsTransactionItemConfig) {
                RewardsTransactionItemConfig reward = (RewardsTransactionItemConfig) widget;
                View row = getLayoutInflater().inflate(R.layout.item_rewards_transaction, listView, false);
                ((TextView) row.findViewById(R.id.reward_title)).setText(reward.getTitle());
                ((TextView) row.findViewById(R.id.reward_amount)).setText(reward.getCurrencySymbol() + reward.getAmount());
                ((TextView) row.findViewById(R.id.reward_status)).setText(reward.getStatusTxt());
                listView.addView(row);
            }
        }
    }

    @Override
    public void selectTab(int position) {
        tabsView.select(position);
    }

    @Override
    public String getScreenName() {
        return "Rewards";
    }
}
