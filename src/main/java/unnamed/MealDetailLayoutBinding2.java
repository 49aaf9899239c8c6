package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.ui.view.OyoToolbar;

/** The views of the layout that MealDetailLayoutBinding binds (MealDetailDialog). */
public abstract class MealDetailLayoutBinding2 extends ViewDataBinding {
    public final OyoToolbar toolbar;
    public final RecyclerView recyclerView;

    protected MealDetailLayoutBinding2(Object bindingComponent, View root, int localFieldCount,
            OyoToolbar toolbar, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
