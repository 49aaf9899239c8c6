package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.navigation.view.OyoBottomNavigationView;
import com.lormevan.consumer.ui.view.OyoWebView;

/**
 * Binding of the web tab's layout (fragment_ovh_webview): the web view, its progress bar, the
 * shimmer container and the bottom navigation. It has no variables.
 */
public class FragmentOvhWebviewBinding extends ViewDataBinding {
    public final OyoWebView oyoWebView;
    public final ProgressBar progressBar;
    public final FrameLayout shimmerV2;
    public final OyoBottomNavigationView bottomNavView;

    public FragmentOvhWebviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.oyoWebView = root.findViewById(R.id.oyo_web_view);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.shimmerV2 = root.findViewById(R.id.shimmer_v2);
        this.bottomNavView = root.findViewById(R.id.bottom_nav_view);
        setRootTag(root);
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
