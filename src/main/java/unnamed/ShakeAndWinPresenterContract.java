package unnamed;

/** What the shake-and-win screen tells its presenter: the contest it shows, its taps and the shakes of the device. */
public interface ShakeAndWinPresenterContract extends Presenter {

    void setContestName(String name);

    void setSource(String source);

    void onContestNameMissing();

    void onInfoClick();

    void onMyRewardsClick();

    void onCloseClick();

    void onShakeButtonClick();

    void onDeviceShaken();

    void openUrl(String url);
}
