package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A view of the app's own that lays out the layout it inflates into itself (the SOS button, the
 * WhatsApp opt-in card).
 */
public class BaseCustomView extends FrameLayout {

    public BaseCustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
