package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;
import com.lormevan.consumer.ui.view.UrlImageView;

/** Binding of R.layout.view_sp1_deal_banner (SearchPage1DealBannerView): the banner's icons, image, texts and CTAs. */
public class ViewSp1DealBannerBinding extends SearchPage1DealBannerBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.top_container, 1);
        VIEW_IDS.put(R.id.top_left_icon, 2);
        VIEW_IDS.put(R.id.top_right_icon, 3);
        VIEW_IDS.put(R.id.bg_image, 4);
        VIEW_IDS.put(R.id.body_text, 5);
        VIEW_IDS.put(R.id.main_text, 6);
        VIEW_IDS.put(R.id.sub_text_1, 7);
        VIEW_IDS.put(R.id.sub_text_2, 8);
        VIEW_IDS.put(R.id.ticket_view, 9);
        VIEW_IDS.put(R.id.bottom_left_cta_container, 10);
        VIEW_IDS.put(R.id.bottom_left_cta_icon, 11);
        VIEW_IDS.put(R.id.bottom_left_cta_text, 12);
        VIEW_IDS.put(R.id.bottom_right_cta, 13);
    }

    public ViewSp1DealBannerBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 14, INCLUDES, VIEW_IDS));
    }

    private ViewSp1DealBannerBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0, (LinearLayout) bindings[1],
                (SimpleIconView) bindings[2],
                (SimpleIconView) bindings[3],
                (UrlImageView) bindings[4],
                (OyoTextView) bindings[5],
                (OyoTextView) bindings[6],
                (OyoTextView) bindings[7],
                (OyoTextView) bindings[8],
                (View) bindings[9],
                (LinearLayout) bindings[10],
                (SimpleIconView) bindings[11],
                (OyoTextView) bindings[12],
                (OyoTextView) bindings[13]);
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
