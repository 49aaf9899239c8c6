package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.home.v2.view.HomeHeaderContainer;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.UrlImageView;
import com.lormevan.consumer.ui.view.VerticalScrollingTextView;

/**
 * Binding of layout_home_v2_expanded_toolbar, the home header of HomeHeaderView and
 * HomeHeaderViewV2; its views are looked up by id and it has no variables.
 */
public class HomeHeaderBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final HomeHeaderContainer headerContainer;
    public final UrlImageView ivHetHeaderBg;
    public final View btnHetNavigationMenu;
    public final OyoSmartIconImageView ivHetNavigationImage;
    public final UrlImageView ivHetLogo;
    public final OyoSmartIconImageView ivHetIcon;
    public final OyoSmartIconImageView ivHetRightIcon;
    public final View itvHetSearchBar;
    public final VerticalScrollingTextView tvHetSearchHint;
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

    public HomeHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private HomeHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.headerContainer = (HomeHeaderContainer) bindings[0];
        this.ivHetHeaderBg = (UrlImageView) bindings[1];
        this.btnHetNavigationMenu = (View) bindings[2];
        this.ivHetNavigationImage = (OyoSmartIconImageView) bindings[3];
        this.ivHetLogo = (UrlImageView) bindings[4];
        this.ivHetIcon = (OyoSmartIconImageView) bindings[5];
        this.ivHetRightIcon = (OyoSmartIconImageView) bindings[6];
        this.itvHetSearchBar = (View) bindings[7];
        this.tvHetSearchHint = (VerticalScrollingTextView) bindings[8];
        this.headerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Inflates the header into the parent given (added to it when attachToParent) and binds it. */
    public static HomeHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_home_v2_expanded_toolbar, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new HomeHeaderBinding(null, root);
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
