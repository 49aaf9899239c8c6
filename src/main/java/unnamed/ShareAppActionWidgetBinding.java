package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** The views of the share-app action widget (ShareAppActionWidgetView): an app's button and the more-apps button. */
public abstract class ShareAppActionWidgetBinding extends ViewDataBinding {
    public final View topView;
    public final View legacyThemeView;
    public final ShareAppItemBinding appItem;
    public final ShareAppActionBinding defaultApp;
    public final View bottomView;

    protected ShareAppActionWidgetBinding(Object bindingComponent, View root, int localFieldCount, View topView,
            View legacyThemeView, ShareAppItemBinding appItem, ShareAppActionBinding defaultApp, View bottomView) {
        super(bindingComponent, root, localFieldCount);
        this.topView = topView;
        this.legacyThemeView = legacyThemeView;
        this.appItem = appItem;
        this.defaultApp = defaultApp;
        this.bottomView = bottomView;
    }

    public static ShareAppActionWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, com.lormevan.consumer.R.layout.referral_share_app_action, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
