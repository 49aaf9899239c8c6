package com.lormevan.consumer.social_login.models;

import android.os.Parcelable;

/**
 * Base of the replies of the social-login calls that are handed between screens as Parcelables.
 */
public abstract class SocialLoginResponseModel implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
