package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A view of the app's own, driven by a presenter, that lays out the layout it inflates into itself. */
public class BaseMvpConstraintLayout extends ConstraintLayout {

    public BaseMvpConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
