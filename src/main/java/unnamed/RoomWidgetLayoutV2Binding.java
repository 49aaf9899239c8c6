package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoTextView;

/** Binding of R.layout.room_widget_layout_v2: one room of the rooms and guests picker (RoomWidgetV2). */
public class RoomWidgetLayoutV2Binding extends RoomWidgetV2Binding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.room_title, 1);
        VIEW_IDS.put(R.id.guest_summary, 2);
        VIEW_IDS.put(R.id.delete_button, 3);
        VIEW_IDS.put(R.id.old_guest_container, 4);
        VIEW_IDS.put(R.id.adult_title, 5);
        VIEW_IDS.put(R.id.adult_sub_title, 6);
        VIEW_IDS.put(R.id.btn_decrease_adult, 7);
        VIEW_IDS.put(R.id.adult_count, 8);
        VIEW_IDS.put(R.id.btn_increase_adult, 9);
        VIEW_IDS.put(R.id.child_info_group, 10);
        VIEW_IDS.put(R.id.child_title, 11);
        VIEW_IDS.put(R.id.child_sub_title, 12);
        VIEW_IDS.put(R.id.btn_decrease_child, 13);
        VIEW_IDS.put(R.id.child_count, 14);
        VIEW_IDS.put(R.id.btn_increase_child, 15);
        VIEW_IDS.put(R.id.new_guest_container, 16);
        VIEW_IDS.put(R.id.add_room, 17);
    }

    public RoomWidgetLayoutV2Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_IDS));
    }

    private RoomWidgetLayoutV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (OyoTextView) bindings[1],
                (OyoTextView) bindings[2],
                (OyoTextView) bindings[3],
                (View) bindings[4],
                (OyoTextView) bindings[5],
                (OyoTextView) bindings[6],
                (OyoSmartIconImageView) bindings[7],
                (OyoTextView) bindings[8],
                (OyoSmartIconImageView) bindings[9],
                (View) bindings[10],
                (OyoTextView) bindings[11],
                (OyoTextView) bindings[12],
                (OyoSmartIconImageView) bindings[13],
                (OyoTextView) bindings[14],
                (OyoSmartIconImageView) bindings[15],
                (LinearLayout) bindings[16],
                (OyoTextView) bindings[17]);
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
