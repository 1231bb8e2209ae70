/*
 * Checks MainActivity's bottom navigation and back handling. Each tab must leave exactly one of
 * the four tagged fragments visible and set the toolbar title. assertShown checks both the hidden
 * flags and that the shown fragment's view is really on screen.
 */
package com.bj.photorepairapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestSupport {

    @Test
    public void eachTabShowsItsOwnFragmentAndTitle() throws Exception {
        MainActivity main = openMain();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        assertShown(main, "home");
        assertEquals("照片修复", toolbar.getTitle().toString());

        // The three arrays are parallel: index i pairs a menu item with the fragment tag and the
        // toolbar title it must produce. Home comes last, so the loop also proves that switching
        // back from another tab works.
        int[] items = {R.id.navigation_case, R.id.navigation_order, R.id.navigation_mine, R.id.navigation_home};
        String[] tags = {"case", "order", "mine", "home"};
        String[] titles = {"案例", "订单", "我的", "照片修复"};
        for (int i = 0; i < items.length; i++) {
            nav.setSelectedItemId(items[i]);
            // The fragment transaction from a tab switch is posted, so the looper is idled before
            // checking.
            shadowOf(Looper.getMainLooper()).idle();
            assertShown(main, tags[i]);
            assertEquals(titles[i], toolbar.getTitle().toString());
        }
    }

    @Test
    public void backKeepsTheActivityAndToasts() throws Exception {
        MainActivity main = openMain();
        // Back must leave the activity running and show a toast instead of closing it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("后台运行", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Each of the four tags must have a fragment, or findFragmentByTag returns null and the check
     * throws. The tag itself is the assertion message, so a failure names the fragment whose
     * hidden state is wrong.
     */
    private static void assertShown(MainActivity main, String tag) {
        for (String t : new String[]{"home", "case", "order", "mine"}) {
            Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(t);
            assertEquals(t, t.equals(tag), !fragment.isHidden());
        }
        // isShown also needs every ancestor to be visible and attached, so this catches a fragment
        // that is not hidden but still off screen.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag(tag).getView().isShown());
    }
}
