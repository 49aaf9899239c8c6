/*
 * Loads the first page of rewards for a category, optionally narrowed to a contest tag, and hands
 * the result to the container view as a header and a set of category tabs. start queues
 * loadFirstPage in the background, and the repository answers through onRewardsResponse or
 * onRewardsError. A valid response goes on to handleResponse, which stores the categories,
 * filters, CTA and API metadata, then queues renderResponse through executeOnMain. Picking a
 * contest from the CTA options reuses the same request with a new tag. requestedTag and activeTag
 * keep the reported contest tied to the last load that succeeded. Tab picks only update categoryId
 * and analytics, and may move the view's selected tab.
 */
package com.lormevan.consumer.referral.milestone.presenter;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.referral.milestone.model.RewardsApiConfig;
import com.lormevan.consumer.referral.milestone.model.RewardsCategory;
import com.lormevan.consumer.referral.milestone.model.RewardsCategoryData;
import com.lormevan.consumer.referral.milestone.model.RewardsResponse;
import com.lormevan.consumer.referral.milestone.view.custom.RewardsTabView;
import com.lormevan.consumer.referral.milestone.viewmodel.RewardsPageVM;
import com.lormevan.consumer.shakeandwin.model.IconLabelCta;
import com.lormevan.consumer.utils.exceptions.EmptyResponseException;

import java.util.List;

import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BackgroundExecutor;
import unnamed.ErrorReporter;
import unnamed.Logger;
import unnamed.ResourceUtils;
import unnamed.RewardsAnalyticsLogger;
import unnamed.RewardsContainerContract;
import unnamed.RewardsContainerView;
import unnamed.RewardsDataMapper;
import unnamed.RewardsNavigator;
import unnamed.RewardsRepository;
import unnamed.RewardsResponseListener;
import unnamed.StringUtils;
import unnamed.TaskManager;

public class RewardsContainerPresenter extends BasePresenter implements RewardsContainerContract, RewardsResponseListener, RewardsTabView.RewardsTabListener {

    public static final String TAG = "RewardsContainerPresenter";

    public RewardsContainerView view;
    public RewardsRepository rewardsApi;
    public RewardsAnalyticsLogger analyticsTracker;
    public RewardsNavigator navigator;
    public TaskManager uiScheduler;
    public String categoryId;
    public RewardsPageVM pageVm;
    public List<RewardsCategory> categories;
    /**
     * Sentinel for "no tab chosen yet", compared against selectedIndex in selectCategory.
     */
    public final int defaultIndex = -1;
    /**
     * Starts at the sentinel, so the first selectCategory call records the index without telling
     * the view to move its tab.
     */
    public int selectedIndex = -1;
    public RewardsDataMapper responseMapper;
    /**
     * Contest tag of the last valid response; getSelectedContestId returns it.
     */
    public String activeTag = null;
    /**
     * Tag sent with the request still in flight; it is copied to activeTag only when that request
     * yields a valid response.
     */
    private String requestedTag = null;
    public IconLabelCta topRightCta;

    public RewardsContainerPresenter(RewardsContainerView containerView, RewardsPageVM rewardsPageVM, RewardsNavigator rewardsNavigator) {
        view = containerView;
        pageVm = rewardsPageVM;
        // With no page VM, categoryId stays null until a response supplies one, and the first
        // request goes out without an id.
        if (rewardsPageVM != null) {
            categoryId = rewardsPageVM.getCategoryId();
        }
        navigator = rewardsNavigator;
        rewardsApi = new RewardsRepository();
        // The tracker gets the construction-time id here; handleResponse and selectCategory update
        // it later through setCategoryId.
        analyticsTracker = new RewardsAnalyticsLogger(categoryId);
        responseMapper = new RewardsDataMapper();
        uiScheduler = BackgroundExecutor.getTaskManager();
    }

    @Override
    public void onRewardsResponse(final RewardsResponse rewardsResponse) {
        Logger.info(TAG, "Rewards  response received.");
        // A response that arrives after stop is dropped without touching the view.
        if (isStopped()) {
            return;
        }
        // A null response, or one with a null or empty category list, counts as a failure: the
        // generic error is shown and an EmptyResponseException naming the case is reported.
        if (rewardsResponse == null || AppUtils.isNullOrEmpty(rewardsResponse.getRewardsCategoryList())) {
            Logger.info(TAG, "Error in rewards  response.");
            uiScheduler.executeOnMain(() -> showErrorMessage());
            String error = (rewardsResponse == null ? "RewardsResponse null." : "RewardsResponse list empty.");
            ErrorReporter.INSTANCE.logException(new EmptyResponseException(error));
            return;
        }
        // Promoted only here, after validation, so a failed or empty load leaves the previous
        // contest active.
        activeTag = requestedTag;
        uiScheduler.executeInBackground(() -> handleResponseInBackground(rewardsResponse));
    }

    @Override
    public void onRewardsError(ServerErrorModel serverErrorModel) {
        uiScheduler.executeOnMain(() -> showError(serverErrorModel));
        Logger.error(TAG, "Rewards  response error.");
    }

    @Override
    public void start() {
        super.start();
        analyticsTracker.logScreenOpened();
        uiScheduler.executeInBackground(this::loadFirstPage);
    }

    @Override
    public void stop() {
        super.stop();
        rewardsApi.stop();
    }

    /**
     * Falls back to the generic error string when the server message is empty.
     */
    private void showError(ServerErrorModel errorModel) {
        String message = errorModel.message;
        if (StringUtils.isEmpty(message)) {
            message = ResourceUtils.getString(R.string.error_occurred);
        }

        view.showError(message);
    }

