package unnamed;

import com.lormevan.consumer.home.v2.model.SdkStates;

/** Told each outside SDK's consent when the user decides, or when stored consent is loaded. */
public interface UserConsentListener {
    void onSdkStatesChanged(SdkStates states);
}
