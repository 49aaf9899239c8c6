/*
 * Handles user actions on the booking confirmation screen by forwarding them to the view model,
 * the navigator, the CTA and widget handlers, and an optional payment presenter. When no payment
 * presenter is given, payment calls do nothing and payment getters return null. Feedback ratings
 * go to a lazily created FeedbackViewModel. Its four LiveData streams are observed against the
 * fragment's view lifecycle, and their observers send loader, error, CTA and submit events back to
 * the navigator and the view model. GST data opens a bottom-sheet dialog whose result returns to
 * the fragment under a fixed request code.
 */
package unnamed;
import kotlin.Pair;
import kotlin.LazyKt;
import kotlin.Unit;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.UserFeedbackDialogSubmitData;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingCancelData;
import com.lormevan.consumer.bookingconfirmation.model.widgets.FeedbackCollectionData;
import com.lormevan.consumer.bookingconfirmation.model.widgets.GstnData;
import com.lormevan.consumer.bookingconfirmation.model.widgets.TitleIconCtaInfo;
import com.lormevan.consumer.bookingconfirmation.view.DesignBookingConfirmationFragment;
import com.lormevan.consumer.bookingconfirmation.viewmodel.DesignBcpViewModel;
import com.lormevan.consumer.bookingconfirmation.widget.gstDialog.GSTFragment;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.viewmodel.IAttachablePaymentPresenter;
import com.lormevan.consumer.payament.v2.viewmodel.IPaymentPresenterV2;

public final class BookingConfirmationPresenter implements BookingManageView {

  public final DesignBcpViewModel viewModel;
  public final BcpNavigatorHost navigator;
  public final DesignBookingConfirmationFragment fragment;
  public final CheckoutFeedbackLogger checkoutFeedbackLogger;
  /**
   * May be null, since the constructor does not check it; each payment method below tests it
   * before use.
   */
  public final IAttachablePaymentPresenter paymentPresenter;

  /**
   * Built on first access by FeedbackViewModelFactory and then held by this presenter, so the same
   * instance serves every fragment view the presenter outlives.
   */
  public final Lazy<FeedbackViewModel> feedbackViewModel = LazyKt.lazy(FeedbackViewModelFactory.INSTANCE);

  /**
   * The view lifecycle owner the feedback observers were last attached to.
   * observeFeedbackViewModel compares against it so observers are added only once per view.
   */
  private LifecycleOwner feedbackObserversOwner;

