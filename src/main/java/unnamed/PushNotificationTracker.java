/*
 * Logs push notification receipts and clicks. Both tracking calls build the same parameters: the
 * push Bundle serialized to JSON under meta, plus the configured country code.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONObject;

public final class PushNotificationTracker {

  public PushNotificationTracker() {}

  public final AnalyticsParams buildPushParams(Bundle bundle) {
    JSONObject json = AppUtils.bundleToJson(bundle);
    String meta;
    // When the conversion gives null, meta is sent as an empty string, so the event still goes
    // out.
    if (json == null) {
      meta = "";
    } else {
      meta = json.toString();
    }

    AnalyticsParams params = new AnalyticsParams();
    params.put("meta", meta);
    params.put("akamai_country", VersionConfigManager.getInstance().getCountryCode());
    return params;
  }

  public final void trackPushClicked(Bundle bundle) {
    AnalyticsManager.getInstance().trackEvent("push_notification_clicked", this.buildPushParams(bundle));
  }

  public final void trackPushReceived(Bundle bundle) {
    AnalyticsManager.getInstance().trackEvent("push_notification_received", this.buildPushParams(bundle));
  }
}
