package com.lormevan.consumer.accountdetail.profile.modal;

import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** One field of an editable profile form; the view type picks the view that shows it. */
public abstract class EditViewType implements Parcelable {
    private final String viewType;

    public EditViewType(String viewType) {
        this.viewType = viewType;
    }

    /** Kotlin default-argument form: mask bit 1 leaves viewType null. */
    public EditViewType(String viewType, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : viewType);
    }

    public String getViewType() {
        return viewType;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
