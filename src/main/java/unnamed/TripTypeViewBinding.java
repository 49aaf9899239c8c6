package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.calendar.triptype.TripTypeContentsView;
import com.lormevan.consumer.ui.view.OyoTextView;

/** Binding of R.layout.trip_type_view, a merge layout: the trip type question (TripTypeView), its texts and choices. */
public class TripTypeViewBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final OyoTextView title;
    public final OyoTextView subTitle;
    public final TripTypeContentsView contents;
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.trip_type_title, 1);
        VIEW_IDS.put(R.id.trip_type_sub_title, 2);
        VIEW_IDS.put(R.id.trip_type_contents, 3);
    }

    public TripTypeViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, INCLUDES, VIEW_IDS));
    }

    private TripTypeViewBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0);
        this.title = (OyoTextView) bindings[1];
        this.subTitle = (OyoTextView) bindings[2];
        this.contents = (TripTypeContentsView) bindings[3];
        this.dirtyFlags = -1L;
        setRootTag(roots);
        invalidateAll();
    }

    public static TripTypeViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.trip_type_view, parent, attachToParent);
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
