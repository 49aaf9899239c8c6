package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.social_login.views.OAuthButton2;

/** Binding of R.layout.view_email_verification_bottom_sheet, a merge layout: the Facebook and Google sign-in buttons. */
public class ViewEmailVerificationBottomSheetBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final OAuthButton2 facebookButton;
    public final OAuthButton2 googleButton;
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.facebook_button, 0);
        VIEW_IDS.put(R.id.google_button, 1);
    }

    public ViewEmailVerificationBottomSheetBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, INCLUDES, VIEW_IDS));
    }

    private ViewEmailVerificationBottomSheetBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0);
        this.facebookButton = (OAuthButton2) bindings[0];
        this.googleButton = (OAuthButton2) bindings[1];
        this.dirtyFlags = -1L;
        setRootTag(roots);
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
