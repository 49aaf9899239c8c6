/*
 * Queries the Google Services content provider for android_id and returns the stored decimal value
 * as lowercase hex. It returns null when there is no cursor or row, fewer than two columns, a
 * value that isn't a decimal long, or a query failure, and it passes each exception to the
 * BureauAPI handler instead of propagating it.
 */
package com.renvelia.devicefingerprint.datacollectors;

import android.database.Cursor;
import android.net.Uri;

import com.renvelia.devicefingerprint.BureauAPI;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GservicesAndroidIdProvider extends Lambda implements Function0 {
    public final GservicesHolder gservicesHolder;

    public GservicesAndroidIdProvider(GservicesHolder gservicesHolder) {
        super(0);
        this.gservicesHolder = gservicesHolder;
    }

    @Override
    public Object invoke() {
        Uri uri = Uri.parse("content://com.google.android.gsf.gservices");
        String[] selectionArgs = {"android_id"};
        String androidId = null;
        try {
            Cursor cursor = gservicesHolder.contentResolver.query(uri, null, null, selectionArgs, null);
            if (cursor != null) {
                // The value is read from column index 1, so a row must have at least two columns
                // or it is ignored.
                if (cursor.moveToFirst() && cursor.getColumnCount() >= 2) {
                    try {
                        String value = cursor.getString(1);
                        // Example: "255" becomes "ff", and "-1" becomes "ffffffffffffffff" because
                        // toHexString prints the two's-complement form; a null value makes
                        // parseLong throw NumberFormatException.
                        String hexId = Long.toHexString(Long.parseLong(value));
                        cursor.close();
                        androidId = hexId;
                    } catch (NumberFormatException e) {
                        cursor.close();
                        BureauAPI.Companion.handleException$devicefingerprint_release(e);
                    }
                } else {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            BureauAPI.Companion.handleException$devicefingerprint_release(e);
        }
        return androidId;
    }
}
