package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.ui.view.shortlist_icon.ShortListIconView;

/** Another name of {@link ShortListIconView}, as the hotel cards name it. */
public class ShortlistIconView extends ShortListIconView {

    public ShortlistIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
