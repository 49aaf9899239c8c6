/*
 * Shows one rewards category as a paged list of widgets with an optional filter bar. start either
 * reuses data passed in through setPageData, or requests the current page when none was given.
 * Every response goes through applyResponse. The first page, or the first after a filter change,
 * is mapped in full and replaces the widgets. Later pages are mapped with mapPage and appended. A
 * filter toggle sets filterChanged, stores a copy of the filter with its new state, and requests
 * page 1. If that request fails, the toggle is reverted and a toast is shown. API metadata is read
 * from and written back to the same AppPreferences value the container presenter uses.
 */
package com.lormevan.consumer.referral.milestone.presenter;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.inviteandearn.ShareAppsWidgetsConfig;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.referral.milestone.model.ReferralCtaModel;
import com.lormevan.consumer.referral.milestone.model.RewardsApiConfig;
import com.lormevan.consumer.referral.milestone.model.RewardsCategory;
import com.lormevan.consumer.referral.milestone.model.RewardsCategoryData;
import com.lormevan.consumer.referral.milestone.model.RewardsFilter;
import com.lormevan.consumer.referral.milestone.model.RewardsResponse;
import com.lormevan.consumer.referral.milestone.viewmodel.RewardsPageVM;
import com.lormevan.consumer.referral.milestone.widgets.model.RewardsFilterConfig;
import com.lormevan.consumer.referral.milestone.widgets.model.RewardsTransactionItemConfig;
import com.lormevan.consumer.shakeandwin.model.IconLabelCta;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.ResourceUtils;
import unnamed.TaskManager;
import unnamed.BackgroundExecutor;
import unnamed.OyoWidgetMapper;
import unnamed.RewardsAnalyticsLogger;
import unnamed.RewardsDataMapper;
import unnamed.RewardsNavigator;
import unnamed.RewardsPageContract;
import unnamed.RewardsPageView;
import unnamed.RewardsRepository;
import unnamed.RewardsResponseListener;
import unnamed.RewardsWidgetAdapter;

/**
 * Presenter to load rewards and manage pagination
 * for a user
 */
public class RewardsPresenter extends BasePresenter implements RewardsPageContract, RewardsResponseListener, RewardsWidgetAdapter.Callback {

    /**
     * Holds the category id and the next page to request; while it is null, page loads, filter
     * picks and response handling all do nothing.
     */
    public RewardsCategory category;
    public final RewardsNavigator navigator;
    public TaskManager uiScheduler;
    public RewardsPageView view;
    public RewardsRepository apiRepository;
    public OyoWidgetMapper widgetMapper;
    public RewardsDataMapper dataMapper;
    public RewardsAnalyticsLogger analyticsTracker;
    /**
     * A null value means the next response is treated as a first page rather than appended.
     */
    public RewardsCategoryData rewardsData;
    public int totalPages;
    public String emptyTitle;
    public String emptySubtitle;
    public List<OyoWidgetConfig> widgetConfigs;
    public List<RewardsFilter> filters;
    public RewardsFilter selectedFilter;
    /**
     * Set by onFilterSelected, cleared by the next response or error, which then choose between a
     * list reset and a revert.
     */
    public boolean filterChanged;
    /**
     * Stays "N/A" until data or a response supplies a segment, and is sent with onWidgetViewed
     * analytics.
     */
    public String segmentId = "N/A";
    public int totalTransactions;

    public RewardsPresenter(RewardsCategory rewardsCategory, RewardsNavigator rewardsNavigator) {
        this.category = rewardsCategory;
        if (category != null) {
            // The first request made by start asks for page 1.
            rewardsCategory.setNextPage(1);
        }
        navigator = rewardsNavigator;
        apiRepository = new RewardsRepository();
        widgetMapper = new OyoWidgetMapper();
        dataMapper = new RewardsDataMapper();
        analyticsTracker = new RewardsAnalyticsLogger(rewardsCategory == null ? null : rewardsCategory.getId());
        uiScheduler = BackgroundExecutor.getTaskManager();
    }

    @Override
    public void setView(RewardsPageView rewardsPageView) {
        view = rewardsPageView;
    }

    @Override
    public void onLoadPage(int nextPage) {
        if (category == null) {
            return;
        }
        category.setNextPage(nextPage);
        uiScheduler.executeInBackground(this::requestNextPage);
    }

