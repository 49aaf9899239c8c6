/*
 * Wraps the list of Friend objects that the JSON supplies under the users key.
 */
package com.lormevan.consumer.api.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class SocialInfo {

    @SerializedName("users")
    public ArrayList<Friend> friends;
}
