/*
 * Data binding for a dialog layout whose root is a scroll view holding a title, a subtitle and two
 * buttons. viewsWithIds places each id into a fixed slot of the array that mapBindings builds, and
 * the full constructor hands those slots to the parent's fields in its own order. No variables are
 * observed, so the dirty flag is all the binding tracks.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

public class DialogBinding extends DialogLayoutBinding {

    // Includes
    public static final ViewDataBinding.IncludedLayouts includes = null;
    // Views
    public static final SparseIntArray viewsWithIds;
    public final ScrollView scrollView;
    // Values
    public long dirtyFlags = -1;

    static {
        // Slot 0 is left for the root scroll view, and the ids take slots 1 to 4. These numbers
        // must match the casts in the full constructor: for example, the subtitle id goes to slot
        // 2, which is read as bindings[2].
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_text, 1);
        viewsWithIds.put(R.id.subtitle_text, 2);
        viewsWithIds.put(R.id.negative_btn, 3);
        viewsWithIds.put(R.id.positive_btn, 4);
    }

    public DialogBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in the order negative button, positive button, subtitle, title,
        // which is not the order of the slot numbers.
        super(bindingComponent, root, 0
                , (OyoButtonView) bindings[3]
                , (OyoButtonView) bindings[4]
                , (OyoTextView) bindings[2]
                , (OyoTextView) bindings[1]
        );

        // The root sits in slot 0; its tag is cleared once it has been found.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
