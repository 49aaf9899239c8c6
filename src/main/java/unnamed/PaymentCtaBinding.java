/*
 * Abstract data-binding base for a payment call-to-action layout. It holds two included sub-layout
 * bindings, a primary and a secondary button, and a title and a subtitle text view. Subclass
 * constructors must pass the views in exactly the order of the constructor parameters after the
 * binding component, root and local-field count.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

public abstract class PaymentCtaBinding extends ViewDataBinding {

    public final IncludedLayoutBinding headerInclude;
    public final IncludedLayoutBinding footerInclude;
    public final OyoButtonView primaryButton;
    public final OyoTextView titleText;
    public final OyoTextView subtitleText;
    public final OyoButtonView secondaryButton;

    public PaymentCtaBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludedLayoutBinding headerInclude, IncludedLayoutBinding footerInclude, OyoButtonView primaryButton, OyoTextView titleText, OyoTextView subtitleText, OyoButtonView secondaryButton) {
        // All view references are final and set only here, so they are fixed for the binding's
        // lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        this.footerInclude = footerInclude;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.secondaryButton = secondaryButton;
    }
}
