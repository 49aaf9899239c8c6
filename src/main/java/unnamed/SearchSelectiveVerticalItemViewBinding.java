package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.ui.view.OyoCheckBox;
import com.lormevan.consumer.ui.view.OyoRadioButton;
import com.lormevan.consumer.ui.view.OyoSwitch;
import com.lormevan.consumer.ui.view.OyoTextView;

/** Binding of R.layout.search_selective_vertical_item_view: a filter row's title, icon, count and its tick, switch, radio button and check box. */
public class SearchSelectiveVerticalItemViewBinding extends SearchSelectiveVerticalItemBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.title, 1);
        VIEW_IDS.put(R.id.icon, 2);
        VIEW_IDS.put(R.id.count, 3);
        VIEW_IDS.put(R.id.tick_container, 4);
        VIEW_IDS.put(R.id.icon_tick, 5);
        VIEW_IDS.put(R.id.toggle, 6);
        VIEW_IDS.put(R.id.radio_button, 7);
        VIEW_IDS.put(R.id.check_box, 8);
    }

    public SearchSelectiveVerticalItemViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private SearchSelectiveVerticalItemViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (OyoTextView) bindings[1], (SmartIconView) bindings[2], (OyoTextView) bindings[3],
                (View) bindings[4], (View) bindings[5], (OyoSwitch) bindings[6], (OyoRadioButton) bindings[7],
                (OyoCheckBox) bindings[8]);
        ((View) bindings[0]).setTag(null);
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
