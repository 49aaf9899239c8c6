/*
 * Display and identity data for one room category: name, price, slasher and discount texts,
 * images, size, amenities in raw and view form, category and hotel ids, position, one-liner,
 * rcWidgetData, available room count and check-in and check-out strings.
 */
package com.lormevan.consumer.hotel_v2.model.vm;

import com.lormevan.consumer.api.model.Amenity;
import com.lormevan.consumer.api.model.CategoryOneLiner;
import com.lormevan.consumer.api.model.RoomViewModel;
import com.lormevan.consumer.hotel_v2.model.MrcItem;

import java.util.ArrayList;
import java.util.List;

public class RoomCategoryVm {
    public String name;
    public String slasherText;
    public String priceText;
    public String discountText;
    public List<String> images;
    public String size;
    public List<Amenity> amenities;
    public String title;
    public List<RoomViewModel> roomView;
    public ArrayList<AmenityVm> amenityVms;
    public int id;
    public int hotelId;
    public int position;
    public CategoryOneLiner oneLiner;
    public MrcItem rcWidgetData;
    public int availableRooms;
    public String checkin;
    public String checkout;
}
