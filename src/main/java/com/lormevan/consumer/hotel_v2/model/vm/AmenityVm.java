/*
 * Plain view model for one amenity: label text, an int icon and two icon display flags.
 */
package com.lormevan.consumer.hotel_v2.model.vm;

public class AmenityVm {
	public String text;
	public int icon;
	public boolean isStrikeOffIcon;
	public boolean isIcon;
}
