package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoTextView;

/** Binding of R.layout.homes_widget_layout: the guest picker of HomesWidget. */
public class HomesWidgetLayoutBindingImpl extends HomesWidgetBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.pax_view_title, 1);
        VIEW_IDS.put(R.id.old_guest_container, 2);
        VIEW_IDS.put(R.id.done_button, 3);
        VIEW_IDS.put(R.id.adult_title, 4);
        VIEW_IDS.put(R.id.adult_desc, 5);
        VIEW_IDS.put(R.id.adult_count, 6);
        VIEW_IDS.put(R.id.btn_decrease_adult, 7);
        VIEW_IDS.put(R.id.btn_increase_adult, 8);
        VIEW_IDS.put(R.id.child_title, 9);
        VIEW_IDS.put(R.id.child_desc, 10);
        VIEW_IDS.put(R.id.child_count, 11);
        VIEW_IDS.put(R.id.btn_decrease_child, 12);
        VIEW_IDS.put(R.id.btn_increase_child, 13);
        VIEW_IDS.put(R.id.infant_title, 14);
        VIEW_IDS.put(R.id.infant_desc, 15);
        VIEW_IDS.put(R.id.infant_count, 16);
        VIEW_IDS.put(R.id.btn_decrease_infant, 17);
        VIEW_IDS.put(R.id.btn_increase_infant, 18);
        VIEW_IDS.put(R.id.pet_title, 19);
        VIEW_IDS.put(R.id.pet_desc, 20);
        VIEW_IDS.put(R.id.pet_count, 21);
        VIEW_IDS.put(R.id.btn_decrease_pet, 22);
        VIEW_IDS.put(R.id.btn_increase_pet, 23);
    }

    public HomesWidgetLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, INCLUDES, VIEW_IDS));
    }

    private HomesWidgetLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (OyoTextView) bindings[1],
                (View) bindings[2],
                (OyoTextView) bindings[3],
                (OyoTextView) bindings[4],
                (OyoTextView) bindings[5],
                (OyoTextView) bindings[6],
                (OyoSmartIconImageView) bindings[7],
                (OyoSmartIconImageView) bindings[8],
                (OyoTextView) bindings[9],
                (OyoTextView) bindings[10],
                (OyoTextView) bindings[11],
                (OyoSmartIconImageView) bindings[12],
                (OyoSmartIconImageView) bindings[13],
                (OyoTextView) bindings[14],
                (OyoTextView) bindings[15],
                (OyoTextView) bindings[16],
                (OyoSmartIconImageView) bindings[17],
                (OyoSmartIconImageView) bindings[18],
                (OyoTextView) bindings[19],
                (OyoTextView) bindings[20],
                (OyoTextView) bindings[21],
                (OyoSmartIconImageView) bindings[22],
                (OyoSmartIconImageView) bindings[23]);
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
