package unnamed;

import com.lormevan.consumer.referral.phonebook.domain.responses.ReferralPageResponse;

/** The referral requests of the phonebook page. */
public class ReferralApi extends BaseRequestManager {
    private final String TAG = ReferralApi.class.getSimpleName() + ":" + hashCode();

    public void fetchPhoneBookReferralData(ResponseListener<ReferralPageResponse> listener) {
        startApiRequest(new ApiRequestBuilder<>(ReferralPageResponse.class)
                .get()
                .url(ApiEndpoints.getPhonebookReferralUrl())
                .listener(listener)
                .tag(TAG)
                .build());
    }
}
