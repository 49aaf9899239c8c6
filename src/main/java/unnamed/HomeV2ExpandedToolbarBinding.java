package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.home.v2.view.HomeHeaderContainer;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.UrlImageView;
import com.lormevan.consumer.ui.view.VerticalScrollingTextView;

/** Binding of R.layout.layout_home_v2_expanded_toolbar: the home header, rooted at its collapsing container. */
public class HomeV2ExpandedToolbarBinding extends HomeHeaderBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.iv_het_header_bg, 1);
        VIEW_IDS.put(R.id.btn_het_navigation_menu, 2);
        VIEW_IDS.put(R.id.iv_het_navigation_image, 3);
        VIEW_IDS.put(R.id.iv_het_logo, 4);
        VIEW_IDS.put(R.id.iv_het_icon, 5);
        VIEW_IDS.put(R.id.iv_het_right_icon, 6);
        VIEW_IDS.put(R.id.itv_het_search_bar, 7);
        VIEW_IDS.put(R.id.tv_het_search_hint, 8);
    }

    public HomeV2ExpandedToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private HomeV2ExpandedToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (HomeHeaderContainer) bindings[0],
                (UrlImageView) bindings[1],
                (View) bindings[2],
                (OyoSmartIconImageView) bindings[3],
                (UrlImageView) bindings[4],
                (OyoSmartIconImageView) bindings[5],
                (OyoSmartIconImageView) bindings[6],
                (View) bindings[7],
                (VerticalScrollingTextView) bindings[8]);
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
