package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

/** The views of a share-app button: its icon (an image or an icon code) and its label or app name. */
public abstract class ShareAppItemBinding extends ViewDataBinding {
    public final OyoLinearLayout container;
    public final FrameLayout iconContainer;
    public final UrlImageView ivIcon;
    public final ImageView iconImage;
    public final IconTextView iconView;
    public final IconTextView tvLabel;
    public final OyoTextView appName;

    protected ShareAppItemBinding(Object bindingComponent, View root, int localFieldCount, OyoLinearLayout container, FrameLayout iconContainer, UrlImageView ivIcon, ImageView iconImage, IconTextView iconView, IconTextView tvLabel, OyoTextView appName) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.iconContainer = iconContainer;
        this.ivIcon = ivIcon;
        this.iconImage = iconImage;
        this.iconView = iconView;
        this.tvLabel = tvLabel;
        this.appName = appName;
    }

    public static ShareAppItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.item_share_app_view, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
