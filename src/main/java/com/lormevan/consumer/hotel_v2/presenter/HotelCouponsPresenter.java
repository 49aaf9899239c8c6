/*
 * Runs the hotel coupons screen. start shows the navigator's loader and renders cached coupon data
 * if setCouponData supplied some; otherwise it fetches from the pending URL on a background thread
 * and logs a page view. Apply, remove and CTA clicks show the loader, log the event, and after a
 * fixed 1000 ms delay hide it on the main thread and update the view or open the CTA's deeplink.
 * Fetch errors show a server-error message and close the screen unless the presenter has already
 * stopped. Data and URL setters must be called before start for it to pick them up.
 */
package com.lormevan.consumer.hotel_v2.presenter;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.CTAData;
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.HotelCouponVM;

import java.util.List;

import unnamed.AppUtils;
import unnamed.BackgroundExecutor;
import unnamed.BooleanUtils;
import kotlin.collections.CollectionsKt;
import unnamed.CouponApi;
import unnamed.CouponOffersFilter;
import unnamed.CouponsPresenter;
import unnamed.CouponsView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HotelV2AnalyticsLogger;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.PaymentHostPresenter;
import unnamed.ResourceUtils;
import unnamed.StringExtensions;

public final class HotelCouponsPresenter extends BasePresenter implements CouponsPresenter {
   public static final HotelCouponsPresenter.Companion Companion = new HotelCouponsPresenter.Companion(null);
   public static final int maxCoupons = 8;
   public final CouponsView view;
   public final PaymentHostPresenter navigator;
   public final Lazy tracker$delegate = LazyKt.lazy(CouponTrackerFactory.INSTANCE);
   /**
    * When set, start renders this directly and skips both the fetch and the page-view log.
    */
   public HotelCouponVM couponData;
   /**
    * Passed to CouponOffersFilter in showCoupons to choose which offers are shown.
    */
   public String filterCode;
   /**
    * Used by start only when couponData is null; a null URL means no fetch is made.
    */
   public String pendingUrl;
   public final Lazy couponApi$delegate = LazyKt.lazy(CouponApiFactory.INSTANCE);

   public HotelCouponsPresenter(CouponsView view, PaymentHostPresenter navigator) {
      super();
      this.view = view;
      this.navigator = navigator;
   }

   public static final void applyCoupon$lambda$7(HotelCouponsPresenter presenter, String couponCode) {
      presenter.navigator.hideLoader();
      presenter.view.updateCouponApplied(couponCode, true);
   }

   public final CouponApi getCouponApi() {
      return (CouponApi)this.couponApi$delegate.getValue();
   }

   public final HotelV2AnalyticsLogger getTracker() {
      return (HotelV2AnalyticsLogger)this.tracker$delegate.getValue();
   }

   /**
    * Hides the loader first; nothing is opened when the CTA has no data or no action URL.
    */
   public static final void openCtaAction$lambda$9(HotelCouponsPresenter presenter, CTA cta) {
      presenter.navigator.hideLoader();
      CTAData ctaData = cta.getCtaData();
      if (ctaData != null) {
         String actionUrl = ctaData.getActionUrl();
         if (actionUrl != null) {
            presenter.navigator.openDeeplink(actionUrl);
         }
      }

   }

   public static final void openUrl$lambda$11(HotelCouponsPresenter presenter, String url) {
      presenter.getCouponApi().fetchCoupons(url, presenter);
   }

   public static final void removeCoupon$lambda$8(HotelCouponsPresenter presenter, String couponCode) {
      presenter.navigator.hideLoader();
      presenter.view.updateCouponApplied(couponCode, false);
   }

   public static final void showServerError$lambda$10(HotelCouponsPresenter presenter) {
      // The error can arrive after stop; this guard keeps the message and screen close from
      // running on a stopped presenter.
      if (!presenter.isStopped()) {
         presenter.navigator.hideLoader();
         AppUtils.showMessageWithGravity(ResourceUtils.getString(R.string.server_error_message), true, null);
         presenter.view.closeScreen();
      }

   }

   @Override
   public void onCouponsError(int code, ServerErrorModel error) {
      // The error code and model are ignored; every failure takes the same main-thread path.
      BackgroundExecutor.getInstance().executeOnMainThread(() -> showServerError$lambda$10(this));
   }

   @Override
   public void onApplyCouponClicked(String couponCode) {
      this.navigator.showLoader();
      // The only step between showing the loader and marking the coupon applied is the 1000 ms
      // delayed main-thread task; the event is logged right away, before that task runs.
      BackgroundExecutor.getInstance().executeOnMainThreadDelayed(() -> applyCoupon$lambda$7(this, couponCode), 1000L);
      this.getTracker().logCouponApplied(couponCode);
   }

   @Override
   public void onCouponCodeChanged(String code) {
      // XOR with true negates the result: the entry is hidden when the code contains "Bcp" (e.g.
      // "XBcp1") and shown otherwise.
      this.view.setCouponEntryVisible(BooleanUtils.isTrue(StringExtensions.contains(code, "Bcp", false, 2, null)) ^ true);
   }

   @Override
   public void onCtaClicked(String source, CTA cta) {
      this.navigator.showLoader();
      BackgroundExecutor.getInstance().executeOnMainThreadDelayed(() -> openCtaAction$lambda$9(this, cta), 1000L);
      // The page label is fixed, and the caller's source is logged with it.
      this.getTracker().logCtaClicked("Hotel details coupon page", source);
   }

   @Override
   public void onRemoveCouponClicked(String couponCode) {
      this.navigator.showLoader();
      // Mirrors apply: loader now, then after 1000 ms on the main thread the loader is hidden and
      // the coupon is shown as not applied.
      BackgroundExecutor.getInstance().executeOnMainThreadDelayed(() -> removeCoupon$lambda$8(this, couponCode), 1000L);
      this.getTracker().logCouponRemoved(couponCode);
   }

   @Override
   public void setCouponData(HotelCouponVM data) {
      this.couponData = data;
   }

   @Override
   public void setFilterCode(String filterCode) {
      this.filterCode = filterCode;
   }

   @Override
   public void setPendingUrl(String url) {
      this.pendingUrl = url;
   }

   @Override
   public void showCoupons(HotelCouponVM data) {
      this.couponData = data;
      this.navigator.hideLoader();
      // Offers are filtered by filterCode with a TRUE flag, copied into a mutable list, and null
      // entries are dropped before the view gets them.
      List offers = CollectionsKt.toMutableList(new CouponOffersFilter().filter(data.getOffers(), this.filterCode, Boolean.TRUE, null, null));
      this.view.showOffers(CollectionsKt.filterNotNull(offers));
   }

   @Override
   public void start() {
      super.start();
      // The loader shown here is hidden by showCoupons, or by the error path after a fetch.
      this.navigator.showLoader();
      HotelCouponVM data = this.couponData;
      if (data != null) {
         this.showCoupons(data);
      } else {
         String url = this.pendingUrl;
         if (url != null) {
            // The fetch runs off the main thread with this presenter passed as the callback;
            // failures come back through onCouponsError.
            BackgroundExecutor.getInstance().executeInBackground(() -> openUrl$lambda$11(this, url));
         }

         this.getTracker().logCouponPageViewed();
      }
   }

   @Override
   public void stop() {
      super.stop();
      this.getCouponApi().stop();
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
