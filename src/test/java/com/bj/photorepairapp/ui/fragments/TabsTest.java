/*
 * Drives the main screen's three bottom-navigation tabs under Robolectric and checks what each tab
 * shows and which screen its clicks start. tab selects a navigation item on the activity from
 * openMain, runs the main looper and returns the view of the fragment registered under the given
 * tag. click performs a click, runs the looper again and takes the next activity start the
 * application recorded. Each test opens the main activity itself, and each click's Intent is taken
 * from the recorded starts in order.
 */
package com.bj.photorepairapp.ui.fragments;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bj.photorepairapp.AppTestSupport;
import com.bj.photorepairapp.MainActivity;
import com.bj.photorepairapp.R;
import com.bj.photorepairapp.ui.activitys.FeaturesRepairActivity;
import com.bj.photorepairapp.ui.activitys.PeopleRepairActivity;
import com.bj.photorepairapp.ui.activitys.ProtocolActivity;
import com.bj.photorepairapp.ui.activitys.ViewCaseActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solneto.xbqcore.net.PhotoRepairServer;
import com.solneto.xbqcore.utils.CacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TabsTest extends AppTestSupport {

    /** Opens main's tab and returns its fragment's view. */
    private static View tab(int item, String tag) throws Exception {
        MainActivity main = openMain();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(item);
        // Runs the queued main-looper tasks before the tag lookup; a fragment that is not yet
        // added would come back null and the getView call would throw.
        shadowOf(getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private static Intent click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
        // Removes and returns the oldest recorded start, or null if the click started nothing, so
        // a caller's getComponent() then fails with a NullPointerException.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void homeOpensPeopleRepairAndFaceSwap() throws Exception {
        View home = tab(R.id.navigation_home, "home");
        assertEquals(PeopleRepairActivity.class.getName(), click(home.findViewById(R.id.ll_people_repair)).getComponent().getClassName());
        Intent faceSwap = click(home.findViewById(R.id.ll_face_swap));
        assertEquals(FeaturesRepairActivity.class.getName(), faceSwap.getComponent().getClassName());
        // The face-swap entry reuses FeaturesRepairActivity and is told apart by the "type" extra;
        // the -1 default makes a missing extra fail the check.
        assertEquals(3, faceSwap.getIntExtra("type", -1));
    }

    @Test
    public void caseListsTheCasesAndEitherImageOpensTheCaseView() throws Exception {
        RecyclerView list = tab(R.id.navigation_case, "case").findViewById(R.id.recyclerview);
        assertEquals(21, list.getAdapter().getItemCount());
        // Child 1 of the unscrolled list is adapter position 1, which is why the "position" extra
        // below is expected to be 1.
        View row = list.getChildAt(1);
        assertNotNull(awaitDrawable(row.findViewById(R.id.iv_repair_before)));
        assertNotNull(awaitDrawable(row.findViewById(R.id.iv_repair_later)));
        // The before and after images must both open the same case view with the same extras.
        for (int id : new int[]{R.id.iv_repair_before, R.id.iv_repair_later}) {
            Intent view = click(row.findViewById(id));
            assertEquals(ViewCaseActivity.class.getName(), view.getComponent().getClassName());
            assertEquals(1, view.getIntExtra("position", -1));
            assertTrue(view.getBooleanExtra("repair", false));
        }
    }

    @Test
    public void mineShowsTheUserAndCopiesTheServiceQq() throws Exception {
        View mine = tab(R.id.navigation_mine, "mine");
        assertTrue(((TextView) mine.findViewById(R.id.tv_uid)).getText().toString().contains(CacheUtils.getLoginData().getUserName()));
        assertEquals("非会员", ((TextView) mine.findViewById(R.id.tv_vip)).getText().toString());
        assertEquals("版本：1.0.0", ((TextView) mine.findViewById(R.id.tv_version)).getText().toString());
        assertEquals(PhotoRepairServer.KEFU_QQ, ((TextView) mine.findViewById(R.id.tv_kefu_desc)).getText().toString());

        // The Intent is ignored because copying starts no activity; the call is used so the looper
        // runs and the toast is posted.
        click(mine.findViewById(R.id.btn_copy_kefu));
        ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertEquals(PhotoRepairServer.KEFU_QQ, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("客服QQ已复制", ShadowToast.getTextOfLatestToast());
        assertEquals(ProtocolActivity.class.getName(), click(mine.findViewById(R.id.ll_user_protocol)).getComponent().getClassName());
        assertEquals(ProtocolActivity.class.getName(), click(mine.findViewById(R.id.ll_user_private)).getComponent().getClassName());
    }
}
