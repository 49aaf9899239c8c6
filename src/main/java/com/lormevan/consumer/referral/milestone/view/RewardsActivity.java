package com.lormevan.consumer.referral.milestone.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.referral.milestone.model.RewardsCategory;
import com.lormevan.consumer.referral.milestone.model.RewardsCategoryData;
import com.lormevan.consumer.referral.milestone.presenter.RewardsContainerPresenter;
import com.lormevan.consumer.referral.milestone.presenter.RewardsPresenter;
import com.lormevan.consumer.referral.milestone.view.custom.RewardsTabView;
import com.lormevan.consumer.referral.milestone.viewmodel.RewardsPageVM;
import com.lormevan.consumer.shakeandwin.model.IconLabelCta;

import java.util.List;

import unnamed.RewardsContainerView;
import unnamed.RewardsNavigator;
import unnamed.RewardsPageView;
import unnamed.RewardsWidgetAdapter;

/**
 * Rewards: the page that RewardsContainerPresenter loads for the category it was opened on (data),
 * with the categories as tabs; the selected category's rewards are listed by its RewardsPresenter.
 */
public class RewardsActivity extends BaseActivity implements RewardsContainerView, RewardsPageView {
    public RewardsContainerPresenter presenter;
    public RewardsNavigator navigator;
    public RewardsPresenter pagePresenter;
    public RewardsWidgetAdapter adapter;
    public RewardsPageVM pageVm;
    public List<RewardsCategory> categories;
    public TextView titleView;
    public RewardsTabView tabsView;
    public View loadingView;
    public TextView messageView;
    public RecyclerView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards);
        titleView = findViewById(R.id.rewards_page_title);
        tabsView = findViewById(R.id.rewards_tabs);
        loadingView = findViewById(R.id.rewards_loading);
        messageView = findViewById(R.id.rewards_message);
        listView = findViewById(R.id.rewards_list);
        listView.setLayoutManager(new LinearLayoutManager(this));
        RewardsPageVM data = getIntent().getParcelableExtra("data");
        navigator = new RewardsNavigator(this);
        presenter = new RewardsContainerPresenter(this, data, navigator);
        presenter.start();
    }

    @Override
    public void onDestroy() {
        presenter.stop();
        if (pagePresenter != null) {
            pagePresenter.stop();
        }
        super.onDestroy();
    }

    /** Lists a category's rewards: those handed over (data), else the first page that its presenter loads. */
    public void showPage(RewardsCategory category, RewardsCategoryData data) {
        if (pagePresenter != null) {
            pagePresenter.stop();
        }
        adapter = null;
        listView.setAdapter(null);
        pagePresenter = new RewardsPresenter(category, navigator);
        pagePresenter.setView(this);
        pagePresenter.setPageData(pageVm, data);
        pagePresenter.start();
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
        this.pageVm = pageVm;
        this.categories = categories;
        tabsView.setCategories(categories, presenter);
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getId().equals(categoryData.getCategoryId())) {
                presenter.selectCategory(i);
                tabsView.select(i);
                showPage(categories.get(i), categoryData);
            }
        }
    }

    @Override
    public void selectTab(int position) {
        tabsView.select(position);
        showPage(categories.get(position), null);
    }

    @Override
    public void showEmptyView(String title, String subtitle) {
        loadingView.setVisibility(View.GONE);
        messageView.setText(title);
        messageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPageInfo(int totalPages, int currentPage) {
    }

    @Override
    public void setWidgets(List<OyoWidgetConfig> widgets) {
        loadingView.setVisibility(View.GONE);
        messageView.setVisibility(View.GONE);
        adapter = new RewardsWidgetAdapter(pagePresenter);
        adapter.setWidgets(widgets);
        listView.setAdapter(adapter);
    }

    @Override
    public void appendWidgets(List<OyoWidgetConfig> widgets) {
        adapter.appendWidgets(widgets);
    }

    @Override
    public void updateWidget(int position, OyoWidgetConfig widget) {
        if (adapter != null) {
            adapter.updateWidget(position, widget);
        }
    }

    @Override
    public String getSelectedContestId() {
        return presenter.getSelectedContestId();
    }

    @Override
    public String getScreenName() {
        return "Rewards";
    }
}
