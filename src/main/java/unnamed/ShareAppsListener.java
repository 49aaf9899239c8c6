package unnamed;

import com.lormevan.consumer.api.model.inviteandearn.ShareAppsWidgetsConfig;

/** A tap on a share-app button of a referral widget. */
public interface ShareAppsListener {
    void onShareAppClick(ShareAppsWidgetsConfig config);
}
