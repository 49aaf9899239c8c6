package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.squareup.timessquare.CalendarPickerView;

/** Binding of calendar_customized_v2 (OyoCalendarV2): its title and its picker; no variables. */
public class CalendarCustomizedV2Binding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final CalendarPickerView calendarPicker;
    public final OyoTextView titleView;
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.title_view, 1);
        VIEW_IDS.put(R.id.calendar_picker, 2);
    }

    public CalendarCustomizedV2Binding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    public CalendarCustomizedV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleView = (OyoTextView) bindings[1];
        this.calendarPicker = (CalendarPickerView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        this.dirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
    public boolean onFieldChange(int localFieldId, Object callbackObj, int fieldId) {
        return false;
    }
}
