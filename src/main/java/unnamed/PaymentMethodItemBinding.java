/*
 * Data-binding holder for a payment-method list item, keeping title and subtitle text views, an
 * icon, a root constraint layout and a logo image. The static inflate overloads build it from the
 * user_payment_method_item layout. The three-argument form delegates to the four-argument one,
 * passing DataBindingUtil's default component. The constructor runs the base ViewDataBinding setup
 * before storing each view it receives.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.my6.android.R;
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

public abstract class PaymentMethodItemBinding extends ViewDataBinding {
  @NonNull
  public final OyoTextView titleView;

  @NonNull
  public final SmartIconView iconView;

  @NonNull
  public final OyoTextView subtitleView;

  @NonNull
  public final OyoConstraintLayout rootLayout;

  @NonNull
  public final UrlImageView logoImage;

  public PaymentMethodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OyoTextView titleView, SmartIconView iconView, OyoTextView subtitleView,
      OyoConstraintLayout rootLayout, UrlImageView logoImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers without their own binding component use this overload rather than the deprecated one
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if the binding created for this layout extends this class. With
    // attachToRoot true, the inflated view is added to root, so root must then be non-null.
    return (PaymentMethodItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.user_payment_method_item, root, attachToRoot, component);
  }
}
