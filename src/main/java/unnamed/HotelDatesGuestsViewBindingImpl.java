package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.bindingmodels.DatesGuestBinder;
import com.lormevan.consumer.hotel_v2.view.custom.HotelDateGuestLayout;
import com.lormevan.consumer.ui.view.OyoSwitch;
import com.lormevan.consumer.ui.view.OyoTextView;

/** Binding of R.layout.hotel_dates_guests_view: the dates and guests and the corporate booking's views. */
public class HotelDatesGuestsViewBindingImpl extends DatesGuestsBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;
    public DatesGuestBinder binder;

    static {
        VIEW_IDS.put(R.id.date_guests_section, 1);
        VIEW_IDS.put(R.id.dates_view, 2);
        VIEW_IDS.put(R.id.guest_room_section, 3);
        VIEW_IDS.put(R.id.corporate_header, 4);
        VIEW_IDS.put(R.id.corporate_switch, 5);
        VIEW_IDS.put(R.id.corporate_detail_view, 6);
        VIEW_IDS.put(R.id.corporate_title, 7);
        VIEW_IDS.put(R.id.manager_name, 8);
        VIEW_IDS.put(R.id.message_input, 9);
    }

    public HotelDatesGuestsViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    public HotelDatesGuestsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (HotelDateGuestLayout) bindings[2],
                (LinearLayout) bindings[3], (OyoTextView) bindings[4], (OyoSwitch) bindings[5],
                (LinearLayout) bindings[6], (OyoTextView) bindings[7], (OyoTextView) bindings[8],
                (EditText) bindings[9]);
        this.dirtyFlags = -1L;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void bind(DatesGuestBinder binder) {
        this.binder = binder;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        DatesGuestBinder current;
        synchronized (this) {
            this.dirtyFlags = 0L;
            current = this.binder;
        }
        if (current != null) {
            corporateHeader.setText(current.getCorporateMessage());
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