    @Override
    public void setPageData(RewardsPageVM rewardsPageVM, RewardsCategoryData rewardsCategoryData) {
        rewardsData = rewardsCategoryData;
        if (rewardsPageVM != null) {
            this.filters = rewardsPageVM.getFilters();
        }
    }

    @Override
    public void start() {
        super.start();

        // With neither a category nor prefilled data there is nothing to load or show.
        if (category == null && rewardsData == null) {
            return;
        }

        // Prefilled data: copy its analytics and empty-state values, set paging and render its
        // widgets, with no request.
        if (rewardsData != null) {
            segmentId = rewardsData.getSegmentId();
            totalTransactions = rewardsData.getTotalTransactions();
            analyticsTracker.setCategoryId(rewardsData.getCategoryId());
            emptyTitle = rewardsData.getEmptyViewTitle();
            emptySubtitle = rewardsData.getEmptyViewSubtitle();
            setPagination(rewardsData.getTotalPages(), rewardsData.getCurrentPage());
            uiScheduler.executeInBackground(this::reloadWidgets);
        } else {
            view.showLoading();
            uiScheduler.executeInBackground(this::requestCurrentPage);
        }
    }

    @Override
    public void stop() {
        super.stop();
        apiRepository.stop();
    }

    public void fetchRewards(RewardsApiConfig config) {
        apiRepository.loadRewards(config, this);
    }

    private void requestFirstPage() {
        // Asks for page 1 without changing category's next page; applyResponse resets that when
        // filterChanged is set.
        fetchRewards(new RewardsApiConfig(category.getId(), 1, getApiMeta(), view.getSelectedContestId(), getSelectedFilterTypes()));
    }

    private void requestCurrentPage() {
        fetchRewards(new RewardsApiConfig(category.getId(), category.getNextPage(), getApiMeta(), view.getSelectedContestId(), getSelectedFilterTypes()));
    }

    private void requestNextPage() {
        fetchRewards(new RewardsApiConfig(category.getId(), category.getNextPage(), getApiMeta(), view.getSelectedContestId(), getSelectedFilterTypes()));
    }

    /**
     * Returns null when there are no filters, otherwise the types of the selected filters,
     * possibly an empty list. Example: [A selected, B not, null] gives [A's type].
     */
    public List<String> getSelectedFilterTypes() {
        if (AppUtils.isNullOrEmpty(filters)) {
            return null;
        }

        final List<String> types = new ArrayList<>();
        for (RewardsFilter filter : filters) {
            if ((filter != null) && filter.isFilterSelected()) {
                types.add(filter.getType());
            }
        }
        return types;
    }

    public final String getApiMeta() {
        return AppPreferences.getRewardsTransApiMeta();
    }

    @Override
    public void onRewardsResponse(final RewardsResponse rewardsResponse) {
        // A null response goes through the error path with a fresh ServerErrorModel, so the
        // default or generic message is shown.
        if (rewardsResponse == null) {
            onRewardsError(new ServerErrorModel());
            return;
        }
        uiScheduler.executeInBackground(() -> handleResponse(rewardsResponse));
    }

    public void setPagination(int totalPages, int currentPage) {
        // totalPages is set at once; only the view update waits for executeOnMain.
        this.totalPages = totalPages;
        uiScheduler.executeOnMain(() -> showPage(currentPage));
    }

    private void showPage(int currentPage) {
        view.setPageInfo(totalPages, currentPage);
    }

    private void handleResponse(final RewardsResponse rewardsResponse) {
        applyResponse(rewardsResponse);
    }

