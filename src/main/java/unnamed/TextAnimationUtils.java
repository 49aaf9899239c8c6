package unnamed;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import java.util.List;

/** Fades a text view in and out, showing the next of its texts at each repeat. */
public final class TextAnimationUtils {
    private TextAnimationUtils() {
    }

    public static void startTextAnimation(final TextView textView, final List<String> texts, float fromAlpha,
                                          float toAlpha, long duration, int repeatCount, int repeatMode) {
        if (textView == null || texts == null || texts.isEmpty()) {
            return;
        }
        textView.setText(texts.get(0));
        AlphaAnimation animation = new AlphaAnimation(fromAlpha, toAlpha);
        animation.setDuration(duration);
        animation.setRepeatCount(repeatCount);
        animation.setRepeatMode(repeatMode);
        animation.setAnimationListener(new Animation.AnimationListener() {
            private int index;

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                index = (index + 1) % texts.size();
                textView.setText(texts.get(index));
            }
        });
        textView.startAnimation(animation);
    }
}
