/*
 * Meal option state for a hotel card, keeping its icon as a resource id resolved from an icon
 * code.
 */
package com.lormevan.consumer.hotel_v2.model.vm;

import unnamed.IconCodes;
import unnamed.ResourceUtils;

public class HotelMealVM {
	public String title;
	public String subTitle;
	public String categoryId;
	public boolean isInsideCardView = false;
	public boolean showSelection;
	public boolean isViewEnabled = true;
	public boolean isSelected;
	private int icon;
	private int getIconFor(int code){
		IconCodes iconCodes = IconCodes.forCode(code);
		return iconCodes.iconId;
	}

	public int getIcon() {
		return icon;
	}

	public String getIconValue() {
		// An icon id of 0, the default before setIconCode or a code that maps to 0, yields an
		// empty string instead of looking up icon text.
		return icon == 0 ? "" : ResourceUtils.getIconText(icon);
	}

	public void setIconCode(int iconCode) {
		this.icon = getIconFor(iconCode);
	}
}
