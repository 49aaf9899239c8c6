package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.ui.view.OyoTextView;

/**
 * Binding of an icon, a title and a subtitle (layout icon_title_subtitle, and
 * view_icon_title_subtitle through ViewIconTitleSubtitleBindingImpl); the views are looked up by
 * id and nothing is bound to variables.
 */
public class IconTitleSubtitleBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public final SmartIconView iconView;
    public final OyoTextView title;
    public final OyoTextView subTitle;

    static {
        // Slot 0 is the root; the count 4 below is the root plus these three.
        VIEW_IDS.put(R.id.icon_view, 1);
        VIEW_IDS.put(R.id.title, 2);
        VIEW_IDS.put(R.id.sub_title, 3);
    }

    public IconTitleSubtitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private IconTitleSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.iconView = (SmartIconView) bindings[1];
        this.title = (OyoTextView) bindings[2];
        this.subTitle = (OyoTextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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
    public boolean onFieldChange(int localFieldId, Object callbackObj, int fieldId) {
        return false;
    }
}
