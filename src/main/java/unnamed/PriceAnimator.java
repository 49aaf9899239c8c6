package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

/** Counts a price shown in a text (its format with the amount in place of %s) from the old amount to the new one. */
public final class PriceAnimator {
    private PriceAnimator() {
    }

    public static void animatePrice(TextView textView, String format, String currencySymbol, double from, double to) {
        ValueAnimator animator = ValueAnimator.ofFloat((float) from, (float) to);
        animator.setDuration(500L);
        animator.addUpdateListener(animation -> textView.setText(String.format(format,
                StringUtils.formatAmount(currencySymbol, (float) animation.getAnimatedValue()))));
        animator.start();
    }
}
