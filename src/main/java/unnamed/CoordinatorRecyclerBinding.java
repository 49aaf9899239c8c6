/*
 * Typed data binding whose layout holds a RecyclerView, exposed as a final field. The static
 * inflate methods create it from the layout resource without attaching it to a parent.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;

public abstract class CoordinatorRecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public CoordinatorRecyclerBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }

    /**
     * Uses the globally configured default binding component.
     */
    public static CoordinatorRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CoordinatorRecyclerBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with a null parent and attachToParent false, so the caller must add
        // binding.getRoot() to a view hierarchy itself.
        return (CoordinatorRecyclerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_cordinate_recycler_collapsing_tool_bar, null, false, component);
    }
}
