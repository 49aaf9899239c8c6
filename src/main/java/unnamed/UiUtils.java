package unnamed;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import java.util.Objects;

/**
 * Sizes, colours and styles that views take from server-given values.
 */
public final class UiUtils {

    private UiUtils() {
    }

    public static int dpToPx(float dp) {
        return AppUtils.dpToPx(dp);
    }

    /** The colour that {@code color} names, or -1 when it is missing or not a colour. */
    public static int parseColor(String color) {
        return AppUtils.parseColor(color);
    }

    /** The colour that {@code color} names, or {@code fallback}. */
    public static int parseColor(String color, int fallback) {
        return AppUtils.parseColor(color, fallback);
    }

    public static boolean isEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Gives the view the state list animator of the animator resource {@code animatorRes}. */
    public static void setStateListAnimator(View view, int animatorRes) {
        view.setStateListAnimator(AnimatorInflater.loadStateListAnimator(view.getContext(), animatorRes));
    }

    /**
     * Gives the text view the app's text style of this name; a name that is not one of the app's
     * styles leaves the text as it is.
     */
    public static void applyTextStyle(TextView textView, String styleName) {
        Context context = textView.getContext();
        int styleRes = context.getResources().getIdentifier(styleName, "style", context.getPackageName());
        if (styleRes != 0) {
            TextViewCompat.setTextAppearance(textView, styleRes);
        }
    }
}
