package com.lormevan.consumer.genericscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Collections;

import android.app.Application;

import unnamed.GenericViewModel;
import unnamed.PermissionChecker;
import unnamed.PermissionListener;
import unnamed.SettingsNudgeType;

/** The location-permission flow of the generic widget screens (home). */
@RunWith(RobolectricTestRunner.class)
public class GenericViewModelTest {

    @Test
    public void asksForLocationUntilDeclinedThenSendsToSettingsOnce() {
        GenericViewModel viewModel = new GenericViewModel(null);
        viewModel.checkLocationStatus();
        assertTrue(viewModel.getLocationPermissionRequests().getValue() != null);
        assertFalse(viewModel.canUseLocation());

        viewModel.onLocationUnavailable();
        assertEquals(SettingsNudgeType.MOBILE_SETTINGS, viewModel.getSettingsNudgeEvents().getValue());

        GenericViewModel declined = new GenericViewModel(null);
        declined.updatePermissionResults(Collections.singletonMap(Manifest.permission.ACCESS_FINE_LOCATION, false));
        declined.onPermissionDenied();
        declined.checkLocationStatus();
        declined.onLocationUnavailable();
        assertNull(declined.getLocationPermissionRequests().getValue());
        assertNull(declined.getSettingsNudgeEvents().getValue());
    }

    @Test
    public void grantedPermissionSkipsTheRequest() {
        Application app = RuntimeEnvironment.getApplication();
        final String[][] asked = {null};
        final boolean[] granted = {false};
        PermissionListener listener = new PermissionListener() {
            @Override
            public void onRequestPermissions(String[] permissions) {
                asked[0] = permissions;
            }

            @Override
            public void onGranted() {
                granted[0] = true;
            }
        };
        PermissionChecker.INSTANCE.checkPermission(listener, app);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked[0][0]);

        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        PermissionChecker.INSTANCE.checkPermission(listener, app);
        assertTrue(granted[0]);
        GenericViewModel viewModel = new GenericViewModel(null);
        viewModel.checkLocationStatus();
        assertNull(viewModel.getLocationPermissionRequests().getValue());
    }
}
