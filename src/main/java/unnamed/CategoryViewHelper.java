package unnamed;

import android.content.Context;

/** The rate plan listener of the room config view's category cards (RatePlanView's defaults). */
public class CategoryViewHelper implements RatePlanView {

    public final Context context;

    public CategoryViewHelper(Context context) {
        this.context = context;
    }
}
