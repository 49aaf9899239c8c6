package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;
import com.lormevan.consumer.ui.view.UrlImageView;

/** Binding of R.layout.referral_info_widget_view (a merge layout): the views ReferralInfoWidgetBinding's callers read. */
public class ReferralInfoWidgetViewBinding extends ReferralInfoWidgetBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.icon_image, 0);
        VIEW_IDS.put(R.id.iv_referral_info, 1);
        VIEW_IDS.put(R.id.iv_info, 2);
        VIEW_IDS.put(R.id.label_text, 3);
        VIEW_IDS.put(R.id.title_text, 4);
        VIEW_IDS.put(R.id.tv_label, 5);
        VIEW_IDS.put(R.id.tv_subtitle, 6);
        VIEW_IDS.put(R.id.close, 7);
    }

    public ReferralInfoWidgetViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 8, INCLUDES, VIEW_IDS));
    }

    public ReferralInfoWidgetViewBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (ImageView) bindings[0], (UrlImageView) bindings[1], (UrlImageView) bindings[2], (OyoTextView) bindings[3], (OyoTextView) bindings[4], (OyoTextView) bindings[5], (OyoTextView) bindings[6], (SimpleIconView) bindings[7]);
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
