/*
 * Data binding for a payment offer row that includes one title/subtitle layout. mapBindings fills
 * five slots: 0 the root layout, 1 the content layout, 2 the included binding, 3 the best-offer
 * tag and 4 the corner icon. The second constructor hands these slots to the base class. The dirty
 * flags only track the included binding: bit 0x1 is set when it changes as a whole and 0x2 marks a
 * full invalidation. The view work itself is delegated to that binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoTextView;

public class DesignRowPaymentOfferV2Binding extends ViewDataBindingBase {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray VIEW_ID_MAP;
    
    /**
     * All bits stay set (-1) until the constructor's invalidateAll narrows them to 0x2.
     */
    public long dirtyFlags = -1;

    static {
        // Slot 1 includes the title/subtitle layout, and that layout's binding is stored in slot
        // 2.
        INCLUDES.setIncludes(1, new String[]{"design_left_right_icon_title_subtitle"}, new int[]{2},
                new int[]{R.layout.design_left_right_icon_title_subtitle});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.best_offer_tag, 3);
        VIEW_ID_MAP.put(R.id.abstractItemCornerIcon, 4);
    }

    public DesignRowPaymentOfferV2Binding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_ID_MAP));
    }
    public DesignRowPaymentOfferV2Binding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field id 0 is the included binding, as
        // onFieldChange shows.
        super(bindingComponent, root, 1
            , (OyoSmartIconImageView) bindings[4]
            , (OyoTextView) bindings[3]
            , (OyoConstraintLayout) bindings[1]
            , (DesignLeftRightIconTitleSubtitleBinding) bindings[2]
            , (OyoConstraintLayout) bindings[0]
            );
        this.contentLayout.setTag(null);
        setContainedBinding(this.includedBinding);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind reaches its views.
        includedBinding.invalidateAll();
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludedChanged((DesignLeftRightIconTitleSubtitleBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onIncludedChanged(DesignLeftRightIconTitleSubtitleBinding Included, int fieldId) {
        // Field id 0 stands for a change of the whole included binding.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding, so changes arriving during the pass
            // set new bits for a later pass.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
}
