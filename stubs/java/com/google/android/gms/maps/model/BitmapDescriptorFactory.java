// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (play-services-maps, not served).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** Makes pin pictures. */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