    private void showErrorMessage() {
        view.showError(ResourceUtils.getString(R.string.error_occurred));
    }


    private void handleResponseInBackground(final RewardsResponse rewardsResponse) {
        handleResponse(rewardsResponse);
    }

    public void handleResponse(final RewardsResponse rewardsResponse) {
        // These two fields are overwritten before the stop check, so a stopped presenter still
        // holds the latest categories for selectCategory.
        this.categories = rewardsResponse.getRewardsCategoryList();
        this.categoryId = rewardsResponse.getCategoryId();
        if (isStopped()) {
            return;
        }

        // With no page VM from the constructor, one is built from the response filters with its
        // other two arguments null.
        if (pageVm == null) {
            pageVm = new RewardsPageVM(null, null, rewardsResponse.getFilters());
        } else {
            pageVm.setFilters(rewardsResponse.getFilters());
        }
        topRightCta = rewardsResponse.getTopRightCta();
        // Mapping happens on the calling thread, so the UI task only receives finished data.
        RewardsCategoryData rewardsCategoryData = responseMapper.map(rewardsResponse);
        uiScheduler.executeOnMain(() -> renderResponse(rewardsResponse, rewardsCategoryData));


        // Only non-empty metadata is stored; an empty value keeps the previous one, which the next
        // request reads back from AppPreferences.
        if (!StringUtils.isEmpty(rewardsResponse.getApiMetaData())) {
            AppPreferences.setRewardsTransApiMeta(rewardsResponse.getApiMetaData());
        }

        analyticsTracker.setCategoryId(categoryId);
        analyticsTracker.logRewardsLoaded(rewardsResponse.getTotalTransactions(), rewardsResponse.getSegmentId());
    }

    private void renderResponse(RewardsResponse rewardsResponse, RewardsCategoryData rewardsCategoryData) {
        view.setHeader(rewardsResponse.getTopRightCta(), rewardsResponse.getPageTitle());
        view.showCategories(pageVm, rewardsResponse.getRewardsCategoryList(), rewardsCategoryData);
    }

    @Override
    public void onCtaClicked() {
        // Shows the option list only when the CTA carries options, passing this presenter to the
        // navigator.
        if (!AppUtils.isNullOrEmpty(topRightCta.getCtaOptions())) {
            navigator.showCtaOptions(topRightCta.getCtaOptions(), this);
        }
    }

    /**
     * Always requests page 1 of the current categoryId, with no filter types.
     */
    public void loadFirstPage() {
        uiScheduler.executeOnMain(() -> showLoading());
        RewardsCategory rewardsCategory = new RewardsCategory();
        rewardsCategory.setNextPage(1);
        rewardsCategory.setId(categoryId);
        String existingContestId = null;
        if (pageVm != null) {
            existingContestId = pageVm.getContestId();
        }
        // Recording the VM's contest as requested means a successful first load makes it the
        // active contest.
        requestedTag = existingContestId;

        rewardsApi.loadRewards(new RewardsApiConfig(rewardsCategory.getId(), rewardsCategory.getNextPage(), AppPreferences.getRewardsTransApiMeta(), existingContestId, null), this);
    }

    private void showLoading() {
        view.showLoading();
    }

    @Override
    public void onCtaDeeplinkClicked() {
        if (topRightCta != null && !StringUtils.isEmpty(topRightCta.getDeeplink())) {
            navigator.openDeeplink(topRightCta.getDeeplink());
        }
    }

    @Override
    public void onContestSelected(String tag) {
        navigator.dismissCtaOptions();

        // Nothing to reload when the same option is picked again
        if (activeTag != null && activeTag.equals(tag)) {
            return;
        }

        // Shows loading before the request; activeTag still holds the old tag until the response
        // arrives.
        uiScheduler.executeOnMain(() -> showFilterLoading());
        requestedTag = tag;
        RewardsCategory rewardsCategory = new RewardsCategory();
        rewardsCategory.setNextPage(1);
        rewardsCategory.setId(categoryId);
        rewardsApi.loadRewards(new RewardsApiConfig(rewardsCategory.getId(), rewardsCategory.getNextPage(), AppPreferences.getRewardsTransApiMeta(), tag, null), this);
        // activeTag is set only when a valid response arrives, so a failed load does not read as
        // selected.
    }

    private void showFilterLoading() {
        view.showLoading();
    }

    @Override
    public String getSelectedContestId() {
        return activeTag;
    }

    /**
     * newIndex must be a valid position in categories. Example: first call with 2 finds
     * selectedIndex at -1, so nothing is posted and it becomes 2. A later call with 0 differs and
     * is not -1, so view.selectTab(0) is posted.
     */
    public void selectCategory(int newIndex) {
        if (AppUtils.isNullOrEmpty(categories)) {
            return;
        }
        categoryId = categories.get(newIndex).getId();
        analyticsTracker.setCategoryId(categoryId);
        if (selectedIndex != newIndex && selectedIndex != defaultIndex) {
            uiScheduler.executeOnMain(() -> notifyTabChanged(newIndex));
        }
        selectedIndex = newIndex;
    }

    @Override
    public void onRetryClick() {
        uiScheduler.executeInBackground(this::loadFirstPage);
    }

    @Override
    public void onCategorySelected(int position) {
        // Runs selectCategory through executeInBackground.
        uiScheduler.executeInBackground(() -> onTabSelected(position));
    }

    private void notifyTabChanged(int position) {
        view.selectTab(position);
    }

    private void onTabSelected(int position) {
        selectCategory(position);
    }
}
