package unnamed;

import android.view.Gravity;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.ui.dialog.faq.model.OyoFaqTncConfig;

/**
 * The FAQ or T&C dialog (FaqTncDialog) of the new theme, shown from the bottom of the screen; a
 * null style keeps the window's default animation.
 */
public class FaqTncBottomSheet extends FaqTncDialog {

    public FaqTncBottomSheet(BaseActivity activity, Integer animationStyle, OyoFaqTncConfig config) {
        super(activity, animationStyle != null ? animationStyle : 0, config);
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
