/*
 * Exercises the base activity's helpers through the app's ProtocolActivity, subclassed as Screen
 * so that every message reaching handleMessage is recorded in order. JUnit creates a new test
 * instance per method, so each test gets its own fully set-up Screen. The tests cover the title
 * and toolbar setters, the progress and loading dialogs, fragment switching with showFragment, and
 * when the message helpers deliver on the main looper. ARouter is destroyed after each test so
 * that its instance does not carry into the next one.
 */
package com.solneto.xbqcore.base;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bj.photorepairapp.R;
import com.bj.photorepairapp.ui.activitys.ProtocolActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /** The app's protocol screen, noting the UI-thread messages it handles. */
    public static class Screen extends ProtocolActivity {
        final List<Integer> handled = new ArrayList<>();

        @Override
        protected void handleMessage(Message msg) {
            // Only msg.what is kept, in arrival order, which is what the timing test compares.
            handled.add(msg.what);
        }
    }

    private final Screen screen = Robolectric.buildActivity(Screen.class).setup().get();

    @After
    public void tearDown() {
        ARouter.getInstance().destroy();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void titlesAndToolbar() {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        screen.setTitle(R.string.title_case);
        assertEquals("案例", text(R.id.title));
        screen.setToolbarTitleRight("保存");
        assertEquals("保存", text(R.id.tv_title_right));
        screen.hiddenBack();
        assertNull(toolbar.getNavigationIcon());

        screen.updataToolbarBac();
        assertEquals(Color.WHITE, ((ColorDrawable) toolbar.getBackground()).getColor());
        assertEquals(Color.BLACK, ((TextView) screen.findViewById(R.id.tv_title_right)).getCurrentTextColor());
        assertEquals(Color.WHITE, screen.getWindow().getStatusBarColor());
        // An equality check rather than a bit test, so any other UI flag left on the decor view
        // fails it.
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, screen.getWindow().getDecorView().getSystemUiVisibility());
    }

    @Test
    public void progressAndLoadingDialogs() {
        screen.showProgressDialog();
        Dialog first = ShadowDialog.getLatestDialog();
        screen.showProgressDialog();
        assertFalse("only one progress dialog at a time", first.isShowing());
        screen.hideProgressDialog();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        screen.showLoading("上传", "请稍候");
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        screen.hideLoading();
        assertFalse(loading.isShowing());
    }

    @Test
    public void showFragmentHidesTheCurrentOneAndAddsAttachesOrShowsTheGiven() {
        Fragment a = new Fragment();
        Fragment b = new Fragment();
        screen.showFragment(android.R.id.content, a);
        screen.showFragment(android.R.id.content, b);
        shadowOf(getMainLooper()).idle();
        assertTrue(a.isHidden() && b.isAdded() && !b.isHidden());
        // commitNow detaches a at once, so the next showFragment finds it detached and has to
        // reattach it while hiding b.
        screen.getSupportFragmentManager().beginTransaction().detach(a).commitNow();
        screen.showFragment(android.R.id.content, a);
        shadowOf(getMainLooper()).idle();
        assertTrue(!a.isDetached() && !a.isHidden() && b.isHidden());
    }

    @Test
    public void messagesReachHandleMessageOnTheMainLooperInTime() {
        screen.sendEmptyMessageDelayed(2, 500);
        screen.sendEmptyMessageAtTime(4, SystemClock.uptimeMillis() + 1000);
        screen.sendEmptyMessage(1);
        // A negative delay is expected to behave as no delay, so 3 is due at once, like 1 and 5.
        screen.sendEmptyMessageDelayed(3, -100);
        screen.sendMessage(Message.obtain(null, 5));
        // In Robolectric's paused looper idle runs only tasks already due without moving the
        // clock, so 1, 3 and 5 run in send order while 2 (+500 ms) and 4 (+1000 ms) wait.
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList(1, 3, 5), screen.handled);
        // Moving the clock by 1000 ms reaches 2 at +500 and then 4 at +1000.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(Arrays.asList(1, 3, 5, 2, 4), screen.handled);
    }
}
