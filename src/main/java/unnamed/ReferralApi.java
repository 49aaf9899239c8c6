package unnamed;

import com.lormevan.consumer.referral.phonebook.domain.configs.PhoneBookShareConfig;
import com.lormevan.consumer.referral.phonebook.domain.models.ContactData;
import com.lormevan.consumer.referral.phonebook.domain.responses.ReferralPageResponse;
import com.lormevan.consumer.referral.phonebook.domain.responses.SyncContactsResponse;

import java.util.Collections;
import java.util.List;

/** The referral requests of the phonebook page. */
public class ReferralApi extends BaseRequestManager {
    private final String TAG = ReferralApi.class.getSimpleName() + ":" + hashCode();

    /** The page, with the first page of the user's synced contacts when fetchContacts. */
    public void fetchPhoneBookReferralData(boolean fetchContacts, ResponseListener<ReferralPageResponse> listener) {
        startApiRequest(new ApiRequestBuilder<>(ReferralPageResponse.class)
                .get()
                .url(ApiEndpoints.getPhonebookReferralUrl(fetchContacts))
                .listener(listener)
                .tag(TAG)
                .build());
    }

    public void fetchContacts(int page, ResponseListener<PhoneBookShareConfig> listener) {
        startApiRequest(new ApiRequestBuilder<>(PhoneBookShareConfig.class)
                .get()
                .url(ApiEndpoints.getPhonebookContactsUrl(page))
                .listener(listener)
                .tag(TAG)
                .build());
    }

    public void syncContacts(List<ContactData> contacts, ResponseListener<SyncContactsResponse> listener) {
        startApiRequest(new ApiRequestBuilder<>(SyncContactsResponse.class)
                .post()
                .url(ApiEndpoints.getPhonebookContactsSyncUrl())
                .body(JsonUtils.toJson(Collections.singletonMap("contacts", contacts)))
                .listener(listener)
                .tag(TAG)
                .build());
    }
}
