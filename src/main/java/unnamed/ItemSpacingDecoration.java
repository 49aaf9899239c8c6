package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/** DividerItemDecoration under the name the multimedia row gives it: its drawable spaces the items. */
public class ItemSpacingDecoration extends DividerItemDecoration {
    public ItemSpacingDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
