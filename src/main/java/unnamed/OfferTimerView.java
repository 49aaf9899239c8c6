package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The count-down strip of an offer: the remaining-time text after an icon-font glyph. */
public class OfferTimerView extends AppCompatTextView {
    public OfferTimerView(Context context) {
        this(context, null);
    }

    public OfferTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
