/*
 * Abstract data-binding base for a payment guest-info layout, exposing sixteen non-null views as
 * public final fields set once in the constructor. The constructor order differs from the field
 * order, so subclasses must pass each view to the parameter of the same name. Both static inflate
 * methods bind an existing view to the payment_guest_info layout rather than inflating a new one.
 * When no component is given, DataBindingUtil's default component is used.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.CardView;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoSwitch;
import com.lormevan.consumer.ui.view.OyoTextView;

public abstract class PaymentGuestInfoBinding extends ViewDataBinding {
    @NonNull
    public final CardView editCard;

    @NonNull
    public final OyoSmartIconImageView editIcon;

    @NonNull
    public final OyoTextView footerText;

    @NonNull
    public final CardView guestCard;

    @NonNull
    public final OyoConstraintLayout guestDetailsLayout;

    @NonNull
    public final OyoSmartIconImageView guestIcon;

    @NonNull
    public final OyoSmartIconImageView guestAvatarIcon;

    @NonNull
    public final OyoConstraintLayout guestInfoLayout;

    @NonNull
    public final OyoTextView guestNameText;

    @NonNull
    public final OyoSwitch guestSwitch;

    /**
     * Unlike the other containers, this is a plain ConstraintLayout, so only the library API is
     * available on it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final OyoTextView priceText;

    @NonNull
    public final OyoTextView taxText;

    @NonNull
    public final OyoTextView totalText;

    @NonNull
    public final OyoTextView guestSubtitleText;

    @NonNull
    public final OyoTextView guestTitleText;

    /**
     * obj is the binding component and i is the local field count handed to ViewDataBinding. The
     * views are positional, so swapping two arguments of the same type compiles but binds the
     * wrong views.
     */
    public PaymentGuestInfoBinding(Object obj, View view, int i, OyoSmartIconImageView guestIcon, OyoConstraintLayout guestInfoLayout, ConstraintLayout rootLayout, OyoTextView guestNameText, OyoConstraintLayout guestDetailsLayout, OyoSmartIconImageView guestAvatarIcon, CardView guestCard, OyoTextView guestTitleText, OyoSwitch guestSwitch, OyoTextView guestSubtitleText, OyoSmartIconImageView editIcon, CardView editCard, OyoTextView priceText, OyoTextView taxText, OyoTextView totalText, OyoTextView footerText) {
        super(obj, view, i);
        this.guestIcon = guestIcon;
        this.guestInfoLayout = guestInfoLayout;
        this.rootLayout = rootLayout;
        this.guestNameText = guestNameText;
        this.guestDetailsLayout = guestDetailsLayout;
        this.guestAvatarIcon = guestAvatarIcon;
        this.guestCard = guestCard;
        this.guestTitleText = guestTitleText;
        this.guestSwitch = guestSwitch;
        this.guestSubtitleText = guestSubtitleText;
        this.editIcon = editIcon;
        this.editCard = editCard;
        this.priceText = priceText;
        this.taxText = taxText;
        this.totalText = totalText;
        this.footerText = footerText;
    }

    @Deprecated
    public static PaymentGuestInfoBinding inflate(@NonNull View view, @Nullable Object obj) {
        // The cast assumes the binding registered for payment_guest_info is this class or a
        // subclass of it.
        return (PaymentGuestInfoBinding) ViewDataBinding.bind(obj, view, R.layout.payment_guest_info);
    }

    /**
     * Uses the default binding component from DataBindingUtil.getDefaultComponent() when none is supplied.
     */
    public static PaymentGuestInfoBinding inflate(@NonNull View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }
}
