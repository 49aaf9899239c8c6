package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** The results header's column: collapsing hides its first child (the toolbar and dates), expanding shows it again. */
public class ExpandableHeaderContainer extends LinearLayout {

    public ExpandableHeaderContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void collapse() {
        if (getChildCount() > 0) {
            getChildAt(0).setVisibility(View.GONE);
        }
    }

    public void expand() {
        if (getChildCount() > 0) {
            getChildAt(0).setVisibility(View.VISIBLE);
        }
    }
}
