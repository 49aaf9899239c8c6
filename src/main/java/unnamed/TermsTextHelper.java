package unnamed;

import android.app.Activity;
import android.widget.TextView;

import com.lormevan.consumer.R;

/** The sign-up's terms line under the OTP screens' form. */
public final class TermsTextHelper {
    private TermsTextHelper() {
    }

    public static void setTermsText(Activity activity, TextView textView) {
        textView.setText(activity.getString(R.string.signup_terms_text));
    }
}
