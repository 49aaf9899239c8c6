/*
 * Data binding for the login screen layout. A static table maps 17 view IDs to slots 1 to 17 of
 * the bindings array, and slot 0 holds the ConstraintLayout root. The constructor casts each slot
 * to its view type and passes the views to the base class. The layout has no variables, so the
 * dirty flag only records whether a rebind was requested.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.my6.android.R;
import com.lormevan.consumer.social_login.views.AuthOptionsView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;
import com.lormevan.consumer.ui.view.UrlImageView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

public class LoginFragmentBinding extends LoginBindingBase {
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each ID's value is its index in the array that mapBindings fills, so changing a number
        // here means changing the matching cast in the constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.login_video_view, 1);
        sViewsWithIds.put(R.id.login_video_overlay_gradient, 2);
        sViewsWithIds.put(R.id.primary_login_options, 3);
        sViewsWithIds.put(R.id.prism_logo, 4);
        sViewsWithIds.put(R.id.container_country_language, 5);
        sViewsWithIds.put(R.id.country_code_flag, 6);
        sViewsWithIds.put(R.id.selected_country_language, 7);
        sViewsWithIds.put(R.id.flag_list_arrow, 8);
        sViewsWithIds.put(R.id.oyo_logo, 9);
        sViewsWithIds.put(R.id.generic_logo, 10);
        sViewsWithIds.put(R.id.barrier, 11);
        sViewsWithIds.put(R.id.auth_option_container, 12);
        sViewsWithIds.put(R.id.login_page_text, 13);
        sViewsWithIds.put(R.id.login_promo_text_new, 14);
        sViewsWithIds.put(R.id.auth_option_view, 15);
        sViewsWithIds.put(R.id.skip_btn, 16);
        sViewsWithIds.put(R.id.terms_and_conditions, 17);
    }

    public LoginFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the total slot count: the root at slot 0 plus the 17 IDs in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing bindings only marks the binding
            // clean, under the same lock that guards the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial all-bits value, counts as pending.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Sets the single dirty bit under the lock, then asks the framework to schedule
        // executeBindings.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public LoginFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 12 (auth_option_container) goes first and slot 1 (login_video_view) is eleventh, so
        // each cast must match its slot's view type.
        super(bindingComponent, root, 0, (LinearLayout) bindings[12], (AuthOptionsView) bindings[15], (Barrier) bindings[11], (OyoLinearLayout) bindings[5], (UrlImageView) bindings[6], (SimpleIconView) bindings[8], (UrlImageView) bindings[10], (OyoTextView) bindings[13], (OyoTextView) bindings[14], (FrameLayout) bindings[2], (PlayerView) bindings[1], (SimpleIconView) bindings[9], (ConstraintLayout) bindings[3], (ImageView) bindings[4], (OyoTextView) bindings[7], (OyoButtonView) bindings[16], (OyoTextView) bindings[17]);
        // All bits set until invalidateAll below replaces the value with 1.
        this.dirtyFlags = -1L;
        // Slot 0 is the layout root, which this class keeps itself instead of passing it to the
        // base.
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the root's tag after mapping; setRootTag then attaches this binding to root.
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
