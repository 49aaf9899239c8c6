/*
 * Builds a payment presenter wired to a router and a default booking payment configuration. It
 * also reads redirection and verification settings from the named parameters of an AnalyticsEvent,
 * turning times in seconds into milliseconds and filling in defaults when values are absent.
 * createPaymentPresenter reaches createConfiguredPaymentPresenter through a Kotlin-style
 * default-argument stub. getBrowserPackageNames asks the package manager which apps can view a
 * URL.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.payament.interactors.PaymentInteractor;
import com.lormevan.consumer.payament.order.BookingPaymentConfig;
import com.lormevan.consumer.payament.v2.viewmodel.AttachablePaymentPresenterV2;
import com.razorpay.Razorpay;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentRedirectHelper {
    /**
     * The order matters: router, then presenter, then linking the presenter's callback back into
     * the router, and only then initialising with the mapped config and flow.
     */
    public static final AttachablePaymentPresenterV2 createConfiguredPaymentPresenter(BaseActivity activity, boolean paymentConfigFlag, boolean preferredMode) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Razorpay razorpay = null;
        // If the payment SDK client cannot be built, the error is logged and the router receives
        // null instead.
        try {
            razorpay = new Razorpay(activity);
        } catch (Throwable throwable) {
            Logger.logThrowable(throwable);
        }
        PaymentRouter router = new PaymentRouter(activity, razorpay);
        // The trailing 4 and null follow Kotlin's default-argument convention, marking the third
        // argument as defaulted.
        AttachablePaymentPresenterV2 presenter = new AttachablePaymentPresenterV2(new PaymentInteractor(), router, null, 4, null);
        router.activityCallback = presenter.getActivityCallback();
        BookingPaymentConfig bookingPaymentConfig = createBookingPaymentConfig(paymentConfigFlag);
        // The same config object feeds both the flow factory and the mapper, so both see the same
        // flag.
        PaymentFlow paymentFlow = new PaymentFlowFactory().createFlow(bookingPaymentConfig, true);
        presenter.initializeWithDefaults(new PaymentConfigMapper(activity).map(bookingPaymentConfig), paymentFlow);
        presenter.setPreferredMode(preferredMode);
        return presenter;
    }

    public static final BookingPaymentConfig createBookingPaymentConfig(boolean paymentConfigFlag) {
        // Uses an empty Booking and the current RoomsConfig; every other optional part is null.
        return new BookingPaymentConfig(new Booking(), null, RoomsConfig.get(), null, paymentConfigFlag, null, null, null, null);
    }

    /**
     * Returns the distinct packages with activities that can VIEW the URL, or an empty set when
     * none resolve.
     */
    public static final Set<String> getBrowserPackageNames(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        ArrayList packageNames = new ArrayList();
        Uri uri = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        Intent intent = new Intent();
        intent.setData(uri);
        intent.setAction("android.intent.action.VIEW");
        PackageManager packageManager = AppController.getInstance().getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        // Only activities in the DEFAULT category are counted.
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        Intrinsics.checkNotNullExpressionValue(resolveInfos, "queryIntentActivities(...)");
        Iterator<ResolveInfo> it = resolveInfos.iterator();
        while (it.hasNext()) {
            packageNames.add(it.next().activityInfo.packageName);
        }
        // Converting to a set drops duplicates when one package exposes several matching
        // activities.
        return CollectionsKt.toSet(packageNames);
    }

    public static final String getMaskedCardNumber2(AnalyticsEvent analyticsEvent) {
        // Reads the card_number parameter and masks it through maskCardNumber.
        return maskCardNumber(ParamExtKt.getString(analyticsEvent != null ? analyticsEvent.getValue("card_number") : null));
    }

    public static final int getRedirectionTimeMillis(AnalyticsEvent analyticsEvent) {
        Integer redirectionTime = null;
        ParamValue value = analyticsEvent != null ? analyticsEvent.getValue("redirection_time") : null;
        if (value != null) {
            redirectionTime = ParamExtKt.getInt(value);
        }
        // Seconds become milliseconds, and a missing value defaults to 5, giving 5000; a value of
        // 8 gives 8000.
        return (redirectionTime != null ? redirectionTime.intValue() : 5) * 1000;
    }

    public static final String getRedirectionTitle(AnalyticsEvent analyticsEvent) {
        ParamValue value;
        // Returns null when either the event or the redirection_title parameter is absent.
        if (analyticsEvent == null || (value = analyticsEvent.getValue("redirection_title")) == null) {
            return null;
        }
        return ParamExtKt.getString(value);
    }

    /**
     * An explicit verification_time takes priority; 30 gives 30000 ms.
     */
    public static final Integer getVerificationTimeoutMillis(AnalyticsEvent analyticsEvent) {
        Integer verificationTime = null;
        ParamValue value = analyticsEvent != null ? analyticsEvent.getValue("verification_time") : null;
        if (value != null) {
            verificationTime = ParamExtKt.getInt(value);
        }
        if (verificationTime != null) {
            return Integer.valueOf(verificationTime.intValue() * 1000);
        }
        Integer retryAttempts = null;
        Integer retryInterval = null;
        ParamValue retryAttemptsValue = analyticsEvent != null ? analyticsEvent.getValue("verification_retry_attempts") : null;
        if (retryAttemptsValue != null) {
            retryAttempts = ParamExtKt.getInt(retryAttemptsValue);
        }
        ParamValue retryIntervalValue = analyticsEvent != null ? analyticsEvent.getValue("verification_retry_interval") : null;
        if (retryIntervalValue != null) {
            retryInterval = ParamExtKt.getInt(retryIntervalValue);
        }
        if (retryAttempts == null || retryInterval == null) {
            // Null means no timeout can be derived, because at least one retry value is missing.
            return null;
        }
        // Otherwise attempts times interval times 1000; 3 attempts at 10 s gives 30000 ms. The
        // product is int arithmetic and wraps on overflow.
        return Integer.valueOf(retryAttempts.intValue() * retryInterval.intValue() * 1000);
    }

    public static final boolean isRedirectionEnabled(AnalyticsEvent analyticsEvent) {
        ParamValue value;
        Boolean redirectionEnabled = null;
        if (analyticsEvent != null && (value = analyticsEvent.getValue("is_redirection_enable")) != null) {
            redirectionEnabled = ParamExtKt.getBoolean(value);
        }
        // An absent or null flag counts as disabled.
        return ParamExtKt.isTrue(redirectionEnabled);
    }

    public static final String maskCardNumber(String cardNumber) {
        String mask = CardMasker.mask(cardNumber);
        // Throws if the masker returns null, so callers always receive a non-null string.
        Intrinsics.checkNotNullExpressionValue(mask, "getMaskedCardNumber(...)");
        return mask;
    }

    public static final AttachablePaymentPresenterV2 createPaymentPresenter(BaseActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Mask 6 sets bits 2 and 4, so both flags take their default of false.
        return createPaymentPresenter$default(activity, false, false, 6, null);
    }

    /**
     * Each set bit in defaultsMask replaces the matching flag with false; bit 2 covers
     * paymentConfigFlag and bit 4 covers preferredMode.
     */
    public static AttachablePaymentPresenterV2 createPaymentPresenter$default(BaseActivity baseActivity, boolean paymentConfigFlag, boolean preferredMode, int defaultsMask, Object marker) {
        if ((defaultsMask & 2) != 0) {
            paymentConfigFlag = false;
        }
        if ((defaultsMask & 4) != 0) {
            preferredMode = false;
        }
        return createConfiguredPaymentPresenter(baseActivity, paymentConfigFlag, preferredMode);
    }
}
