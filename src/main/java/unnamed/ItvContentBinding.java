package unnamed;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

/** The views of the layout that ViewItvContentForHeterogeneousBinding binds (ImageTitleBgView). */
public abstract class ItvContentBinding extends ViewDataBinding {
    public final OyoConstraintLayout bgLayout;
    public final OyoTextView titleView;
    public final UrlImageView iconView;
    public final ComposeView badgeView;

    protected ItvContentBinding(Object bindingComponent, View root, int localFieldCount,
            OyoConstraintLayout bgLayout, OyoTextView titleView, UrlImageView iconView, ComposeView badgeView) {
        super(bindingComponent, root, localFieldCount);
        this.bgLayout = bgLayout;
        this.titleView = titleView;
        this.iconView = iconView;
        this.badgeView = badgeView;
    }
}
