package com.lormevan.consumer.referral.milestone.view;

/** Rewards screen of the new theme: the same screen as {@link RewardsActivity} under the name the new theme opens. */
public class RewardsActivityNew extends RewardsActivity {
}
