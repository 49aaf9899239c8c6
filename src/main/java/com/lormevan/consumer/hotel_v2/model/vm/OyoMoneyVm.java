/*
 * Display state for a wallet section: visibility, wallet and restriction flags, a checkbox title
 * and several preformatted amount texts.
 */
package com.lormevan.consumer.hotel_v2.model.vm;

public class OyoMoneyVm {
	public boolean visible;
	public String consumableOwnerMoneyText;
	public String oyoXtraText;
    public String consumableOyoMoneyText;
	public boolean usageRestricted;
	public String checkboxTitle;
	public String moneyConversionText;
	public String totalAmountText;
    public boolean hasWallet;
    public boolean shouldAnimate;
}
