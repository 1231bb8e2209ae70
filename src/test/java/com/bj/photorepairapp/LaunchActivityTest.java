/*
 * Drives the launcher screen through its four outcomes under Robolectric, using the launch, next
 * and openMain helpers and the controller field inherited from AppTestSupport. The first-run flag
 * in SPUtils decides whether a successful sign-in leads to the protocol screen. The shared
 * in-process PhotoRepairServer can be told to refuse sign-in. launch(false) takes the
 * refused-permission path, where the settings dialog either opens the app's settings page and asks
 * again on resume, or closes the launcher.
 */
package com.bj.photorepairapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bj.photorepairapp.ui.activitys.ProtocolActivity;
import com.bj.photorepairapp.utils.SPUtils;
import com.solneto.xbqcore.net.PhotoRepairServer;
import com.solneto.xbqcore.utils.CacheUtils;
import com.solneto.xbqcore.utils.PublicUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest extends AppTestSupport {

    @Test
    public void firstRunSignsInWithTheDeviceIdAndOpensTheProtocol() throws Exception {
        // The flag is written before launching because the launcher reads it to choose the
        // protocol screen over main.
        SPUtils.setParam("sp_is_first", true);
        Activity launcher = launch(true);
        // Sign-in uses the device's unique id as the user name, and the cached login data keeps
        // it.
        assertEquals(PublicUtils.getUniqueId(), CacheUtils.getLoginData().getUserName());
        assertTrue(launcher.isFinishing());
        assertTrue(next() instanceof ProtocolActivity);
    }

    @Test
    public void laterRunOpensMain() throws Exception {
        assertTrue(openMain() instanceof MainActivity);
    }

    @Test
    public void refusedSignInToastsAndFinishes() throws Exception {
        // Refusal is set on the shared server before launch, so the sign-in made during start-up
        // fails.
        PhotoRepairServer.get().setRefuseSignIn(true);
        Activity launcher = launch(true);
        assertEquals("登录失败，请重新打开应用", ShadowToast.getTextOfLatestToast());
        assertTrue(launcher.isFinishing());
        // Nothing was started on the application, so a refused sign-in never moves on to another
        // screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void refusedPermissionShowsTheSettingsDialogThatAsksAgainOrExits() throws Exception {
        Activity launcher = launch(false);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("温馨提示", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The click's work is posted, so the main looper is idled before the started intent is
        // read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent settings = shadowOf(launcher).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The settings intent points at this app, because the scheme-specific part of its data URI
        // is the package name.
        assertEquals(launcher.getPackageName(), settings.getData().getSchemeSpecificPart());
        // The last request code is kept so the check below can show that resuming issued a new
        // permission request.
        int settingsRequest = shadowOf(launcher).getLastRequestedPermission().requestCode;
        // Pausing and resuming mimics coming back from the settings page, which must make the
        // launcher request permission again.
        controller.pause().resume();
        assertNotEquals("back from settings asks again", settingsRequest, shadowOf(launcher).getLastRequestedPermission().requestCode);
        // Refusing once more brings the dialog back, and its negative button must close the
        // launcher.
        answerPermissions(launcher, false);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue("退出 closes the screen", launcher.isFinishing());
    }
}
