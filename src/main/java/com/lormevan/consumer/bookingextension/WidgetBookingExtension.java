/*
 * Shows a booking-extension card: a title, a week picker, price rows and one CTA button. It
 * forwards user input to a presenter, and the presenter drives the card back through the
 * view-interface methods. The presenter, navigator and base activity are held in fields set
 * through setters, and their getters throw if a field is read before it is set. The presenter is
 * attached when the view joins a window and detached when it leaves. setConfig hands the config
 * and the screen name to the presenter and keeps the title. setDataInView and showUnavailable each
 * replace retryAction, and the CTA listener runs whichever action is current when the button is
 * clicked. showLoader swaps in a no-op listener, and hideLoader puts the forwarding listener back.
 */
package com.lormevan.consumer.bookingextension;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.bookingextension.model.UnavailableExtensionData;
import com.lormevan.consumer.bookingextension.model.WidgetBookingExtensionConfig;
import com.lormevan.consumer.bookingextension.model.WidgetBookingExtensionModal;
import com.lormevan.consumer.bookingextension.model.WidgetBookingPriceModal;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.CTAData;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.button.OyoButtonView;

import java.util.List;

import unnamed.BookingExtensionBinding;
import unnamed.BookingExtensionNavigator;
import unnamed.BookingWeek;
import unnamed.BooleanUtils;
import unnamed.ButtonType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DeepLinkHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.OffersWidgetRenderer;
import unnamed.ResourceUtils;
import unnamed.SnackBarV2;
import kotlin.Unit;
import unnamed.WeekSelectionListener;
import unnamed.WidgetBookingExtensionPresenter;
import unnamed.WidgetBookingExtensionView;

public final class WidgetBookingExtension extends Hilt_WidgetBookingExtension implements OffersWidgetRenderer<WidgetBookingExtensionConfig>, WidgetBookingExtensionView, WeekSelectionListener {

    /**
     * Inflates the layout into this view, with attachToRoot true, only on the first getBinding
     * call, so nothing is inflated until a view method first touches a child view.
     */
    public final Lazy binding$delegate;
    /**
     * The action the CTA click runs. It is null until setDataInView or showUnavailable assigns it,
     * and clicks before then do nothing.
     */
    public Function0<Unit> retryAction;
    /**
     * Copied from the config in setConfig and read later by setDataInView. It is null if setConfig
     * has not yet run with a non-null config.
     */
    public String title;

    public WidgetBookingExtensionPresenter presenter;

    public BookingExtensionNavigator navigator;

    public BaseActivity baseActivity;

