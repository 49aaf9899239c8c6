package unnamed;

import com.lormevan.consumer.referral.milestone.model.RewardsCategoryData;
import com.lormevan.consumer.referral.milestone.viewmodel.RewardsPageVM;

/** A rewards list's presenter, as its view drives it: its view, a page's data handed over, a further page. */
public interface RewardsPageContract {

    void setView(RewardsPageView view);

    void setPageData(RewardsPageVM pageVm, RewardsCategoryData categoryData);

    void onLoadPage(int nextPage);

    void start();

    void stop();
}
