package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoShimmerLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

/** Binding of R.layout.search_results_guided_filter_view: the guided filter row and the stub of its chips. */
public class SearchResultsGuidedFilterViewBinding extends GuidedFilterWidgetBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.shimmer_layout, 1);
        VIEW_IDS.put(R.id.guided_filter_layout, 2);
        VIEW_IDS.put(R.id.filter_icon, 3);
        VIEW_IDS.put(R.id.title_view, 4);
        VIEW_IDS.put(R.id.options_container, 5);
        VIEW_IDS.put(R.id.guided_apply_button, 6);
        VIEW_IDS.put(R.id.filter_stub, 7);
    }

    public SearchResultsGuidedFilterViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 8, INCLUDES, VIEW_IDS));
    }

    public SearchResultsGuidedFilterViewBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (OyoShimmerLayout) bindings[1], (View) bindings[2], (ImageView) bindings[3],
                (OyoTextView) bindings[4], (LinearLayout) bindings[5], (OyoTextView) bindings[6],
                new ViewStubProxy((ViewStub) bindings[7]));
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
