package com.lormevan.consumer.referral.ui;

/**
 * Invite and earn in the new design (VersionConfigManager isNewDesignEnabled); the page is the same.
 */
public class ReferralActivityNew extends ReferralActivity {
}
