package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

/** Binding of R.layout.referral_phonebook_share: the views PhonebookShareWidgetBinding's callers read. */
public class ReferralPhonebookShareBinding extends PhonebookShareWidgetBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.contacts_container, 1);
        VIEW_IDS.put(R.id.header_container, 2);
        VIEW_IDS.put(R.id.header_icon, 3);
        VIEW_IDS.put(R.id.title, 4);
        VIEW_IDS.put(R.id.subtitle, 5);
        VIEW_IDS.put(R.id.cross_icon, 6);
        VIEW_IDS.put(R.id.search_bar, 7);
        VIEW_IDS.put(R.id.search_icon, 8);
        VIEW_IDS.put(R.id.search_input, 9);
        VIEW_IDS.put(R.id.contacts_list, 10);
        VIEW_IDS.put(R.id.empty_text, 11);
        VIEW_IDS.put(R.id.cta_button, 12);
        VIEW_IDS.put(R.id.sync_overlay, 13);
        VIEW_IDS.put(R.id.sync_animation, 14);
        VIEW_IDS.put(R.id.space_top, 15);
        VIEW_IDS.put(R.id.space_bottom, 16);
    }

    public ReferralPhonebookShareBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_IDS));
    }

    public ReferralPhonebookShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (ImageView) bindings[3], (OyoTextView) bindings[4], (OyoTextView) bindings[5], (SimpleIconView) bindings[6], (LinearLayout) bindings[7], (SimpleIconView) bindings[8], (EditText) bindings[9], (RecyclerView) bindings[10], (OyoTextView) bindings[11], (OyoTextView) bindings[12], (View) bindings[13], (LottieAnimationView) bindings[14], (Space) bindings[15], (Space) bindings[16]);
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
