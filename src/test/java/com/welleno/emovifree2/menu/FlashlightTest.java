/*
 * Checks that the menu's light button switches the torch of camera 0 on and then off, after the
 * device is set up with a camera flash feature and a camera whose characteristics report a flash.
 */
package com.welleno.emovifree2.menu;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.StandInTest;
import com.welleno.emovifree2.activities.other.MainMenu;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** A screen's light button turns the camera's torch on, and off again. */
public class FlashlightTest extends StandInTest {

    @Test
    public void lightButtonTogglesTheTorch() throws Exception {
        // Without the flash feature declared, the device reports no torch to switch.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        // Camera 0 is registered with flash available, so the torch calls have a camera to target.
        shadowOf(cameras).addCamera("0", back);
        MainMenu menu = Robolectric.buildActivity(MainMenu.class, loginService("Servicio", "SRV001")).setup().get();
        menu.findViewById(R.id.mainLight).performClick();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        menu.findViewById(R.id.mainLight).performClick();
        // A second press turns the torch off again.
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }
}
