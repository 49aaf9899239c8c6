package com.lormevan.consumer.payament.model;

import com.lormevan.consumer.api.model.WizardMembershipPricing;

/**
 * The typed details of a "wizard" sub-order: the membership plan bought, its pricing and the plan's
 * theme colour, which the membership sheet shows after payment.
 */
public class WizardMembershipSubOrder extends BaseSubOrder {

    public WizardMembershipPricing pricing;

    public String membershipPlanName;

    public String theme;
}
