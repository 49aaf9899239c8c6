package unnamed;

import com.lormevan.lib.util.json.model.OyoJSONObject;

/** Adds the device's and the session's parameters to the body of an API request. */
public interface RequestDataDecorator {
    boolean isEnabled();

    <T extends OyoJSONObject> T addTrackingParams(T body);

    <T extends OyoJSONObject> T addDeviceParams(T body);

    RequestCache getCache();
}
