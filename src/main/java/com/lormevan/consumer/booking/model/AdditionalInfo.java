/*
 * Holds one title string, which Gson reads from the "title" key.
 */
package com.lormevan.consumer.booking.model;

import com.google.gson.annotations.SerializedName;

public class AdditionalInfo {

    @SerializedName("title")
    public String title;
}
