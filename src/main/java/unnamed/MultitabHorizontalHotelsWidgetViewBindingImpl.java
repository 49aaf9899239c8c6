package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** Binding of R.layout.multitab_horizontal_hotels_widget_view: a title, the tabs, and the selected tab's row of hotels, its shimmer and its error. */
public class MultitabHorizontalHotelsWidgetViewBindingImpl extends MultiTabWidgetBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.title_text, 1);
        VIEW_IDS.put(R.id.widget_container, 2);
        VIEW_IDS.put(R.id.tabs, 3);
        VIEW_IDS.put(R.id.loaded_hotel_widget, 4);
        VIEW_IDS.put(R.id.error_state, 5);
    }

    public MultitabHorizontalHotelsWidgetViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    public MultitabHorizontalHotelsWidgetViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (OyoTextView) bindings[1], (LinearLayout) bindings[2],
                TabsBinding.bind((View) bindings[3]), new LoadedHotelWidgetBinding((View) bindings[4]),
                new ErrorLayoutMultitabBinding(bindingComponent, (View) bindings[5]));
        this.dirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
