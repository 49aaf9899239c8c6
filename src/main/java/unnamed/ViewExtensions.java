package unnamed;

import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The view helpers of ViewExtensionsKt under the names SearchPage1DealCityView calls. */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static void setVisible(View view, boolean visible) {
        ViewExtensionsKt.setVisibleOrGone(view, visible);
    }

    public static <T, VH extends RecyclerView.ViewHolder> void submitItems(ListAdapter<T, VH> adapter, List<T> list,
            Runnable commitCallback, int mask, Object marker) {
        ViewExtensionsKt.updateItems(adapter, list, commitCallback, mask, marker);
    }

    public static void setThrottledClickListener(View view, kotlin.jvm.functions.Function1<View, kotlin.Unit> listener) {
        ViewExtensionsKt.setThrottledClickListener(view, listener, 2000L);
    }

    /** The theme's touch feedback (selectableItemBackground) behind the view. */
    public static void addClickFeedback(View view) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
        view.setBackgroundResource(value.resourceId);
    }
}
