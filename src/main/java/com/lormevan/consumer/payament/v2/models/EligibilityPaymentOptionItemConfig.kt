package com.lormevan.consumer.payament.v2.models

/**
 * A payment option that the server may disable for now (its eligibility), with the warning that
 * the row then shows.
 */
abstract class EligibilityPaymentOptionItemConfig : PaymentOptionItemConfig() {
    abstract fun setEligibility(disabled: Boolean, warning: String?)
}
