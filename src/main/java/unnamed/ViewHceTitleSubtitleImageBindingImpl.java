package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import android.widget.ImageView;
import com.lormevan.consumer.ui.view.OyoTextView;

/** Binding of R.layout.view_hce_title_subtitle_image: the title, its subtitle and the two extras. */
public class ViewHceTitleSubtitleImageBindingImpl extends TitleSubtitleImageBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.title_view, 1);
        VIEW_IDS.put(R.id.subtitle_view, 2);
        VIEW_IDS.put(R.id.primary_extra, 3);
        VIEW_IDS.put(R.id.secondary_extra, 4);
    }

    public ViewHceTitleSubtitleImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, new View[]{root}, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    public ViewHceTitleSubtitleImageBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (OyoTextView) bindings[1], (OyoTextView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4]);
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
