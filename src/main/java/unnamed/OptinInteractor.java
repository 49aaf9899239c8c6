package unnamed;

import com.google.gson.JsonObject;
import com.lormevan.lib.util.json.model.OyoJSONObject;

/** Sends the user's WhatsApp opt-in choice to the API. */
public class OptinInteractor extends BaseRequestManager {

    public void updateConsent(boolean optedIn, ResponseListener<JsonObject> listener) {
        OyoJSONObject body = new OyoJSONObject();
        body.put("wa_opt_in", optedIn);
        startApiRequest(new ApiRequestBuilder<>(JsonObject.class)
                .post()
                .url(ApiEndpoints.getWhatsAppOptInUrl())
                .body(body.toString())
                .listener(listener)
                .tag(getRequestTag())
                .build());
    }
}
