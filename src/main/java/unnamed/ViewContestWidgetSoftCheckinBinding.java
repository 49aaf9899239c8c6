package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.lormevan.consumer.hotel_v2.view.custom.LoaderView;
import com.lormevan.consumer.ui.view.OyoTextView;

/** Binding of R.layout.view_contest_wdiget_soft_checkin: the contest's texts, its weeks, and the winners with their loader. */
public class ViewContestWidgetSoftCheckinBinding extends WeeklyContestWidgetBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.title_text, 1);
        VIEW_IDS.put(R.id.description_text, 2);
        VIEW_IDS.put(R.id.week_layout, 3);
        VIEW_IDS.put(R.id.content_header, 4);
        VIEW_IDS.put(R.id.loading_view, 5);
        VIEW_IDS.put(R.id.winners_recycler, 6);
    }

    public ViewContestWidgetSoftCheckinBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 7, INCLUDES, VIEW_IDS));
    }

    public ViewContestWidgetSoftCheckinBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (OyoTextView) bindings[1], (OyoTextView) bindings[2], (LinearLayout) bindings[3], (OyoTextView) bindings[4], (LoaderView) bindings[5], (RecyclerView) bindings[6]);
        this.dirtyFlags = -1L;
        setRootTag(roots);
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
