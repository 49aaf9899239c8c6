package unnamed;

import android.content.Context;

import com.lormevan.consumer.AppController;

/**
 * Keeps the phone number that the user signs in with; a number set is stored when save() is
 * called.
 */
public class PreferenceStore {
    private static final String PREFERENCES = "auth_preferences";
    private static final String KEY_PHONE_NUMBER = "phone_number";

    private String phoneNumber;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void save() {
        AppController.getAppContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(KEY_PHONE_NUMBER, phoneNumber).apply();
    }
}
