package unnamed;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lormevan.consumer.R;

/** Styles a text that holds links (the privacy popup's subtitle): the links are tappable, in the app's primary colour. */
public final class TextStyler {

    public static void applyTextStyle(Context context, TextView textView) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setLinkTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }
}
