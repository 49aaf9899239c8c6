package unnamed;

import com.lormevan.consumer.shakeandwin.model.ShakeWinRewardModel;
import com.lormevan.consumer.shakeandwin.widgets.model.ShakeWinPrizesWidgetConfig;
import com.lormevan.consumer.shakeandwin.widgets.model.ShakeWinRewardWidgetConfig;

/** Taps on the shake-and-win widgets and updates of their rewards grid. */
public interface ShakeAndWinWidgetListener {

    void onPrizeItemClick(int position, String prizeId);

    void onDeeplinkClick(String deeplink, String type);

    void onRewardClick(ShakeWinRewardModel rewardModel);

    void onCtaClick();

    void onPrizeClick(ShakeWinPrizesWidgetConfig config, String prizeId, String type);

    void onRewardWidgetUpdated(ShakeWinRewardWidgetConfig config);

    void onError();
}
