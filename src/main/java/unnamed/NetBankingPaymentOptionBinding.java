/*
 * Data-binding holder for the net banking payment option layout: it exposes the layout's text
 * views, container, options list and icon view as final fields, and its static inflate methods
 * build an instance from that one layout resource.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

public abstract class NetBankingPaymentOptionBinding extends ViewDataBinding {

  public final OyoTextView firstText;

  public final OyoLinearLayout container;

  public final RecyclerView optionsList;

  public final SmartIconView iconView;

  public final OyoTextView secondText;

  public final OyoTextView footerText;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding and keeps
   * each child view; the argument order differs from the field declaration order, so callers must
   * follow this signature.
   */
  public NetBankingPaymentOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, OyoTextView firstText, OyoTextView secondText, RecyclerView optionsList, OyoLinearLayout container, SmartIconView iconView, OyoTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.optionsList = optionsList;
    this.container = container;
    this.iconView = iconView;
    this.footerText = footerText;
  }

  public static NetBankingPaymentOptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NetBankingPaymentOptionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the fixed layout resource; attachToRoot decides, as with
    // LayoutInflater, whether the inflated view is added to root.
    return (NetBankingPaymentOptionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.net_banking_payment_option_view, root, attachToRoot, component);
   }
}
