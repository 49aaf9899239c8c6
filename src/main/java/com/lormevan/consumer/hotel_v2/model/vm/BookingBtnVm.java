/*
 * Mutable display state for a booking button: texts, amount with currency symbol, progress, mode,
 * enabled and animation flags.
 */
package com.lormevan.consumer.hotel_v2.model.vm;

public class BookingBtnVm {
	public String mainText;
	public String secondaryText;
	public double amount;
	public boolean shouldAppendAmount;
	public boolean showDeterministicProgress;
	public int mode;
	public boolean enabled;
	public String currencySymbol;
	public boolean isAnimationEnabled;
}
