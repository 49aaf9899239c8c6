package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_hotel_details: its root is the frame that holds the hotel page. It has no
 * variables, so a pending rebind has nothing to apply.
 */
public class ActivityHotelDetailsBinding extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public long dirtyFlags;

    public ActivityHotelDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.contentFrame = (FrameLayout) root;
        // Starts with every bit set so the first pass counts as pending.
        this.dirtyFlags = -1L;
        this.contentFrame.setTag(null);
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
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }
}
