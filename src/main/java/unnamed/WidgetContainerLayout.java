package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A home widget view that inflates its layout into itself (the bottom bar). */
public class WidgetContainerLayout extends FrameLayout {

    public WidgetContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