    /**
     * The response must be non-null; onRewardsResponse checks this. Server filters replace the
     * local list on every response.
     */
    public void applyResponse(RewardsResponse rewardsResponse) {
        if (category == null) {
            return;
        }

        segmentId = rewardsResponse.getSegmentId();
        totalTransactions = rewardsResponse.getTotalTransactions();
        analyticsTracker.setCategoryId(rewardsResponse.getCategoryId());
        emptyTitle = rewardsResponse.getEmptyViewTitle();
        emptySubtitle = rewardsResponse.getEmptyViewSubtitle();
        filters = rewardsResponse.getFilters();
        // A filter change restarts the list from the first page
        if (filterChanged) {
            // Clearing rewardsData sends the branch below to a full remap and widget replacement.
            filterChanged = false;
            category.setNextPage(1);
            rewardsData = null;
        }

        if (rewardsData == null) {
            rewardsData = dataMapper.map(rewardsResponse);
            setPagination(rewardsData.getTotalPages(), rewardsData.getCurrentPage());
            onWidgetsLoadedFirst(rewardsData.getOyoWidgetConfigList());
        } else {
            // Later pages are mapped alone, merged into the stored data, and only their widgets
            // are appended.
            final RewardsCategoryData rewardsCategoryData = dataMapper.mapPage(rewardsResponse, false);
            rewardsData.appendData(rewardsCategoryData);
            onWidgetsLoaded(rewardsCategoryData.getOyoWidgetConfigList());
        }
        // Stored on every response, including an empty value.
        AppPreferences.setRewardsTransApiMeta(rewardsResponse.getApiMetaData());
    }

    @Override
    public void onRewardsError(ServerErrorModel serverErrorModel) {
        if (isStopped()) {
            return;
        }

        final String message = StringUtils.isEmpty(serverErrorModel.message)
                ? ResourceUtils.getString(R.string.error_occurred) : serverErrorModel.message;

        // A failed filter request reverts the toggle and shows a toast, keeping the current list;
        // other failures replace the view with the error.
        if (filterChanged) {
            filterChanged = false;
            uiScheduler.executeInBackground(this::toggleSelectedFilter);
            uiScheduler.executeOnMain(() -> showFilterError(message));
        } else {
            uiScheduler.executeOnMain(() -> showErrorMessage(message));
        }
    }

    /**
     * Flips the selected filter's state back, replacing the copy that onFilterSelected stored in
     * the list, then refreshes the filter bar.
     */
    public void toggleSelectedFilter() {
        if (selectedFilter == null || filters == null) {
            return;
        }
        final boolean isFilterSelected = selectedFilter.isFilterSelected();
        final RewardsFilter updatedFilter = copyFilter(selectedFilter, !isFilterSelected);
        int idx = filters.indexOf(selectedFilter);
        if (AppUtils.hasIndex(filters, idx)) {
            filters.set(idx, updatedFilter);
            uiScheduler.executeOnMain(() -> updateFilterConfig());
        }
    }

    private void showFilterError(String message) {
        navigator.showToast(message);
    }

    private void showErrorMessage(String message) {
        view.showError(message);
    }

    private void reloadWidgets() {
        onWidgetsLoadedFirst(rewardsData.getOyoWidgetConfigList());
    }

    public void onWidgetsLoaded(List<OyoWidgetConfig> oyoWidgetConfigs) {
        if (isStopped()) {
            return;
        }

        // Only this page's widgets are mapped, and the view appends them to the existing list.
        widgetConfigs = widgetMapper.mapWidgets(oyoWidgetConfigs);
        uiScheduler.executeOnMain(() -> renderFilteredWidgets());
        updateEmptyState();
    }

    public void onWidgetsLoadedFirst(List<OyoWidgetConfig> oyoWidgetConfigs) {
        if (isStopped()) {
            return;
        }

        widgetConfigs = widgetMapper.mapWidgets(oyoWidgetConfigs);
        // Replaces the whole widget list in the view.
        uiScheduler.executeOnMain(() -> renderWidgets());
        updateEmptyState();
    }

    public void updateEmptyState() {
        // Checks the accumulated rewardsData, not the page just mapped, so an empty later page
        // does not show the empty view.
        if (rewardsData != null && !AppUtils.isNullOrEmpty(rewardsData.getOyoWidgetConfigList())) {
            return;
        }

        final String message = StringUtils.isEmpty(emptyTitle)
                ? ResourceUtils.getString(R.string.empty_rewards_screen_message_title) : emptyTitle;

        uiScheduler.executeOnMain(() -> showEmptyView(message));
    }

    private void showEmptyView(String message) {
        view.showEmptyView(message, emptySubtitle);
    }

    private void renderFilteredWidgets() {
        view.appendWidgets(widgetConfigs);
        updateFilterConfig();
    }

    private void renderWidgets() {
        view.setWidgets(widgetConfigs);
        updateFilterConfig();
    }

