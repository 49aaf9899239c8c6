package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.Space;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

/** The views of a media row: icon, two images, a spacer, subtitle and title. */
public abstract class ViewsLayoutBinding extends ViewDataBinding {
    public final OyoSmartIconImageView iconView;
    public final UrlImageView imageView;
    public final UrlImageView rootImageView;
    public final Space space;
    public final OyoTextView subtitle;
    public final OyoTextView title;

    protected ViewsLayoutBinding(Object bindingComponent, View root, int localFieldCount, OyoSmartIconImageView iconView, UrlImageView imageView, UrlImageView rootImageView, Space space, OyoTextView subtitle, OyoTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.imageView = imageView;
        this.rootImageView = rootImageView;
        this.space = space;
        this.subtitle = subtitle;
        this.title = title;
    }
}
