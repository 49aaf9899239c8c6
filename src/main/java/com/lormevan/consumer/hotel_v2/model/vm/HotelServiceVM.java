/*
 * Groups a header, meal options and an online food-order panel for a hotel services section.
 */
package com.lormevan.consumer.hotel_v2.model.vm;

import java.util.List;

import unnamed.AppUtils;
import unnamed.StringUtils;

public class HotelServiceVM {
	public String header;
	public List<HotelMealVM> hotelMealVmList;
	public boolean isCardType = true;
	public OnlineFoodOrderVm onlineFoodOrderVm;

	public HotelMealVM getMealVm(String categoryId) {
		// An empty category id or meal list returns null at once; otherwise the first meal with an
		// equal categoryId wins, or null if none matches.
		if (StringUtils.isEmpty(categoryId) || AppUtils.isNullOrEmpty(hotelMealVmList)) {
			return null;
		}

		for (HotelMealVM hotelMealVM : hotelMealVmList) {
			if (categoryId.equals(hotelMealVM.categoryId)) {
				return hotelMealVM;
			}
		}

		return null;
	}
}
