package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

/** Binding of R.layout.dialog_relationship_details: the relationship mode sheet of the search results. */
public class DialogRelationshipDetailsBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ImageView backgroundImageView;
    public final SimpleIconView leftIcon;
    public final SimpleIconView rightIcon;
    public final SimpleIconView titleIcon;
    public final OyoTextView titlePrimaryText;
    public final OyoTextView titleSecondaryText;
    public final CardView modeSelectionCard;
    public final OyoTextView modePrimaryText;
    public final OyoTextView modeSecondaryText;
    public final SwitchCompat modeSwitch;
    public final LinearLayout descriptionsContainer;
    public final RecyclerView descriptionsRecyclerView;
    public final OyoTextView submitButton;
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.background_image_view, 1);
        VIEW_IDS.put(R.id.left_icon, 2);
        VIEW_IDS.put(R.id.right_icon, 3);
        VIEW_IDS.put(R.id.title_icon, 4);
        VIEW_IDS.put(R.id.title_primary_text, 5);
        VIEW_IDS.put(R.id.title_secondary_text, 6);
        VIEW_IDS.put(R.id.mode_selection_card, 7);
        VIEW_IDS.put(R.id.mode_primary_text, 8);
        VIEW_IDS.put(R.id.mode_secondary_text, 9);
        VIEW_IDS.put(R.id.mode_switch, 10);
        VIEW_IDS.put(R.id.descriptions_container, 11);
        VIEW_IDS.put(R.id.descriptions_recycler_view, 12);
        VIEW_IDS.put(R.id.submit_button, 13);
    }

    public DialogRelationshipDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
    }

    public DialogRelationshipDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backgroundImageView = (ImageView) bindings[1];
        this.leftIcon = (SimpleIconView) bindings[2];
        this.rightIcon = (SimpleIconView) bindings[3];
        this.titleIcon = (SimpleIconView) bindings[4];
        this.titlePrimaryText = (OyoTextView) bindings[5];
        this.titleSecondaryText = (OyoTextView) bindings[6];
        this.modeSelectionCard = (CardView) bindings[7];
        this.modePrimaryText = (OyoTextView) bindings[8];
        this.modeSecondaryText = (OyoTextView) bindings[9];
        this.modeSwitch = (SwitchCompat) bindings[10];
        this.descriptionsContainer = (LinearLayout) bindings[11];
        this.descriptionsRecyclerView = (RecyclerView) bindings[12];
        this.submitButton = (OyoTextView) bindings[13];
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
