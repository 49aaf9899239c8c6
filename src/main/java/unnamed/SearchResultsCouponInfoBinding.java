package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoShimmerLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

/** Binding of R.layout.search_results_coupon_info (SearchResultsCouponInfoView): the coupon's icon, title, description, code and terms, under a shimmer until bound. */
public class SearchResultsCouponInfoBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final OyoShimmerLayout shimmerLayout;
    public final View iconView;
    public final OyoTextView titleText;
    public final OyoTextView descriptionText;
    public final OyoTextView codeText;
    public final OyoTextView tncView;
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.shimmer_layout, 1);
        VIEW_IDS.put(R.id.icon_view, 2);
        VIEW_IDS.put(R.id.title_text, 3);
        VIEW_IDS.put(R.id.description_text, 4);
        VIEW_IDS.put(R.id.code_text, 5);
        VIEW_IDS.put(R.id.tnc_view, 6);
    }

    public SearchResultsCouponInfoBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 7, INCLUDES, VIEW_IDS));
    }

    private SearchResultsCouponInfoBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0);
        this.shimmerLayout = (OyoShimmerLayout) bindings[1];
        this.iconView = (View) bindings[2];
        this.titleText = (OyoTextView) bindings[3];
        this.descriptionText = (OyoTextView) bindings[4];
        this.codeText = (OyoTextView) bindings[5];
        this.tncView = (OyoTextView) bindings[6];
        this.dirtyFlags = -1L;
        setRootTag(roots);
        invalidateAll();
    }

    public static SearchResultsCouponInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.search_results_coupon_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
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