  public BookingConfirmationPresenter(
      DesignBcpViewModel viewModel, BcpNavigatorHost navigator,
      DesignBookingConfirmationFragment fragment,
      CheckoutFeedbackLogger checkoutFeedbackLogger,
      IAttachablePaymentPresenter paymentPresenter) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    Intrinsics.checkNotNullParameter(navigator, "navigator");
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    Intrinsics.checkNotNullParameter(checkoutFeedbackLogger, "checkoutFeedbackLogger");
    this.viewModel = viewModel;
    this.navigator = navigator;
    this.fragment = fragment;
    this.checkoutFeedbackLogger = checkoutFeedbackLogger;
    this.paymentPresenter = paymentPresenter;
  }

  @Override
  public void onLoadingChanged(boolean isLoading) {
    viewModel.setLoading(isLoading);
  }

  @Override
  public void onRetry() {
    viewModel.retry();
  }

  @Override
  public void onBookingCancelled(BookingCancelData bookingCancelData) {
  }

  @Override
  public void onTitleIconCtaClicked(TitleIconCtaInfo ctaInfo) {
    // Does nothing when the info or its CTA is missing; otherwise the page name goes in as the
    // fourth argument.
    if (ctaInfo != null && ctaInfo.getCta() != null) {
      // mask 2: the second argument takes its default value
      CtaHandler.handleCta(navigator, ctaInfo.getCta(), null, "Booking Confirmed Page", 2, null);
    }
  }

  @Override
  public void onFeedbackCollected(FeedbackCollectionData feedbackCollectionData,
      Integer rating) {
    Intrinsics.checkNotNullParameter(feedbackCollectionData, "feedbackCollectionData");
    // A null rating drops the event. Observers are attached first so that loading, error and
    // result events raised by processFeedback reach this presenter. The rating is set before
    // processFeedback runs.
    if (rating != null) {
      observeFeedbackViewModel(getFeedbackViewModel(), feedbackCollectionData);
      getFeedbackViewModel().setRating(rating);
      getFeedbackViewModel().processFeedback(feedbackCollectionData);
    }
  }

  @Override
  public void onWidgetClicked(OyoWidgetConfig widgetConfig) {
    // mask 2: the boolean argument takes its default value
    WidgetActionHandler.handleWidgetAction(this.fragment.getWidgetActionHandler(), widgetConfig, false, 2, null);
  }

  @Override
  public void onIndexChanged(int i) {

  }

  @Override
  public void onCtaSelected(CTA cta) {
    // mask 6: the second and third arguments take their default values
    CtaHandler.handleCta(navigator, cta, null, null, 6, null);
  }

  @Override
  public void onGstnSubmitted(GstnData gstnData, int requestCode) {
    Intrinsics.checkNotNullParameter(gstnData, "gstnData");
    // The requestCode argument is not used; the dialog always targets REQUEST_CODE_GST.
    showGstDialog(gstnData);
  }

  @Override
  public void onPaymentStarted(CTA paymentCTA) {
    // Payment starts only when a presenter exists. The view model then receives that presenter's
    // current payment id, or null when there is no presenter.
    IAttachablePaymentPresenter iAttachablePaymentPresenter = this.paymentPresenter;
    if (iAttachablePaymentPresenter != null) {
      iAttachablePaymentPresenter.start();
    }
    DesignBcpViewModel designBcpViewModel = this.viewModel;
    IAttachablePaymentPresenter iAttachablePaymentPresenter2 = this.paymentPresenter;
    designBcpViewModel.setPaymentId(iAttachablePaymentPresenter2 != null ? iAttachablePaymentPresenter2
        .currentPaymentId() : null);
  }

  @Override
  public PaymentOptionItemConfig getPaymentOptionConfig() {
    IAttachablePaymentPresenter iAttachablePaymentPresenter = this.paymentPresenter;
    return iAttachablePaymentPresenter != null ? iAttachablePaymentPresenter.currentPaymentOptionConfig() : null;
  }

  @Override
  public void onPaymentDismissed() {

  }

  @Override
  public String getPaymentId() {
    IAttachablePaymentPresenter iAttachablePaymentPresenter = this.paymentPresenter;
    return iAttachablePaymentPresenter != null ? iAttachablePaymentPresenter.currentPaymentId() : null;
  }

  @Override
  public void onPaymentAmountReady(Integer amount, String str) {
    // Nothing happens until the view model holds a booking. The amount is widened to a double
    // before formatting, so 1500 becomes 1500.0. A null amount stays null. The booking's currency
    // symbol is passed along with str.
    Booking booking = this.viewModel.getBooking();
    if (booking != null) {
      // The same payment presenter, seen through its IPaymentPresenterV2 type, receives the
      // booking before the payable amount is updated.
      IPaymentPresenterV2 iPaymentPresenterV2 = this.paymentPresenter;
      if (iPaymentPresenterV2 != null) {
        iPaymentPresenterV2.setBooking(booking);
      }
      IAttachablePaymentPresenter iAttachablePaymentPresenter = this.paymentPresenter;
      if (iAttachablePaymentPresenter != null) {
        iAttachablePaymentPresenter
            .updatePayableAmount(AmountUtils.formatAmount(amount != null ? Double.valueOf(amount.intValue()) : null),
                str, booking.currencySymbol);
      }
    }
  }

  @Override
  public void onPaymentRetry() {
    viewModel.retryPayment();
  }

  @Override
  public void onPaymentModeSelected(PaymentModeData data) {
    Intrinsics.checkNotNullParameter(data, "data");
    IAttachablePaymentPresenter iAttachablePaymentPresenter = this.paymentPresenter;
    if (iAttachablePaymentPresenter != null) {
      iAttachablePaymentPresenter.selectPaymentMode(data);
    }
  }

  /**
   * Adds four observers once per fragment view lifecycle, so they are removed when the view is
   * destroyed and added again for a new view.
   */
  public final void observeFeedbackViewModel(FeedbackViewModel feedbackViewModel, FeedbackCollectionData feedbackCollectionData) {
    // A new owner is returned each time the fragment view is recreated, which is what lets the
    // check below re-add observers for a new view.
    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
    // Set on every call, even when observers already exist, so each processing run sees the latest
    // collection data.
    feedbackViewModel.setFeedbackCollectionData(feedbackCollectionData);
    // The same owner means the observers are already attached. Adding fresh FunctionObserver
    // instances again would deliver each event more than once.
    if (viewLifecycleOwner == feedbackObserversOwner) {
      return;
    }
    feedbackObserversOwner = viewLifecycleOwner;
    // FunctionObserver wraps each Kotlin function so that it can serve as a LiveData Observer.
    feedbackViewModel.getLoadingState().observe(viewLifecycleOwner, new FunctionObserver(new LoadingObserver()));
    feedbackViewModel.getServerError().observe(viewLifecycleOwner, new FunctionObserver(new ServerErrorObserver()));
    feedbackViewModel.getCtaClicks().observe(viewLifecycleOwner, new FunctionObserver(new PaymentObserver()));
    feedbackViewModel.getSubmitResult().observe(viewLifecycleOwner, new FunctionObserver(new FeedbackSubmitObserver()));
  }

  public final void showGstDialog(GstnData gstnData) {
    // Null data shows no dialog.
    if (gstnData == null) {
      return;
    }
    // As in the other calls, mask 2 means the boolean argument takes its default value.
    GSTFragment newInstance = GSTFragment.Companion.newInstance(GSTFragment.Companion, gstnData, false, 2, null);
    Number requestCode = RequestCodes.REQUEST_CODE_GST;
    Intrinsics.checkNotNullExpressionValue(requestCode, "REQUEST_CODE_GST");
    // Targeting the fragment with REQUEST_CODE_GST lets the fragment receive the dialog's result
    // under that code.
    newInstance.setTargetFragment(this.fragment, requestCode.intValue());
    newInstance.show(this.fragment.requireActivity().getSupportFragmentManager(), "gstBottomSheet");
  }

  public final FeedbackViewModel getFeedbackViewModel() {
    return (FeedbackViewModel) this.feedbackViewModel.getValue();
  }

  public final void openFeedbackUrl(UserFeedbackDialogSubmitData data, int position) {
    // Falls back to an empty URL when the submit data has no payload. When there is a payload, a
    // null URL makes checkNotNull throw. The position argument is not used.
    String str = "";
    if (data.getData() != null) {
      String url = data.getData().getUrl();
      Intrinsics.checkNotNull(url);
      str = url;
    }
    this.navigator.openUrl(str, null);
  }

  /**
   * Closes the feedback view on any server error without inspecting the error.
   */
  private final class ServerErrorObserver extends Lambda<Unit> implements Function1<ServerErrorModel, Unit> {

    public ServerErrorObserver() {
      super(1);
    }

    public final void handleError(ServerErrorModel it) {
      viewModel.dismissFeedback();
    }

    @Override
    public Unit invoke(ServerErrorModel serverErrorModel) {
      handleError(serverErrorModel);
      return Unit.INSTANCE;
    }
  }

  /**
   * For a CTA clicked in feedback, passes the CTA and its index to the navigator and then
   * dismisses feedback. A null CTA is ignored.
   */
  private final class PaymentObserver extends Lambda<Unit> implements Function1<Pair<CTA, Integer>, Unit> {

    public PaymentObserver() {
      super(1);
    }

    public final void handlePayment(Pair<CTA, Integer> pair) {
      Intrinsics.checkNotNullParameter(pair, "pair");
      CTA cta = pair.getFirst();
      if (cta != null) {
        navigator.onFeedbackCtaClicked(cta, pair.getSecond());
        viewModel.dismissFeedback();
      }
    }

    @Override
    public Unit invoke(Pair<CTA, Integer> pair) {
      handlePayment(pair);
      return Unit.INSTANCE;
    }
  }

  /**
   * Shows the navigator's loader on true and hides it on false.
   */
  private final class LoadingObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public LoadingObserver() {
      super(1);
    }

    public final void handleLoading(Boolean show) {
      if (show.booleanValue()) {
        navigator.showLoader();
      } else {
        navigator.hideLoader();
      }
    }

    @Override
    public Unit invoke(Boolean show) {
      handleLoading(show);
      return Unit.INSTANCE;
    }
  }

  /**
   * When submit data is present, opens its feedback URL with the given rating as the position and
   * then dismisses feedback. Null data is ignored.
   */
  private final class FeedbackSubmitObserver extends Lambda<Unit> implements Function1<Pair<UserFeedbackDialogSubmitData, Integer>, Unit> {

    public FeedbackSubmitObserver() {
      super(1);
    }

    public final void handleFeedbackSubmit(Pair<UserFeedbackDialogSubmitData, Integer> pair) {
      Intrinsics.checkNotNullParameter(pair, "pair");
      UserFeedbackDialogSubmitData submitData = pair.getFirst();
      if (submitData != null) {
        Integer ratingGiven = pair.getSecond();
        openFeedbackUrl(submitData, ratingGiven.intValue());
        viewModel.dismissFeedback();
      }
    }

    @Override
    public Unit invoke(Pair<UserFeedbackDialogSubmitData, Integer> pair) {
      handleFeedbackSubmit(pair);
      return Unit.INSTANCE;
    }
  }

}
