package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

/** The views of the share widget (ReferralShareAppWidgetViewNew): the copy-code, share-app and more-apps buttons. */
public abstract class ReferralShareAppWidgetNewBinding extends ViewDataBinding {
    public final Space spaceTop;
    public final LinearLayout content;
    public final CopyCodeBinding copyCode;
    public final ShareAppItemBinding appItem;
    public final DefaultAppBinding defaultApp;
    public final Space spaceBottom;

    protected ReferralShareAppWidgetNewBinding(Object bindingComponent, View root, int localFieldCount, Space spaceTop,
            LinearLayout content, CopyCodeBinding copyCode, ShareAppItemBinding appItem, DefaultAppBinding defaultApp,
            Space spaceBottom) {
        super(bindingComponent, root, localFieldCount);
        this.spaceTop = spaceTop;
        this.content = content;
        this.copyCode = copyCode;
        this.appItem = appItem;
        this.defaultApp = defaultApp;
        this.spaceBottom = spaceBottom;
    }

    public static ReferralShareAppWidgetNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.referral_shareapp_widget_view_new, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
