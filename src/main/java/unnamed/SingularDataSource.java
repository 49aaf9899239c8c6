package unnamed;

import org.json.JSONObject;

/** What the attribution SDK (Singular) is given about the user and the app. */
public interface SingularDataSource {

    JSONObject addUserDetails(JSONObject singularData);

    void addAppType(JSONObject singularData);

    void addAppVersion(JSONObject singularData);

    long getUserId();

    String getDeviceId();

    String getApiSecret();

    String getApiKey();
}
