package com.lormevan.consumer.api.model;

import android.text.TextUtils;

import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * The referral offer shown on a hotel's share link: a title (a format pattern for the user's
 * name), a message and an image or GIF.
 */
public class ReferralDataResponse extends BaseModel {
    public String title;
    public String message;
    public String referralImage;
    public String referralGif;

    /** Whether there is any text to show. */
    public boolean hasValues() {
        return !TextUtils.isEmpty(title) || !TextUtils.isEmpty(message);
    }
}
