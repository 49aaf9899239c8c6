/*
 * Plain Gson target for a locality recommendation. The title field is filled from the
 * "collection_title" key, and display tags arrive as a string list.
 */
package com.lormevan.consumer.api.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LocalityRecommendation {
    public String description;

    @SerializedName("image_url")
    public String imageUrl;

    @SerializedName("collection_title")
    public String title;

    @SerializedName("tag_name")
    public String tagName;

    @SerializedName("display_tags")
    public List<String> displayTags;

    public String notes;
}
