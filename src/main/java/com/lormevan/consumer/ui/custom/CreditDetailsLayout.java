/*
 * Collects card details, sends them for payment and offers a netbanking alternative. The
 * constructor inflates the form, adds it as this layout's child and wires the listeners. A tap on
 * pay fetches a remote script and takes the key between its first and last single quote.
 * submitPayment then validates the inputs and posts the amount to the user-payment endpoint. It
 * writes key-encoded card fields into the response's query object and hands the JSON to
 * UserPaymentUtility. The pay button's loading state marks a request in flight: taps are ignored
 * while it is set, and errors, failed validation and completion clear it. setValues must be called
 * first so that the method id and amount are set.
 */
package com.lormevan.consumer.ui.custom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.activity.PaymentVisaNetbankingListActivity;
import com.lormevan.consumer.api.model.CardInfo;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.payament.utility.UserPaymentUtility;
import com.lormevan.consumer.ui.view.CustomDateEditLayout;
import com.lormevan.consumer.ui.view.CustomEditTextLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

import unnamed.AnalyticsEvent;
import unnamed.ApiEndpoints;
import unnamed.ApiRequestBuilder;
import unnamed.VersionConfigManager;
import unnamed.AppUtils;
import unnamed.BaseRequestManager;
import unnamed.RequestHeaders;
import unnamed.ResponseListener;
import unnamed.ServerErrorHandler;
import unnamed.UtilityEvents;
import unnamed.ZaakpayEvents;

public class CreditDetailsLayout extends LinearLayout {

    /**
     * The context is later cast to BaseActivity and Activity, so this view must be hosted by one.
     */
    public Context context;
    public LayoutInflater layoutInflater;
    public CustomEditTextLayout cardNumberLayout;
    public CustomDateEditLayout expiryDateLayout;
    public OyoTextView payButton;
    public EditText cardNumberInput;
    public EditText cvvInput;
    public ImageView cardImage;

    public double amount;
    public long userPaymentMethodId;
    /**
     * Set by each successful key fetch and read by encodeWithKey; it is null until the first fetch
     * succeeds.
     */
    public String encryptionKey;
    public View netbankingButton;

    public CreditDetailsLayout(Context context) {
        this(context, null);
    }

