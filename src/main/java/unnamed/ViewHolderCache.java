/*
 * Holds four lookup tables of views: transition values keyed by view, and views keyed by int, by
 * long and by string. Each table is final and starts empty.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.transition.TransitionValues;

public class ViewHolderCache {

    public final ArrayMap<View, TransitionValues> holderMap = new ArrayMap<>();
    public final SparseArray<View> viewArray = new SparseArray<>();
    public final LongSparseArray<View> viewList = new LongSparseArray<>();
    public final ArrayMap<String, View> viewNameMap = new ArrayMap<>();

}
