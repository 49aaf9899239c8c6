package com.renvelia.devicefingerprint.datacollectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.LocationManager;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceFingerprintCollectorsTest {

    @Test
    public void installerCheckCountsOnlyPlayInstallers() {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager packageManager = context.getPackageManager();
        InstallerSourceCheck check = new InstallerSourceCheck(new MutableContextHolder(context));

        packageManager.setInstallerPackageName(context.getPackageName(), "com.android.vending");
        assertEquals(true, check.invoke());
        packageManager.setInstallerPackageName(context.getPackageName(), "com.google.android.feedback");
        assertEquals(true, check.invoke());
        packageManager.setInstallerPackageName(context.getPackageName(), "com.example.otherstore");
        assertEquals(false, check.invoke());
        packageManager.setInstallerPackageName(context.getPackageName(), null);
        assertEquals(false, check.invoke());
    }

    @Test
    public void locationCheckNeedsBothGpsAndNetworkProviders() {
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        LocationProvidersCheck check = new LocationProvidersCheck(new LocationManagerHolder(locationManager));

        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        assertEquals(false, check.invoke());
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        assertEquals(true, check.invoke());
    }

    @Test
    public void gservicesAndroidIdIsGivenAsHexAndANonNumberAsNull() {
        Robolectric.setupContentProvider(GservicesProvider.class, "com.google.android.gsf.gservices");
        GservicesAndroidIdProvider provider = new GservicesAndroidIdProvider(
                new GservicesHolder(RuntimeEnvironment.getApplication().getContentResolver()));

        GservicesProvider.value = "255";
        assertEquals("ff", provider.invoke());
        GservicesProvider.value = "not-a-number";
        assertNull(provider.invoke());
    }

    /** Answers a Gservices lookup with the key that was asked for and the value set by the test. */
    public static final class GservicesProvider extends ContentProvider {
        static String value;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"key", "value"});
            cursor.addRow(new Object[]{selectionArgs[0], value});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
