package unnamed;

import com.lormevan.consumer.referral.milestone.model.RewardsCategory;
import com.lormevan.consumer.referral.milestone.model.RewardsCategoryData;
import com.lormevan.consumer.referral.milestone.viewmodel.RewardsPageVM;
import com.lormevan.consumer.shakeandwin.model.IconLabelCta;

import java.util.List;

/** The rewards page as its container presenter draws it. */
public interface RewardsContainerView {

    void showLoading();

    void showError(String message);

    void setHeader(IconLabelCta topRightCta, String pageTitle);

    void showCategories(RewardsPageVM pageVm, List<RewardsCategory> categories, RewardsCategoryData categoryData);

    void selectTab(int position);
}
