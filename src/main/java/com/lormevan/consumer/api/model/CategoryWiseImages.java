/*
 * Gson target holding one image string read from the best_image key.
 */
package com.lormevan.consumer.api.model;

import com.google.gson.annotations.SerializedName;

public class CategoryWiseImages {

    @SerializedName("best_image")
    public String bestImage;

}
