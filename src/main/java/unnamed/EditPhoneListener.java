package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.app.AppCompatActivity;

import com.lormevan.consumer.core.api.model.Country;

/** What the phone-number input of the sign-in screen reports: a submit, a hint request, a country tap. */
public interface EditPhoneListener {
    void onSubmit(String phone, String countryCode, String countryIsoCode);

    void requestPhoneHint(AppCompatActivity activity, ActivityResultLauncher<IntentSenderRequest> launcher);

    void onCountryClick(Country country);
}
