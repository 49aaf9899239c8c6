package com.lormevan.consumer.payament.v2.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.EventsData;
import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.interactors.PaymentInteractor;
import com.lormevan.consumer.payament.listeners.PaymentVerificationStatusListener;
import com.lormevan.consumer.payament.model.Cart;
import com.lormevan.consumer.payament.model.NetBankingData;
import com.lormevan.consumer.payament.order.BookingPaymentConfig;
import com.lormevan.consumer.payament.order.WizardPaymentConfig;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.viewmodel.PaymentPresenterV2;
import com.lormevan.consumer.payament.viewmodel.NullableIntSupplier;
import com.lormevan.consumer.payament.viewmodel.PaymentVerificationMetaData;
import com.razorpay.Razorpay;

import java.util.HashMap;
import java.util.List;

import unnamed.EventObserver;
import unnamed.InjectableBaseActivity;
import unnamed.Logger;
import unnamed.NetBankingActionListener;
import unnamed.PaymentConfigMapper;
import unnamed.PaymentEventManagerProvider;
import unnamed.PaymentFlowFactory;
import unnamed.PaymentOptionFactory;
import unnamed.PaymentOptionCallback;
import unnamed.PaymentPageActionListenerProvider;
import unnamed.PaymentRouter;
import unnamed.StoredCardCallback;
import unnamed.StringUtils;

/**
 * The payment screen that the hotel page and the booking page open: the payment page fragment,
 * driven by a payment presenter for the booking of the intent (PaymentIntentBuilder), or for a membership's
 * cart (WizardNavigator). The payment's
 * outcome goes back to the opener as the activity's result.
 */
public class PaymentActivityV2 extends InjectableBaseActivity implements PaymentViewV2, PaymentEventManagerProvider,
        PaymentPageActionListenerProvider {

    private PaymentPresenterV2 presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_v2);
        Intent intent = getIntent();
        Booking booking = intent.getParcelableExtra("booking");
        Cart cart = intent.getParcelableExtra("cart");
        if (booking == null && cart == null) {
            // the prepay link names the booking by its id only, and this screen does not load bookings
            finish();
            return;
        }
        Razorpay razorpay = null;
        try {
            razorpay = new Razorpay(this);
        } catch (Throwable throwable) {
            Logger.logThrowable(throwable);
        }
        PaymentRouter router = new PaymentRouter(this, razorpay);
        presenter = new PaymentPresenterV2(new PaymentInteractor(), router);
        router.activityCallback = presenter.getActivityCallback();
        if (booking == null) {
            // a membership's cart (WizardNavigator.openPayment): its order is created with the payment
            WizardPaymentConfig config = new WizardPaymentConfig(cart, intent.getParcelableExtra("create_cart_request"),
                    intent.getStringExtra("policy_name"), null, null);
            presenter.initializeWithDefaults(new PaymentConfigMapper(this).map(config),
                    new PaymentFlowFactory().createFlow(config, false));
        } else {
            BookingPaymentConfig config = new BookingPaymentConfig(booking,
                    intent.getParcelableExtra("create_booking_request"), intent.getParcelableExtra("rooms_config"),
                    intent.getParcelableExtra("payments"), false, null, null, intent.getParcelableExtra("pets_meta_data"), null);
            presenter.initializeWithDefaults(new PaymentConfigMapper(this).map(config),
                    new PaymentFlowFactory().createFlow(config, false));
        }
        presenter.attachView(this);
        // a tapped option row sends its option's id: that option of the page is the one paid with
        presenter.getEventDispatcher().addObserver(1, (EventObserver<Integer>) id -> {
            PaymentOptionItemConfig option = id == null || presenter.pageResponse == null ? null
                    : new PaymentOptionFactory<>(presenter.pageResponse).createForId(id);
            if (option != null) {
                presenter.getOptionListener().onPaymentOptionSelected(option, null);
            }
        });
        if (savedInstanceState == null) {
            addFragment(new PaymentPageFragment(), R.id.payment_page_container);
        }
        presenter.start();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.stop();
        }
        super.onDestroy();
    }

    @Override
    public String getScreenName() {
        return "Payment Page";
    }

    @Override
    public PaymentOptionCallback getPaymentEventManager() {
        return presenter.getEventDispatcher();
    }

    @Override
    public StoredCardCallback getPaymentPageActionListener() {
        return presenter.getOptionListener();
    }

    @Override
    public void refreshPaymentOptions() {
    }

    @Override
    public void updatePaymentState(NullableIntSupplier nullableIntSupplier) {
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.activityListener.onActivityResult(requestCode, resultCode, data);
    }

    /** The payer is back from the payment: the presenter verifies it with the server. */
    @Override
    public void showVerificationResult(Bundle resultData) {
        presenter.onPaymentVerificationInitiated(new PaymentVerificationMetaData(
                resultData.getBoolean("status_check_required"), resultData.getString("payment_method"),
                resultData.getString("order_id"), resultData.getInt("verification_type")), null);
    }

    /** Told how the server's verification of the payment ended; the presenter completes or ends the payment. */
    private final PaymentVerificationStatusListener verificationStatusListener = new PaymentVerificationStatusListener() {
        @Override
        public void onPaymentVerificationCompletion(boolean verified, Order order) {
            PaymentVerificationMetaData metaData = new PaymentVerificationMetaData(!verified, order.getUserMode(),
                    order.getOrderId(), 1001);
            if (verified) {
                presenter.onPaymentVerificationCompletion(metaData, order);
            } else {
                presenter.onPaymentVerificationTerminated(metaData, order, order.getUserMode());
            }
        }

        @Override
        public void onPaymentPending(boolean retry, Order order, String displayMessage) {
            if (!StringUtils.isEmpty(displayMessage)) {
                showSnackbar(displayMessage);
            }
        }
    };

    @Override
    public PaymentVerificationStatusListener getPaymentVerificationStatusListener() {
        return isActivityDestroyed() ? null : verificationStatusListener;
    }

    @Override
    public void finishPayment() {
        finish();
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void showNetBankingOptions(NetBankingData netBankingData, NetBankingActionListener netBankingActionListener) {
    }

    @Override
    public void openPaymentOption(PaymentOptionItemConfig paymentOptionItemConfig) {
    }

    @Override
    public void onPaymentConfigSelected(PaymentOptionItemConfig selectedooOptionItemConfig) {
    }

    /** How the payment ended: its data goes back to the screen that opened the page once the page closes. */
    @Override
    public void setPaymentEnabled(boolean enable, Bundle bundle) {
        setResult(enable ? Activity.RESULT_OK : Activity.RESULT_CANCELED, bundle == null ? null : new Intent().putExtras(bundle));
    }

    @Override
    public boolean isPaymentRetryEnabled() {
        return true;
    }

    @Override
    public HashMap<String, List<EventsData>> getWidgetEventsData() {
        return null;
    }
}
