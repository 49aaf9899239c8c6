package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;

import com.lormevan.consumer.activity.BaseActivity;

/**
 * Shows one coupon image over the screen. A tap on the image completes it for the listener; going
 * back or tapping outside cancels it.
 */
public class CouponDialog extends Dialog {

    public CouponDialog(BaseActivity activity, final BookingProgressListener listener, int imageId) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ImageView image = new ImageView(activity);
        image.setAdjustViewBounds(true);
        image.setImageResource(imageId);
        image.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onComplete();
            }
        });
        setContentView(image);
        setOnCancelListener(dialog -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
    }
}
