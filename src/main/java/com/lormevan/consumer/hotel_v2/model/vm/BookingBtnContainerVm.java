/*
 * Pairs a primary and a secondary BookingBtnVm for one button container.
 */
package com.lormevan.consumer.hotel_v2.model.vm;

public class BookingBtnContainerVm {
	public BookingBtnVm primaryBookingBtnVm;
	public BookingBtnVm secondarBookingBtnVm;
}