    public final void updateFilterConfig() {
        RewardsFilterConfig filterConfig;
        // The filter bar widget sits at position 0; it gets a null list and so carries no filters
        // when there are zero or one. Example: a single filter gives a null config.
        if (AppUtils.isNullOrEmpty(filters) || filters.size() <= 1) {
            filterConfig = new RewardsFilterConfig(null);
        } else {
            filterConfig = new RewardsFilterConfig(filters);
        }
        view.updateWidget(0, filterConfig);
    }

    @Override
    public void onFilterSelected(RewardsFilter selectedFilterOption, boolean isSelected) {
        // Stores a copy with the new state at the option's index, so getSelectedFilterTypes sends
        // it with the page-1 request.
        if (category != null && selectedFilterOption != null && !AppUtils.isNullOrEmpty(filters)) {
            int idx = filters.indexOf(selectedFilterOption);
            selectedFilter = copyFilter(selectedFilterOption, isSelected);
            filterChanged = true;
            if (AppUtils.hasIndex(filters, idx)) {
                filters.set(idx, selectedFilter);
            }
            view.showLoading();
            uiScheduler.executeInBackground(this::requestFirstPage);
        }
    }

    @Override
    public void onRewardDetailsClick(RewardsTransactionItemConfig rewardsTransactionItemConfig) {
        if (rewardsTransactionItemConfig != null && rewardsTransactionItemConfig.getRewardDetails() != null) {
            navigator.openRewardDetails(rewardsTransactionItemConfig.getRewardDetails(), this);
        }
    }

    @Override
    public void onShareAppsClick(ShareAppsWidgetsConfig shareAppsWidgetsConfig) {
        if (shareAppsWidgetsConfig == null) {
            return;
        }
        navigator.openShareSheet(shareAppsWidgetsConfig.getInviteTitle(), shareAppsWidgetsConfig.getInviteDescription(),
                shareAppsWidgetsConfig.getInviteDescription(), shareAppsWidgetsConfig.getShareableMedia());
    }

    @Override
    public void onIconCtaClick(IconLabelCta iconLabelCta) {
        if (iconLabelCta == null || StringUtils.isEmpty(iconLabelCta.getDeeplink())) {
            return;
        }
        navigator.openDeeplink(iconLabelCta.getDeeplink());
    }

    @Override
    public void onReferralCtaClick(ReferralCtaModel referralCtaModel) {
        if (referralCtaModel == null || StringUtils.isEmpty(referralCtaModel.getDeepLink())) {
            return;
        }
        navigator.openDeeplink(referralCtaModel.getDeepLink());
    }

    @Override
    public void onInviteClick() {
        navigator.openReferralPage();
    }

    @Override
    public void onTransactionClick(RewardsTransactionItemConfig rewardsTransactionItemConfig) {
        // Does nothing when both the message and the deeplink are empty; a message wins over a
        // deeplink.
        if (rewardsTransactionItemConfig == null || (StringUtils.isEmpty(rewardsTransactionItemConfig.getCtaMessage())
                && StringUtils.isEmpty(rewardsTransactionItemConfig.getDeepLink()))) {
            return;
        }
        if (!StringUtils.isEmpty(rewardsTransactionItemConfig.getCtaMessage())) {
            navigator.showMessageDialog("", rewardsTransactionItemConfig.getCtaMessage(),
                    rewardsTransactionItemConfig.getCtaMessage());
        } else {
            navigator.openDeeplink(rewardsTransactionItemConfig.getDeepLink());
        }
    }

    @Override
    public void onWidgetViewed() {
        analyticsTracker.logWidgetViewed(segmentId, totalTransactions);
    }

    @Override
    public void onReferNowClick() {
        navigator.openReferralPage();
    }

    @Override
    public void onDeeplinkClick(String deepLink) {
        if (StringUtils.isEmpty(deepLink)) {
            return;
        }
        analyticsTracker.logDeeplinkClicked(deepLink);
        navigator.openDeeplink(deepLink);
    }

    /**
     * Returns a new filter with every field copied except the selected state; a null input gives
     * null.
     */
    public final RewardsFilter copyFilter(RewardsFilter selectedFilterOption, boolean isSelected) {
        if (selectedFilterOption == null) {
            return null;
        }
        return new RewardsFilter(selectedFilterOption.getType(), selectedFilterOption.getIcLink(),
                selectedFilterOption.getTitle(), selectedFilterOption.getSubtitle(), isSelected, selectedFilterOption.getCurrencySymbol());
    }

}
