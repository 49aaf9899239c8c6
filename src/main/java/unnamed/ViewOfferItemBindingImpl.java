package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.my6.android.R;
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.ui.view.OyoTextView;

/** Binding of R.layout.view_offer_item: the views its callers read. */
public class ViewOfferItemBindingImpl extends ViewOfferItemBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.section_spacer, 1);
        VIEW_IDS.put(R.id.offer_header_tv, 2);
        VIEW_IDS.put(R.id.header_divider, 3);
        VIEW_IDS.put(R.id.offer_icon_view, 4);
        VIEW_IDS.put(R.id.offer_title_tv, 5);
        VIEW_IDS.put(R.id.offer_description_tv, 6);
        VIEW_IDS.put(R.id.more_tv, 7);
    }

    public ViewOfferItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    public ViewOfferItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (OyoTextView) bindings[2], (View) bindings[3], (SmartIconView) bindings[4], (OyoTextView) bindings[5], (OyoTextView) bindings[6], (OyoTextView) bindings[7]);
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
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
