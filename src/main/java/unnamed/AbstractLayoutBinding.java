/*
 * Base data binding for a layout with two URL images, a title, a subtitle, a container, an action
 * button and two footer texts. It exposes each view as a public final field that subclasses fill
 * from the views they map out of the inflated layout.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

public abstract class AbstractLayoutBinding extends ViewDataBinding {
    public final UrlImageView leftImage;
    public final UrlImageView rightImage;
    public final OyoTextView titleText1;
    public final OyoTextView subtitleText1;
    public final OyoLinearLayout container;
    public final OyoButtonView actionButton;
    public final OyoTextView footerText;
    public final OyoTextView footerSubtext;

    /**
     * Subclasses pass the views in this order. The first three arguments go unchanged to
     * ViewDataBinding, where localFieldCount sizes its table of observed local fields.
     */
    public AbstractLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                 UrlImageView leftImage,
                                 UrlImageView rightImage, OyoTextView titleText1, OyoTextView subtitleText1,
                                 OyoLinearLayout container,
                                 OyoButtonView actionButton, OyoTextView footerText, OyoTextView footerSubtext) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText1 = titleText1;
        this.subtitleText1 = subtitleText1;
        this.container = container;
        this.actionButton = actionButton;
        this.footerText = footerText;
        this.footerSubtext = footerSubtext;
    }
}
