package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A view of the app's own that inflates its layout into itself (the opt-in row).
 */
public class BaseCustomLayout extends FrameLayout {

    public BaseCustomLayout(Context context) {
        super(context);
    }

    public BaseCustomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCustomLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
