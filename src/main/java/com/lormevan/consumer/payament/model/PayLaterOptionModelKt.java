/*
 * Static helpers that map an integer card pay option to a CardPayOption constant or a radio-button
 * action label, and that decide whether stay dates allow payment. Both mappings compare the
 * integer with CardPayOption.getType, so the codes 0 to 4 are the contract they share with that
 * enum.
 */
package com.lormevan.consumer.payament.model;

import unnamed.AppUtils;

public final class PayLaterOptionModelKt {
    public static final CardPayOption getOptionType(Integer cardPayOption) {
        // Tests the constants in declaration order against getType; for example, 3 first matches
        // BARTER_DEAL, on the fourth test.
        CardPayOption option = CardPayOption.PAY_FULL;
        if (cardPayOption != null && cardPayOption == option.getType()) {
            return option;
        }

        option = CardPayOption.PAY_AT_HOTEL;
        if (cardPayOption != null && cardPayOption == option.getType()) {
            return option;
        }

        option = CardPayOption.PREPAID_AND_PAY_AT_HOTEL;
        if (cardPayOption != null && cardPayOption == option.getType()) {
            return option;
        }

        option = CardPayOption.BARTER_DEAL;
        if (cardPayOption != null && cardPayOption == option.getType()) {
            return option;
        }

        option = CardPayOption.PAY_LATER;
        if (cardPayOption != null && cardPayOption == option.getType()) {
            return option;
        }

        // Null, or any integer outside 0 to 4 such as 7, yields null.
        return null;
    }

    public static final String getPayLaterRadioAction(Integer option) {

        String status = null;

        if (option != null && option == CardPayOption.PAY_FULL.getType()) {
            status = "Pay now radio button clicked";
        } else if (option != null && option == CardPayOption.PAY_AT_HOTEL.getType()) {
            status = "Book now radio button clicked";
        } else if (option != null && option == CardPayOption.PREPAID_AND_PAY_AT_HOTEL.getType()) {
            status = "Partial Pay radio button clicked";
        } else if (option != null && option == CardPayOption.BARTER_DEAL.getType()) {
            status = "Barter Pay radio button clicked";
        } else if (option != null && option == CardPayOption.PAY_LATER.getType()) {
            status = "Pay Later radio button clicked";
        }
        // Null or an unmatched integer leaves status null, the same cases in which getOptionType
        // returns null.
        return status;
    }

    public static final boolean datesValidForPayment(PayLaterPaymentInfo payLaterOption, String checkInData, String checkOutData, String currentDate) {
        // With no option there is no date restriction, so payment is allowed.
        if (payLaterOption == null) return true;

        CardPayOption cardPayOption = payLaterOption.getCardPayOption();
        // Only PAY_LATER has its dates checked, through AppUtils.areDatesValid; every other
        // option, including a null from getCardPayOption, passes.
        if (CardPayOption.PAY_LATER == cardPayOption) {
            return AppUtils.areDatesValid(checkInData, checkOutData, currentDate);
        }
        return true;
    }
}
