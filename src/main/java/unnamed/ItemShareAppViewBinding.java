package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

/** Binding of R.layout.item_share_app_view: the views ShareAppItemBinding's callers read. */
public class ItemShareAppViewBinding extends ShareAppItemBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.container, 1);
        VIEW_IDS.put(R.id.icon_container, 2);
        VIEW_IDS.put(R.id.iv_icon, 3);
        VIEW_IDS.put(R.id.icon_image, 4);
        VIEW_IDS.put(R.id.icon_view, 5);
        VIEW_IDS.put(R.id.tv_label, 6);
        VIEW_IDS.put(R.id.app_name, 7);
    }

    public ItemShareAppViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    public ItemShareAppViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (OyoLinearLayout) bindings[1], (FrameLayout) bindings[2], (UrlImageView) bindings[3], (ImageView) bindings[4], (IconTextView) bindings[5], (IconTextView) bindings[6], (OyoTextView) bindings[7]);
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
