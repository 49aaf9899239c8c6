package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

/** Binding of R.layout.image_icon_text_view: an icon, image or badge beside a text. */
public class ImageIconTextViewBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final OyoSmartIconImageView badge;
    public final SimpleIconView iconView;
    public final AppCompatImageView imageView;
    public final LinearLayoutCompat layout;
    public final OyoTextView textView;
    public final OyoSmartIconImageView urlIconView;
    public long dirtyFlags;

    static {
        // Slot 0 is the root (the layout); the children follow.
        VIEW_IDS.put(R.id.badge, 1);
        VIEW_IDS.put(R.id.icon_view, 2);
        VIEW_IDS.put(R.id.image_view, 3);
        VIEW_IDS.put(R.id.text_view, 4);
        VIEW_IDS.put(R.id.url_icon_view, 5);
    }

    public ImageIconTextViewBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    public ImageIconTextViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layout = (LinearLayoutCompat) bindings[0];
        this.badge = (OyoSmartIconImageView) bindings[1];
        this.iconView = (SimpleIconView) bindings[2];
        this.imageView = (AppCompatImageView) bindings[3];
        this.textView = (OyoTextView) bindings[4];
        this.urlIconView = (OyoSmartIconImageView) bindings[5];
        this.dirtyFlags = -1L;
        this.layout.setTag(null);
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
