package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lormevan.consumer.R;
import com.lormevan.consumer.referral.milestone.view.custom.ReferralHeadingView;
import com.lormevan.consumer.referral.milestone.widgets.view.ReferralMilestoneDescriptionView;
import com.lormevan.consumer.referral.milestone.widgets.view.ReferralMilestoneWidgetView;

/** Binding of R.layout.phone_book_referral_milestone_widget_view: the views PhoneBookReferralMilestoneBinding's callers read. */
public class PhoneBookReferralMilestoneWidgetViewBindingImpl extends PhoneBookReferralMilestoneBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.boundary_layout, 1);
        VIEW_IDS.put(R.id.heading_view, 2);
        VIEW_IDS.put(R.id.referral_heading_view, 3);
        VIEW_IDS.put(R.id.milestone_view, 4);
        VIEW_IDS.put(R.id.description_view, 5);
        VIEW_IDS.put(R.id.space_top, 6);
        VIEW_IDS.put(R.id.space_bottom, 7);
    }

    public PhoneBookReferralMilestoneWidgetViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    public PhoneBookReferralMilestoneWidgetViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (ReferralHeadingView) bindings[2], (ReferralHeadingView) bindings[3], (ReferralMilestoneWidgetView) bindings[4], (ReferralMilestoneDescriptionView) bindings[5], (Space) bindings[6], (Space) bindings[7]);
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
