/*
 * Draws a sticky booking bar whose text comes from the selected call-to-action in a
 * CheckoutExpStickyBookingWidgetConfig. The constructor inflates the binding lazily, adds its root
 * at full width, and rounds the CTA sheet corners by 6 dp. bindConfig, which onConfigUpdated also
 * uses, shows the selected CTA's title and subtitle and makes the whole widget clickable. A click
 * goes to the CheckoutStickyBtnPresenter registered through setEventManager, and setEventManager
 * also hands this view to that presenter through attachView.
 */
package com.lormevan.consumer.hotel_v2.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.hotel_v2.manager.CheckoutStickyBtnPresenter;
import com.lormevan.consumer.hotel_v2.model.BookingBtnCta;
import com.lormevan.consumer.hotel_v2.model.bottomsheet.CheckoutExpStickyBookingData;
import com.lormevan.consumer.hotel_v2.model.bottomsheet.CheckoutExpStickyBookingWidgetConfig;

import java.util.Iterator;
import java.util.List;

import unnamed.AppUtils;
import unnamed.CheckoutExpStickyBookingWidgetBinding;
import unnamed.CheckoutStickyBtnView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.OffersWidgetRenderer;

public final class CheckoutExpStickyBookingWidgetView extends LinearLayout
    implements OffersWidgetRenderer<OyoWidgetConfig>, CheckoutStickyBtnView {

  public final Lazy binding;
  /**
   * Read at click time, so the presenter may be set after bindConfig; while it is null, clicks do
   * nothing.
   */
  public CheckoutStickyBtnPresenter presenter;


  public CheckoutExpStickyBookingWidgetView(Context context) {
    this(context, null, 0, 6, null);
    Intrinsics.checkNotNullParameter(context, "context");
  }


  public CheckoutExpStickyBookingWidgetView(Context context, AttributeSet attr) {
    this(context, attr, 0, 4, null);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  public CheckoutExpStickyBookingWidgetView(Context context, AttributeSet attr, int defStyle) {
    super(context, attr, defStyle);
    Intrinsics.checkNotNullParameter(context, "context");
    this.binding = LazyKt.lazy(new BindingInflater(context));
    addView();
    // The binding already exists here because addView inflated it.
    getBinding().ctaSheet.setSheetRadius(AppUtils.dpToPx(6.0F));
  }

  public /* synthetic */ CheckoutExpStickyBookingWidgetView(Context context, AttributeSet attributeSet, int i,
                                                       int i2, DefaultConstructorMarker defaultConstructorMarker) {
    // Bits 2 and 4 of the mask swap in a null attribute set and a zero style; the shorter
    // constructors pass 6 and 4.
    this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
  }

  private final CheckoutExpStickyBookingWidgetBinding getBinding() {
    return (CheckoutExpStickyBookingWidgetBinding) this.binding.getValue();
  }

  private final void addView() {
    LayoutParams layoutParam = new LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT);
    getBinding().getRoot().setLayoutParams(layoutParam);
    addView(getBinding().getRoot());
  }


  public static final void onButtonClick(CheckoutExpStickyBookingWidgetView owner,
                                         BookingBtnCta cta, View view) {
    Intrinsics.checkNotNullParameter(owner, "this$0");
    Intrinsics.checkNotNullParameter(cta, "$this_apply");
    CheckoutStickyBtnPresenter presenter = owner.presenter;
    if (presenter != null) {
      // Passes the fixed value 1002 along with the data, category and click type of the CTA
      // captured at the last bind.
      presenter.onCtaClick(1002, cta.getCtaData(), cta.getCategory(), cta.getClickType());
    }
  }

  @Override
  public void bindConfig(OyoWidgetConfig configData) {
    // A config of another type returns here; a null config passes this check and returns just
    // below.
    if (configData != null && !(configData instanceof CheckoutExpStickyBookingWidgetConfig)) {
      return;
    }
    CheckoutExpStickyBookingWidgetConfig config = (CheckoutExpStickyBookingWidgetConfig) configData;
    if (config == null) {
      return;
    }
    Object obj;
    CheckoutExpStickyBookingData data = config.getData();
    List<BookingBtnCta> ctasList = data != null ? data.getCTAs() : null;
    if (ctasList == null) {
      return;
    }
    // Finds the first CTA whose selected flag is set. For CTAs [A not selected, B selected, C
    // selected] the loop stops at B; if none is selected, obj ends as null.
    Iterator it = ctasList.iterator();
    while (true) {
      if (!it.hasNext()) {
        obj = null;
        break;
      } else {
        obj = it.next();
        if (((BookingBtnCta) obj).getSelected()) {
          break;
        }
      }
    }

    final BookingBtnCta cta = (BookingBtnCta) obj;
    // When no CTA is selected, the text and click listener from the previous bind stay as they
    // were.
    if (cta != null) {
      StringBuilder  title = new StringBuilder();
      // Title and subtitle are joined by one space, so title Pay and subtitle Later show as Pay
      // Later.
      title.append(cta.getTitle()).append(" ").append(cta.getSubtitle());

      getBinding().ctaText.setText(title);
      // The listener is set on the whole widget, not a child, and replaces the one from any
      // earlier bind, so clicks use the CTA from the latest bind that found a selected one.
      setOnClickListener(view -> onButtonClick(this, cta, view));
    }

  }

  @Override
  public void onConfigUpdated(OyoWidgetConfig configData, Object obj) {
    bindConfig(configData);
  }

  @Override
  public void refresh() {
  }


  public final void setEventManager(CheckoutStickyBtnPresenter eventMAnager) {
    Intrinsics.checkNotNullParameter(eventMAnager, "eventClickListener");
    this.presenter = eventMAnager;
    if (eventMAnager != null) {
      // Hands this view to the presenter as its CheckoutStickyBtnView.
      eventMAnager.attachView(this);
    }
  }

  /**
   * {@link CheckoutExpStickyBookingWidgetBinding} view binding inflater
   */
  private static final class BindingInflater extends Lambda<CheckoutExpStickyBookingWidgetBinding> implements Function0<CheckoutExpStickyBookingWidgetBinding> {
    private final Context context;

    BindingInflater(Context context) {
      super(0);
      this.context = context;
    }

    @Override
    public CheckoutExpStickyBookingWidgetBinding invoke() {
      CheckoutExpStickyBookingWidgetBinding binding = CheckoutExpStickyBookingWidgetBinding.inflate(LayoutInflater.from(context));
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      return binding;
    }
  }
}
