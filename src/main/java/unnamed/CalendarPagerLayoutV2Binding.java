package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.OyoToolbar;
import com.squareup.timessquare.OyoCalendarV2;

/** Binding of R.layout.calendar_pager_layout_v2 (HomesCalendarLayout's calendar); no variables. */
public class CalendarPagerLayoutV2Binding extends CalendarPagerBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.check_in_text, 2);
        VIEW_IDS.put(R.id.check_out_text, 3);
        VIEW_IDS.put(R.id.rooms_config, 4);
        VIEW_IDS.put(R.id.expand_icon, 5);
        VIEW_IDS.put(R.id.nights_count_tv, 6);
        VIEW_IDS.put(R.id.tabs, 7);
        VIEW_IDS.put(R.id.view2, 8);
        VIEW_IDS.put(R.id.view3, 9);
        VIEW_IDS.put(R.id.calendar_container, 10);
        VIEW_IDS.put(R.id.calendar_view, 11);
        VIEW_IDS.put(R.id.clear_cta, 12);
        VIEW_IDS.put(R.id.search_cta, 13);
    }

    public CalendarPagerLayoutV2Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
    }

    public CalendarPagerLayoutV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (OyoToolbar) bindings[1], (OyoTextView) bindings[2], (OyoTextView) bindings[3],
                (LinearLayout) bindings[4], (OyoTextView) bindings[5], (OyoTextView) bindings[6],
                TabsBinding.bind((View) bindings[7]), (View) bindings[8], (View) bindings[9],
                (LinearLayout) bindings[10], (OyoCalendarV2) bindings[11], (OyoTextView) bindings[12],
                (OyoTextView) bindings[13]);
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