    public WidgetBookingExtension(Context context) {
        this(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public WidgetBookingExtension(Context context, AttributeSet attrs, int defStyleAttr, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bridge for Kotlin default arguments: bit 2 of i drops attrs to null and bit 4 drops
        // defStyleAttr to 0. For example, i = 6 gives (context, null, 0).
        this(context, (i & 2) != 0 ? null : attrs, (i & 4) != 0 ? 0 : defStyleAttr);
    }

    public WidgetBookingExtension(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public WidgetBookingExtension(final Context context, AttributeSet attrs, int defStyleAttr) {
        // The super constructor calls injectIfNeeded, so injection runs before the binding
        // delegate below is assigned.
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding$delegate = LazyKt.lazy(new Function0() {
            @Override // unnamed.Function0
            public final BookingExtensionBinding invoke() {
                return BookingExtensionBinding.inflate(LayoutInflater.from(context), WidgetBookingExtension.this, true);
            }
        });
        // The card takes the full parent width and wraps its height. It gets 16dp padding at
        // start, end and bottom, and none at the top.
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = ResourceUtils.getDimenPixels(R.dimen.dimen_16dp);
        setPaddingRelative(padding, 0, padding, padding);
    }

    private final BookingExtensionBinding getBinding() {
        return (BookingExtensionBinding) this.binding$delegate.getValue();
    }

    @Override // unnamed.OffersWidgetRenderer
    public void onConfigUpdated(WidgetBookingExtensionConfig widgetBookingExtensionConfig, Object obj) {
        setConfig(widgetBookingExtensionConfig);
    }

    @Override
    public void onAttachedToWindow() {
        // The presenter is attached before the superclass handling runs, and detached the same way
        // in onDetachedFromWindow.
        getPresenter().attach(this);
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        getPresenter().detach();
        super.onDetachedFromWindow();
    }

    @Override // unnamed.WidgetBookingExtensionView
    public void setBookingExtensionList(List<BookingWeek> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // This view is passed as the WeekSelectionListener, so a picked week comes back through
        // onWeekSelected as an index for the presenter.
        getBinding().weekView.setWeekData(data, this);
    }

    @Override // unnamed.WeekSelectionListener
    public void onWeekSelected(int index) {
        getPresenter().selectWeek(index);
    }

    @Override
    public void setConfig(WidgetBookingExtensionConfig config) {
        // A null config is ignored, which keeps the previous title and presenter state.
        if (config == null) {
            return;
        }
        getPresenter().setConfig(config);
        WidgetBookingExtensionPresenter presenter = getPresenter();
        // getBaseActivity throws if baseActivity is unset, so the base activity must be set before
        // a non-null config arrives.
        String screenName = getBaseActivity().getScreenName();
        Intrinsics.checkNotNullExpressionValue(screenName, "getScreenName(...)");
        presenter.setScreenName(screenName);
        this.title = config.getTitle();
    }

    @Override // unnamed.WidgetBookingExtensionView
    public void setDataInView(WidgetBookingExtensionModal data) {
        Intrinsics.checkNotNullParameter(data, "data");
        BookingExtensionBinding binding = getBinding();
        // From here a click logs "Booking Extension Initiated" and opens the modal. The modal is
        // read from the presenter at click time, not taken from the data argument.
        this.retryAction = new Function0<Unit>() {
            @Override // unnamed.Function0
            public Unit invoke() {
                openExtensionModal();
                return Unit.INSTANCE;
            }

            public final void openExtensionModal() {
                WidgetBookingExtension.this.getPresenter().trackEvent("Booking Extension Initiated");
                BookingExtensionNavigator navigator = WidgetBookingExtension.this.getNavigator();
                WidgetBookingExtensionModal modal = WidgetBookingExtension.this.getPresenter().getModal();
                FragmentManager supportFragmentManager = WidgetBookingExtension.this.getBaseActivity().getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                navigator.openBookingExtensionModal(modal, supportFragmentManager);
            }
        };
        // The listener reads retryAction through the accessor on every click, so a later
        // reassignment takes effect without installing a new listener.
        binding.ctaButton.setOnClickListener(new Function1<View, Unit>() {
            @Override // unnamed.Function1
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Function0<Unit> action = WidgetBookingExtension.access$getRetryAction(WidgetBookingExtension.this);
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
        });
        // This calls the loader's own hideLoader but, unlike this view's hideLoader, does not set
        // loaderView to GONE.
        binding.loaderView.hideLoader();
        TextView textView = binding.titleView;
        String title = this.title;
        String string = ResourceUtils.getString(R.string.booking_extension_title);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // BooleanUtils.defaultString chooses between the stored config title and the
        // booking_extension_title resource, which acts as the default.
        textView.setText(BooleanUtils.defaultString(title, string));
        OyoButtonView oyoButtonView = binding.ctaButton;
        oyoButtonView.setVisibility(View.VISIBLE);
        // Solid style for the available state; showUnavailable switches the same button to the
        // hollow style.
        oyoButtonView.setButtonType(ButtonType.SECONDARY_MEDIUM_SOLID);
        binding.weekView.setVisibility(View.VISIBLE);
        CTA cta = data.getCta();
        // A missing CTA or CTA title leaves the button text empty rather than null.
        String title2 = cta == null ? null : cta.getTitle();
        if (title2 == null) {
            title2 = "";
        }
        setButtonCta(title2);
        // The price rows follow infoPrice, so a null value hides all three of them.
        setPrice(data.getInfoPrice());
    }

    @Override // unnamed.WidgetBookingExtensionView
    public void showUnavailable(final WidgetBookingExtensionModal data) {
        Intrinsics.checkNotNullParameter(data, "data");
        UnavailableExtensionData unavailableData = data.getUnavailableData();
        CTA nearbyCta = unavailableData == null ? null : unavailableData.getNearbyCta();
        // A missing nearby CTA or CTA title falls back to an empty string, like the title below.
        String nearbyTitle = nearbyCta != null ? nearbyCta.getTitle() : null;
        setButtonCta(nearbyTitle != null ? nearbyTitle : "");
        BookingExtensionBinding binding = getBinding();
        TextView textView = binding.titleView;
        UnavailableExtensionData unavailableData2 = data.getUnavailableData();
        String title = unavailableData2 == null ? null : unavailableData2.getTitle();
        if (title == null) {
            title = "";
        }
        textView.setText(title);
        // setDataInView makes weekView visible again but never changes descriptionView, so the
        // description stays visible after a switch back to available.
        binding.weekView.setVisibility(View.GONE);
        OyoTextView oyoTextView = binding.descriptionView;
        oyoTextView.setVisibility(View.VISIBLE);
        UnavailableExtensionData unavailableData3 = data.getUnavailableData();
        // A missing unavailable block sets null text on the description.
        oyoTextView.setText(unavailableData3 == null ? null : unavailableData3.getDescription());
        OyoTextView oyoTextView2 = binding.priceLabelView;
        oyoTextView2.setVisibility(View.GONE);
        OyoTextView oyoTextView3 = binding.payablePriceView;
        oyoTextView3.setVisibility(View.GONE);
        OyoTextView oyoTextView4 = binding.totalPriceView;
        oyoTextView4.setVisibility(View.GONE);
        OyoButtonView ctaButton = binding.ctaButton;
        ctaButton.setVisibility(View.VISIBLE);
        ctaButton.setButtonType(ButtonType.SECONDARY_MEDIUM_HOLLOW);
        // data is captured here, so the URL is looked up from this argument at click time, not
        // from the presenter's modal.
        this.retryAction = new Function0<Unit>() {
            @Override // unnamed.Function0
            public Unit invoke() {
                openNearbyCta();
                return Unit.INSTANCE;
            }

            public final void openNearbyCta() {
                BaseActivity baseActivity = WidgetBookingExtension.this.getBaseActivity();
                UnavailableExtensionData unavailableData4 = data.getUnavailableData();
                CTA nearbyCta1;
                CTAData ctaData;
                String actionUrl;
                // Any missing link in the chain leaves actionUrl null, and the click then does
                // nothing.
                if (unavailableData4 != null && (nearbyCta1 = unavailableData4.getNearbyCta()) != null
                        && (ctaData = nearbyCta1.getCtaData()) != null) {
                    actionUrl = ctaData.getActionUrl();
                } else {
                    actionUrl = null;
                }
                if (actionUrl == null) {
                    return;
                }
                // The raw action URL is parsed into a Uri and handed to DeepLinkHelper with the
                // base activity.
                DeepLinkHelper.handleDeepLinkSimple(baseActivity, Uri.parse(actionUrl));
            }
        };
        ctaButton.setOnClickListener(new Function1<View, Unit>() {
            @Override // unnamed.Function1
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Function0<Unit> action = WidgetBookingExtension.access$getRetryAction(WidgetBookingExtension.this);
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override // unnamed.WidgetBookingExtensionView
    public void openHomePage() {
        BookingExtensionNavigator navigator = getNavigator();
        WidgetBookingExtensionModal modal = getPresenter().getModal();
        FragmentManager supportFragmentManager = getBaseActivity().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // Uses the presenter's current modal and passes the fixed "Home Page" string as the
        // navigator's third argument.
        navigator.openHomePageModal(modal, supportFragmentManager, "Home Page");
    }

    @Override // unnamed.WidgetBookingExtensionView
    public void hideLoader() {
        BookingExtensionBinding binding = getBinding();
        // Hides the loader and puts back the forwarding click listener that showLoader replaced.
        // Without this, CTA clicks stay ignored after a load.
        binding.loaderView.setVisibility(View.GONE);
        binding.loaderView.hideLoader();
        binding.ctaButton.setOnClickListener(new Function1<View, Unit>() {
            @Override // unnamed.Function1
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Function0<Unit> action = WidgetBookingExtension.access$getRetryAction(WidgetBookingExtension.this);
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override // unnamed.WidgetBookingExtensionView
    public void showLoader() {
        BookingExtensionBinding binding = getBinding();
        binding.loaderView.setVisibility(View.VISIBLE);
        binding.loaderView.showLoader();
        // While loading, clicks reach the shared no-op listener. Only hideLoader restores
        // retryAction handling.
        binding.ctaButton.setOnClickListener(NoOpClickListener.INSTANCE);
    }

    @Override // unnamed.WidgetBookingExtensionView
    public void showError(String error) {
        getBinding().loaderView.hideLoader();
        BaseActivity baseActivity = getBaseActivity();
        // The snackbar is anchored on the activity's content view, found through the window's
        // decor view.
        View content = getBaseActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        Intrinsics.checkNotNullExpressionValue(content, "findViewById(...)");
        SnackBarV2 snackBarV2 = new SnackBarV2(baseActivity, content, 0);
        snackBarV2.setBackgroundColorRes(R.color.asphalt_minus_3);
        snackBarV2.setDuration(1103);
        snackBarV2.setTextColor(ResourceUtils.getColor(getBaseActivity(), R.color.snackbar_extension_unavailability));
        String str = error;
        // A null error message falls back to the extension_unavailable_error resource string.
        if (str == null) {
            str = ResourceUtils.getString(R.string.extension_unavailable_error);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        }
        snackBarV2.setMessage(str);
        snackBarV2.show();
    }

    @Override // unnamed.WidgetBookingExtensionView
    public void showMessage(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        // Unlike showError, this uses the activity's own snackbar with its default styling, and
        // the message must be non-null.
        getBaseActivity().showSnackbar(message);
    }

    public final void setPresenter(WidgetBookingExtensionPresenter widgetBookingExtensionPresenter) {
        Intrinsics.checkNotNullParameter(widgetBookingExtensionPresenter, "<set-?>");
        this.presenter = widgetBookingExtensionPresenter;
    }

    /**
     * Throws UninitializedPropertyAccessException when the presenter is unset, so the return null
     * after that call is never reached.
     */
    public final WidgetBookingExtensionPresenter getPresenter() {
        WidgetBookingExtensionPresenter widgetBookingExtensionPresenter = this.presenter;
        if (widgetBookingExtensionPresenter != null) {
            return widgetBookingExtensionPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    public final void setNavigator(BookingExtensionNavigator bookingExtensionNavigator) {
        Intrinsics.checkNotNullParameter(bookingExtensionNavigator, "<set-?>");
        this.navigator = bookingExtensionNavigator;
    }

    public final BookingExtensionNavigator getNavigator() {
        BookingExtensionNavigator bookingExtensionNavigator = this.navigator;
        if (bookingExtensionNavigator != null) {
            return bookingExtensionNavigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        return null;
    }

    public final BaseActivity getBaseActivity() {
        BaseActivity baseActivity = this.baseActivity;
        if (baseActivity != null) {
            return baseActivity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("baseActivity");
        return null;
    }

    public final void setBaseActivity(BaseActivity baseActivity) {
        Intrinsics.checkNotNullParameter(baseActivity, "<set-?>");
        this.baseActivity = baseActivity;
    }

    private final void setButtonCta(String text) {
        getBinding().ctaButton.setText(text);
    }

    private final void setPrice(WidgetBookingPriceModal data) {
        // A null price model hides the price rows.
        String currencyType = data == null ? null : data.getCurrencyType();
        // A missing currency gives an empty prefix. With currency "INR" and a payable price whose
        // string form is 1200, the row shows "INR1200" with no space. A null price renders as the
        // text "null".
        if (currencyType == null) {
            currencyType = "";
        }
        BookingExtensionBinding binding = getBinding();
        if (data == null) {
            binding.payablePriceView.setVisibility(View.GONE);
            binding.totalPriceView.setVisibility(View.GONE);
            binding.priceLabelView.setVisibility(View.GONE);
            return;
        }
        OyoTextView oyoTextView = binding.payablePriceView;
        oyoTextView.setVisibility(View.VISIBLE);
        oyoTextView.setText(currencyType + String.valueOf(data == null ? null : data.getPayablePrice()));
        OyoTextView oyoTextView2 = binding.totalPriceView;
        oyoTextView2.setVisibility(View.VISIBLE);
        oyoTextView2.setText(currencyType + String.valueOf(data == null ? null : data.getTotalPrice()));
        // Turns on slash text on the total row, using the row's current text color and the 1dp
        // dimension.
        oyoTextView2.setSlashText(true, getBinding().totalPriceView.getCurrentTextColor(), ResourceUtils.getDimen(R.dimen.dimen_1dp));
        OyoTextView oyoTextView3 = binding.priceLabelView;
        oyoTextView3.setVisibility(View.VISIBLE);
        // The label text is set as is, so a null label shows an empty but visible row.
        oyoTextView3.setText(data.getPriceLabel());
    }

    /**
     * Lets the click listeners read retryAction at click time rather than capturing its value when
     * the listener is created.
     */
    public static final Function0<Unit> access$getRetryAction(WidgetBookingExtension widgetBookingExtension) {
        return widgetBookingExtension.retryAction;
    }
}
