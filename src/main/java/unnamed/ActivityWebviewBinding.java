package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.navigation.view.OyoBottomNavigationView;
import com.lormevan.consumer.ui.view.OyoProgressBar;
import com.lormevan.consumer.ui.view.OyoToolbar;
import com.lormevan.consumer.ui.view.OyoWebView;

/** Binding of R.layout.activity_webview: a toolbar, a progress bar, the web view and the spinner over it while a page loads, and the bottom bar. */
public class ActivityWebviewBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final LinearLayout webviewRoot;
    public final OyoToolbar toolbar;
    public final OyoProgressBar progressBar;
    public final OyoWebView webView;
    public final ProgressBar progressView;
    public final OyoBottomNavigationView bottomNav;
    public long dirtyFlags;

    static {
        // Slot 0 is the root; the children follow.
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.progress_bar, 2);
        VIEW_IDS.put(R.id.web_view, 3);
        VIEW_IDS.put(R.id.progress_view, 4);
        VIEW_IDS.put(R.id.bottom_nav_view, 5);
    }

    public ActivityWebviewBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    public ActivityWebviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.webviewRoot = (LinearLayout) bindings[0];
        this.toolbar = (OyoToolbar) bindings[1];
        this.progressBar = (OyoProgressBar) bindings[2];
        this.webView = (OyoWebView) bindings[3];
        this.progressView = (ProgressBar) bindings[4];
        this.bottomNav = (OyoBottomNavigationView) bindings[5];
        this.dirtyFlags = -1L;
        this.webviewRoot.setTag(null);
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
