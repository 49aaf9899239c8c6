package unnamed;

import com.lormevan.consumer.api.model.inviteandearn.ShareAppsWidgetsConfig;
import com.lormevan.consumer.shakeandwin.model.RewardDetailsInfo;
import com.lormevan.consumer.shakeandwin.model.ShakeWinNoRewardModel;
import com.lormevan.consumer.ui.dialog.faq.model.FaqVm;

/** The shake-and-win screen as its presenter drives it: progress, the prize dialogs and where its links go. */
public interface ShakeAndWinActivityView {

    void showToast(int messageRes);

    void finishScreen();

    void showContestInfo(String contestName, ReferralCallbacks callbacks);

    void openMyRewards(String contestName);

    void showProgress();

    void hideProgress();

    void showRewardDialog(RewardDetailsInfo info, RewardDetailsDialog.Callback callback, String contestName);

    void dismissRewardDialog();

    void showNoRewardDialog(ShakeWinNoRewardModel model, NoRewardDialog.Callback callback);

    void dismissNoRewardDialog();

    void openDeeplink(String deeplink);

    void showFaq(FaqVm faqVm);

    void showShareApps(ShareAppsWidgetsConfig widgetData);

    void onStopped();
}
