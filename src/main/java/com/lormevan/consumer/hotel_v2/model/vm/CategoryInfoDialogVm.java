/*
 * Collects what a room-category info dialog shows: texts, image list, amenities, benefit and
 * user-experience one-liners, booking buttons and a diffAmount value.
 */
package com.lormevan.consumer.hotel_v2.model.vm;

import java.util.ArrayList;
import java.util.List;

public class CategoryInfoDialogVm {
	public String title;
	public String subtitle;
	public String description;
	public List<String> images;
	public ArrayList<AmenityVm> amenities;
	public BenefitOneLinerVm benefitsOneLiner;
	public BookingBtnContainerVm bookingBtnContainerVm;
	public double diffAmount;
	public BenefitOneLinerVm userExpInfo;
}
