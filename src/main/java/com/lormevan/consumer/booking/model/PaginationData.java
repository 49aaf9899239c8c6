package com.lormevan.consumer.booking.model;

import com.google.gson.annotations.SerializedName;

/** The page of a bookings list tab that is shown, and how many there are. */
public class PaginationData {

    @SerializedName("total_pages")
    public int totalPages;

    @SerializedName("current_page")
    public int currentPage;
}