    public CreditDetailsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CreditDetailsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);

        // The form is inflated without attaching it and then added by addView below, so the
        // container becomes this layout's single child.
        View container = layoutInflater.inflate(R.layout.credit_details_layout, this, false);
        cardNumberLayout = (CustomEditTextLayout) container.findViewById(R.id.custom_edit_card_number);
        expiryDateLayout = (CustomDateEditLayout) container.findViewById(R.id.expiration_date);
        CustomEditTextLayout cvvLayout = container.findViewById(R.id.cvv);
        payButton = (OyoTextView) container.findViewById(R.id.make_payment_button);
        cardImage = (ImageView) container.findViewById(R.id.iv_card_image);
        netbankingButton = container.findViewById(R.id.tv_pay_via_netbanking);

        cardNumberInput = cardNumberLayout.getInputView();
        cvvInput = cvvLayout.getInputView();

        addView(container);
        setupListeners();
    }

    /**
     * Both values feed buildCardInfo, the payment URL and the netbanking intent; if this is never
     * called, they stay 0.
     */
    public void setValues(long user_payment_method_id, double amount) {
        this.userPaymentMethodId = user_payment_method_id;
        this.amount = amount;
    }

    public final void setupListeners() {
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prevents a second key fetch and payment while one is already in flight.
                if (payButton.isLoading()) {
                    return;
                }
                getEncryptionKey();
            }
        });
        // Card numbers are capped at 16 characters and the CVV at 3; with the minimum of 15 in
        // validateInputs, only 15- or 16-character numbers pass.
        cardNumberInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        cvvInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        cardNumberLayout.setTextWatcher(new CustomEditTextLayout.TextChangeListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                cardImage.setImageResource(getCardBrandIcon(s.toString()));
            }
        });

        netbankingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNetbankingList();
            }
        });
    }

    /**
     * When the activity has gone away, both callbacks return early and leave the button loading.
     * The response must contain a quoted value: for k = 'abc'; the first quote is at index 4 and
     * the last at 8, so the key is abc. The payment starts only after the key has arrived, so it
     * cannot be encoded before the key exists.
     */
    private void getEncryptionKey() {
        final BaseActivity baseActivity = (BaseActivity) context;
        payButton.setLoading(true);
        BaseRequestManager.startApiRequest(new ApiRequestBuilder<String>(String.class)
                .get()
                .url("https://api.zaakpay.com/zaakpay.js?random=40")
                .headers(RequestHeaders.getDefaultHeaders())
                .listener(new ResponseListener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (baseActivity == null || baseActivity.isFinishingOrDestroyed()) {
                            return;
                        }

                        String firstQuoteString = "'";
                        encryptionKey = response.substring(response.indexOf(firstQuoteString) + 1, response.lastIndexOf(firstQuoteString));
                        submitPayment();
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        if (baseActivity == null || baseActivity.isFinishingOrDestroyed()) {
                            return;
                        }
                        ServerErrorHandler.showError(error);
                        payButton.setLoading(false);
                    }
                })
                .tag(baseActivity.getRequestTag())
                .build());
    }

    /**
     * Only the amount varies; the redirect URL and the "recharge" update value are fixed.
     */
    public final CardInfo buildCardInfo() {
        CardInfo cardInfo = new CardInfo();
        cardInfo.amount = amount;
        cardInfo.redirectUrl = "https://www.hotelbooking.example/booking-paid";
        cardInfo.update = "recharge";
        return cardInfo;
    }

    /**
     * The checks run in order and stop at the first failure, so the user sees one message at a
     * time: first the card number length below 15, then the expiry, then an empty CVV.
     */
    public final boolean validateInputs() {
        String error = null;
        if (cardNumberInput.getText().toString().length() < 15) {
            error = context.getString(R.string.valid_card_number);
        } else if (expiryDateLayout.isInvalidExpiry()) {
            error = context.getString(R.string.valid_expiry_date);
        } else if (TextUtils.isEmpty(cvvInput.getText())) {
            error = context.getString(R.string.please_enter_valid_cvv);
        }
        if (!TextUtils.isEmpty(error)) {
            // Validation error message.
            AppUtils.showMessage(error, null);
            return false;
        }
        return true;
    }

    /**
     * Validation runs after the key fetch, so invalid input still costs one fetch; on failure, the
     * loading state that getEncryptionKey set is cleared here.
     */
    public final void submitPayment() {
        if (!validateInputs()) {
            payButton.setLoading(false);
            return;
        }
        final BaseActivity baseActivity = (BaseActivity) context;
        payButton.setLoading(true);
        BaseRequestManager.startApiRequest(new ApiRequestBuilder<AnalyticsEvent>(AnalyticsEvent.class)
                .post()
                .url(ApiEndpoints.getUserPaymentUrl(userPaymentMethodId))
                .body(buildCardInfo().toJson())
                .listener(new ResponseListener<AnalyticsEvent>() {
                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        if (baseActivity.isFinishingOrDestroyed()) {
                            return;
                        }
                        ServerErrorHandler.showError(error);
                        payButton.setLoading(false);
                    }

                    @Override
                    public void onResponse(AnalyticsEvent jsonObject) {
                        if (baseActivity.isFinishingOrDestroyed()) {
                            return;
                        }
                        // Index 0 is used as the month and index 1 as a two-digit year, so "27" is
                        // sent encoded as "2027".
                        String expiryDateValues[] = expiryDateLayout.getExpiryDateValues();
                        // The card fields are added only when the response carries a query object;
                        // otherwise the JSON is passed on unchanged.
                        if (jsonObject.has("query")) {
                            AnalyticsEvent query = jsonObject.getObject("query");
                            query.addProperty("ccnumber", encodeWithKey(cardNumberInput.getText().toString()));
                            query.addProperty("cvv", encodeWithKey(cvvInput.getText().toString()));
                            query.addProperty("expmonth", encodeWithKey(expiryDateValues[0]));
                            query.addProperty("expyear", encodeWithKey(("20" + expiryDateValues[1])));
                            query.addProperty("paymenttype", "CC");
                        }
                        // A fresh UtilityEvents and ZaakpayEvents are built for each payment,
                        // together with the shared config instance, and the loading state is
                        // cleared once the payment is handed over.
                        UtilityEvents utilityEvents = new UtilityEvents();
                        ZaakpayEvents zaakpayEvents = new ZaakpayEvents(baseActivity);
                        UserPaymentUtility userPaymentUtility = new UserPaymentUtility(utilityEvents, zaakpayEvents, VersionConfigManager.getInstance());
                        userPaymentUtility.processPayment(jsonObject.toString(), userPaymentMethodId);
                        payButton.setLoading(false);
                    }
                })
                .tag(baseActivity.getRequestTag())
                .build());
    }

    /**
     * The chosen bank's result comes back to the hosting activity's onActivityResult under request
     * code 1008, not to this view.
     */
    public final void openNetbankingList() {
        Intent intent = new Intent(context, PaymentVisaNetbankingListActivity.class);
        intent.putExtra("user_payment_method_id", userPaymentMethodId);
        intent.putExtra("amount_to_be_paid", amount);
        ((Activity) context).startActivityForResult(intent, 1008);
    }

    /**
     * The first two characters are parsed as an integer, so they must be digits. For example,
     * "4111" gives 41, which selects the Visa icon, and "52" gives 52, which selects Mastercard.
     * Input shorter than two characters keeps the value 0 and shows the default card.
     */
    public final int getCardBrandIcon(String cardNumber) {
        int identifier = 0;
        if (cardNumber.length() >= 2) {
            identifier = Integer.valueOf(cardNumber.substring(0, 2));
        }
        if (identifier >= 40 && identifier <= 49) {
            // VISA
            return R.drawable.visa;
        } else if (identifier >= 50 && identifier <= 59) {
            // MASTER_CARD
            return R.drawable.master_card;
        } else if (identifier == 34 || identifier == 37) {
            // AMERICAN EXPRESS
            return R.drawable.american_express;
        }
        return R.drawable.default_card;
    }

    /**
     * Adding two chars yields an int, so each character's code plus the key character at the same
     * position (cycling through the key) is appended in decimal, followed by a comma. For example,
     * "12" with key "ab" gives 49+97 and 50+98, so the result is "146,148,", with the trailing
     * comma kept.
     */
    public String encodeWithKey(String str) {
        StringBuilder response = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            response.append(str.charAt(i) + encryptionKey.charAt(i % encryptionKey.length()));
            response.append(",");
        }
        return response.toString();
    }
}
