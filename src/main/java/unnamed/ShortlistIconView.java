package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.ui.view.shortlist_icon.ShortListIconView;
import com.lormevan.consumer.ui.view.shortlist_icon.ShortlistIconPresenter;
import com.lormevan.consumer.ui.view.shortlist_icon.ShortlistPresenter;

/** Another name of {@link ShortListIconView}, as the hotel cards name it. */
public class ShortlistIconView extends ShortListIconView {

    public ShortlistIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The presenter as the home hotel card holds it (a ShortlistIconPresenter). */
    public void setPresenter(ShortlistPresenter presenter) {
        setPresenter((ShortlistIconPresenter) presenter);
    }
}
