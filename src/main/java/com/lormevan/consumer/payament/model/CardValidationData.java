/*
 * Card-type rules read from JSON (card lengths, CVV lengths, the expiry skip flag), plus checks
 * that compare user-entered card fields against them. Each check reads only the deserialized
 * fields, so its result depends entirely on what the payload supplied.
 */
package com.lormevan.consumer.payament.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class CardValidationData {
    public static final int[] DEFAULT_CARD_NUM_LENGTHS = {14, 16};
    public static final int[] DEFAULT_CVV_LENGTHS = {2, 3, 4, 5, 6};

    public String name;
    @SerializedName("valid_length")
    public int[] validLength;
    public String pattern;
    @SerializedName("cvv_length")
    public int[] cvvLength;
    @SerializedName("skip_expiry_date")
    public boolean skipExpiryDate;
    public int[][] range;

    public boolean isValidCVV(String cvv) {
        // With no CVV length rule, any non-empty CVV passes.
        if (cvvLength == null || cvvLength.length == 0) {
            return !TextUtils.isEmpty(cvv);
        }

        // A null or empty CVV counts as length 0, so a rule that lists 0 accepts a blank CVV; for
        // example, cvvLength {0, 3} accepts both a blank CVV and "123".
        int length = TextUtils.isEmpty(cvv) ? 0 : cvv.length();
        for (int len : cvvLength) {
            if (length == len) {
                return true;
            }
        }
        return false;
    }

    public boolean isValidLength(String cardNumber) {
        // Unlike isValidCVV, a missing or empty length list rejects every number, and an empty
        // card number is rejected too.
        if (validLength != null && validLength.length > 0 && !TextUtils.isEmpty(cardNumber)) {
            for (int len : validLength) {
                if (cardNumber.length() == len) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean needsCVV() {
        // A 0 anywhere in the CVV length list makes the CVV optional; having no list at all makes
        // it required.
        if (cvvLength == null || cvvLength.length == 0) {
            return true;
        }

        for (int val : cvvLength) {
            if (val == 0) {
                return false;
            }
        }
        return true;
    }

    public boolean isExpiryDateValid(String expiryDate) {
        // An empty expiry passes only when skipExpiryDate is set; otherwise only the length is
        // checked, which must be exactly five characters, and the contents are not inspected.
        return TextUtils.isEmpty(expiryDate) ? skipExpiryDate : expiryDate.length() == 5;
    }

    public boolean isHolderNameValid(String nameOnCard) {
        return !TextUtils.isEmpty(nameOnCard);
    }
}
