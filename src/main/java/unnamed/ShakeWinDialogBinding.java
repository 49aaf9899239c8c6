/*
 * Abstract data-binding holder for the shake-and-win dialog layout. It exposes each view of the
 * layout as a public final field, and it also holds a nested ShakeWinBodyBinding. A concrete
 * subclass supplies the views through the constructor. The constructor forwards the binding
 * component, root view and local field count to ViewDataBinding, then stores each view once.
 * Nothing here changes the views later, so the fields are fixed for the life of the binding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.shakeandwin.view.custom.ShakeWinDialogCtaView;
import com.lormevan.consumer.ui.view.OyoFrameLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;
import com.lormevan.consumer.ui.view.UrlImageView;

public abstract class ShakeWinDialogBinding extends ViewDataBinding {
    public final OyoFrameLayout primaryButtonContainer;
    public final ShakeWinDialogCtaView primaryCta;
    public final OyoFrameLayout secondaryButtonContainer;
    public final ShakeWinDialogCtaView secondaryCta;
    public final ShakeWinBodyBinding bodyBinding;
    public final SimpleIconView closeIcon;
    public final UrlImageView iconImage;
    public final UrlImageView bannerImage;
    public final OyoTextView messageText;
    public final OyoTextView subtitleText;
    public final OyoTextView titleText;
    public final OyoTextView buttonText;
    public final OyoTextView footerText;
    public final OyoTextView secondaryText;
    public final Space topSpace;
    public final Space bottomSpace;
    public final LinearLayout rootLayout;

    /**
     * Callers must pass the views in this parameter order, which differs from the field
     * declaration order. Several parameters share a type, such as the six OyoTextView views and
     * the two UrlImageView views. Swapping two of them still compiles but binds the wrong view to
     * a field, for example titleText receiving the message view.
     */
    public ShakeWinDialogBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayout rootLayout,
            OyoFrameLayout primaryButtonContainer,
            OyoFrameLayout secondaryButtonContainer,
            OyoTextView titleText,
            ShakeWinDialogCtaView primaryCta,
            ShakeWinDialogCtaView secondaryCta,
            ShakeWinBodyBinding bodyBinding,
            SimpleIconView closeIcon,
            Space topSpace,
            Space bottomSpace,
            OyoTextView messageText,
            OyoTextView subtitleText,
            OyoTextView footerText,
            OyoTextView buttonText,
            OyoTextView secondaryText,
            UrlImageView iconImage,
            UrlImageView bannerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bodyBinding = bodyBinding;
        this.rootLayout = rootLayout;
        this.primaryButtonContainer = primaryButtonContainer;
        this.secondaryButtonContainer = secondaryButtonContainer;
        this.titleText = titleText;
        this.primaryCta = primaryCta;
        this.secondaryCta = secondaryCta;
        this.closeIcon = closeIcon;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
        this.bannerImage = bannerImage;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.subtitleText = subtitleText;
        this.buttonText = buttonText;
        this.footerText = footerText;
        this.secondaryText = secondaryText;
    }

}
