package unnamed;

import com.lormevan.consumer.shakeandwin.model.ShakeWinRewardModel;

/** Events of the shake-and-win screen, each labelled with the contest. */
public class ShakeAndWinTracker extends BaseGaTracker {
    private static final String CATEGORY = "Shake and Win";

    public void trackPageOpen(String contestName, String source) {
        sendEvent(CATEGORY, "Page Open", contestName + " " + source);
    }

    public void trackShakeButtonClick(String contestName) {
        sendEvent(CATEGORY, "Shake Button Clicked", contestName);
    }

    public void trackDeviceShake(String contestName) {
        sendEvent(CATEGORY, "Device Shaken", contestName);
    }

    public void trackPrizeItemClick(String contestName, int position, String prizeId) {
        sendEvent(CATEGORY, "Prize Clicked", contestName + " " + position + " " + prizeId);
    }

    public void trackDeeplinkClick(String contestName, String type, String deeplink) {
        sendEvent(CATEGORY, "Link Clicked", contestName + " " + type + " " + deeplink);
    }

    public void trackRewardClick(String contestName, ShakeWinRewardModel rewardModel) {
        sendEvent(CATEGORY, "Reward Clicked", contestName + " " + rewardModel.getTitle());
    }

    public void trackCtaClick(String contestName) {
        sendEvent(CATEGORY, "Cta Clicked", contestName);
    }
}
