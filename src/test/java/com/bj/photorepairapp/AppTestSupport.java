/*
 * Robolectric base for app tests. launch resolves the launcher, start builds each activity through
 * resume and drains the main looper, and answerPermissions replays a permission answer. Tests
 * chain launch, next and pickPhotos in the order the app starts its screens. The static controller
 * and the app's singletons last across a test, and tearDown clears ARouter and PhotoRepairServer
 * after each one so their state does not reach the next test.
 */
package com.bj.photorepairapp;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bj.photorepairapp.utils.SPUtils;
import com.lwkandroid.imagepicker.ImagePickerActivity;
import com.solneto.xbqcore.net.PhotoRepairServer;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * The phone's part in the tests: starts the manifest's launcher, answers the permission request as
 * a user would, and starts each activity the app asks for.
 */
public abstract class AppTestSupport {
    /** The controller of the activity started last, to drive its lifecycle. */
    protected static ActivityController<? extends Activity> controller;

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
        PhotoRepairServer.get().reset();
    }

    /**
     * Starts the manifest's LAUNCHER activity; a permission request is answered as tapping Allow or Deny.
     */
    protected static Activity launch(boolean allow) throws Exception {
        // The package restriction keeps resolveActivity within this app's manifest.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo;
        Activity activity = start(intent.setClassName(info.packageName, info.name));
        answerPermissions(activity, allow);
        return activity;
    }

    /**
     * Answers the activity's pending permission request, if any, as the system's screen does when
     * the user taps Allow or Deny.
     */
    protected static void answerPermissions(Activity activity, boolean allow) {
        // Peeking first leaves any other started intent queued for next().
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (request != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(request.getAction())) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // These extras are the platform's names for a permission request and its answer.
            String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            int[] results = new int[names.length];
            // Every requested permission gets the same answer; there is no partial grant.
            Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (allow) {
                // Granting in the shadow application makes later permission checks report granted
                // too.
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
            }
            // The answer is delivered as the result of the recorded request intent, the same path
            // a real permission screen's answer takes.
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        }
        // Runs main-thread work posted during startup or by the answer, even when no request was
        // pending.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Signs in through the launcher on a later run and returns the main screen it opens.
     */
    protected static MainActivity openMain() throws Exception {
        // Written before launch so the launcher reads it. The next started intent must be
        // MainActivity's, or the cast in next fails.
        SPUtils.setParam("sp_is_first", false);
        launch(true);
        return next();
    }

    /**
     * Answers the photo picker the activity opened as a user choosing count new photos in the
     * system chooser; returns nothing, the activity gets the picker's result.
     */
    protected static void pickPhotos(Activity activity, int count) throws Exception {
        Intent pickerIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Built from the app's own intent, the picker sees the extras the app put on it.
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pickerIntent).setup().get();
        Intent chooser = shadowOf(picker).getNextStartedActivityForResult().intent;
        ClipData clip = null;
        for (int i = 0; i < count; i++) {
            File photo = File.createTempFile("photo", ".jpg");
            Files.write(photo.toPath(), new byte[]{1, 2, 3});
            // The first photo creates the ClipData and the rest are added as items, the form a
            // multi-select chooser returns. A count of 0 sends a result with no clip.
            if (clip == null) {
                clip = ClipData.newRawUri("photos", Uri.fromFile(photo));
            } else {
                clip.addItem(new ClipData.Item(Uri.fromFile(photo)));
            }
        }
        Intent chosen = new Intent();
        chosen.setClipData(clip);
        // Two hops: the chooser's answer goes to the picker, then the result the picker set is
        // forwarded to the app's activity.
        shadowOf(picker).receiveResult(chooser, Activity.RESULT_OK, chosen);
        shadowOf(activity).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Waits for Glide, which loads on a background thread, to put a drawable into view.
     */
    protected static Drawable awaitDrawable(ImageView view) throws InterruptedException {
        // At most 250 rounds of 20 ms, about five seconds. The looper is idled each round so
        // Glide's main-thread delivery can run, and null comes back if nothing arrived.
        for (int i = 0; i < 250 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        return view.getDrawable();
    }

    /**
     * Starts, up to resumed, the activity of the next intent the app sent.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next() throws Exception {
        // getNextStartedActivity removes the intent from the queue; with none queued it returns
        // null and start fails.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return (T) start(intent);
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws Exception {
        // The intent must name a component, as explicit intents do.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup drives create, start, resume and visible in order; the controller is kept for
        // later lifecycle steps.
        controller = Robolectric.buildActivity(type, intent).setup();
        Activity activity = controller.get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }
}
