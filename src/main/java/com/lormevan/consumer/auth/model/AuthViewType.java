/*
 * A parcelable value that reports the kind of view it stands for as a string.
 */
package com.lormevan.consumer.auth.model;

import android.os.Parcelable;

public interface  AuthViewType extends Parcelable {
    public String getViewType();
}
