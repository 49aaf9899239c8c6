/*
 * Concrete data binding for a subtitle element that pushes a SubtitleItem's title and subtitle,
 * and a Properties object's colors and text sizes, onto two text views. Setters record which input
 * changed in dirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * flags under the lock and updates only the views whose inputs changed. Bit 0x1 marks the item,
 * 0x2 the properties, and 0x4 a full refresh set by invalidateAll.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;
import com.lormevan.consumer.widgets.shared.configs.Properties;
import com.lormevan.consumer.widgets.shared.configs.SubtitleItem;

public class SubtitleElementBinding extends BaseSubtitleElementBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sparseIncludes = null;

    public SubtitleElementBinding(DataBindingComponent bindingComponent, View[] views) {
        // mapBindings collects the five tagged views of the layout into an array indexed as the
        // next constructor expects; no included layouts are involved.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 5, includedLayouts, sparseIncludes));
    }

    public SubtitleElementBinding(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Casts each mapped view to the type the parent constructor expects; the order of these
        // casts must match that constructor's parameters.
        super(bindingComponent, views[0], 0
                , (Barrier) bindings[2]
                , (IconTextView) bindings[1]
                , (UrlImageView) bindings[0]
                , (OyoTextView) bindings[4]
                , (OyoTextView) bindings[3]
                );
        // Tags are cleared after mapBindings has used them to locate the views; invalidateAll then
        // schedules the first full bind.
        this.barrier.setTag(null);
        this.iconView.setTag(null);
        this.imageView.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-ones initial value, means a bind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x4 overlaps both the 0x5 and 0x6 masks in executeBindings,
            // so every view is refreshed.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setSubtitleItem(SubtitleItem subtitleItem) {
        this.mSubtitleItem = subtitleItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Signals the change with a property id, then requests a rebind that will see flag 0x1.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setProperties(Properties properties) {
        this.mProperties = properties;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags inside the lock, so setters that run during the bind mark a
        // fresh pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String subtitleItemTitle = null;
        java.lang.String propertiesTitleColor = null;
        java.lang.Integer propertiesTitleSize = null;
        int safeUnboxPropertiesTitleSize = 0;
        SubtitleItem subtitleItem = mSubtitleItem;
        Properties properties = mProperties;
        java.lang.String subtitleItemSubtitle = null;
        int safeUnboxPropertiesSubtitleSize = 0;
        java.lang.Integer propertiesSubtitleSize = null;
        java.lang.String propertiesSubtitleColor = null;

        // Mask 0x5 is true when the item changed or a full refresh is pending; a null item leaves
        // both texts null.
        if ((dirtyFlags & 0x5) != 0) {
                if (subtitleItem != null) {
                    // read subtitleItem.title
                    subtitleItemTitle = subtitleItem.getTitle();
                    // read subtitleItem.subtitle
                    subtitleItemSubtitle = subtitleItem.getSubtitle();
                }
        }
        // Mask 0x6 covers properties or a full refresh; with null properties the colors stay null
        // and safeUnbox turns the null sizes into 0.
        if ((dirtyFlags & 0x6) != 0) {
                if (properties != null) {
                    // read properties.titleColor
                    propertiesTitleColor = properties.getTitleColor();
                    // read properties.titleSize
                    propertiesTitleSize = properties.getTitleSize();
                    // read properties.subtitleSize
                    propertiesSubtitleSize = properties.getSubtitleSize();
                    // read properties.subtitleColor
                    propertiesSubtitleColor = properties.getSubtitleColor();
                }

                // read safeUnbox(properties.titleSize)
                safeUnboxPropertiesTitleSize = ViewDataBinding.safeUnbox(propertiesTitleSize);
                // read safeUnbox(properties.subtitleSize)
                safeUnboxPropertiesSubtitleSize = ViewDataBinding.safeUnbox(propertiesSubtitleSize);
        }
        if ((dirtyFlags & 0x5) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitleItemSubtitle);
            TextViewBindingAdapter.setText(this.titleView, subtitleItemTitle);
        }
        // Colors and sizes are applied only when the 0x6 mask matched; setProperties alone
        // therefore leaves both texts untouched.
        if ((dirtyFlags & 0x6) != 0) {
            TextColorBindingAdapter.setTextColor(this.subtitleView, propertiesSubtitleColor);
            TextSizeBindingAdapter.setTextSize(this.subtitleView, safeUnboxPropertiesSubtitleSize);
            TextColorBindingAdapter.setTextColor(this.titleView, propertiesTitleColor);
            TextSizeBindingAdapter.setTextSize(this.titleView, safeUnboxPropertiesTitleSize);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitleItem
        flag 1 (0x2L): properties
        flag 2 (0x4L): null
    flag mapping end*/
}
