/*
 * Covers the two ways ProtocolActivity is opened. On the first run, agreeing clears the first-run
 * flag and moves on to main. When opened later through Navigations, the agree button is gone and
 * back simply closes the screen.
 */
package com.bj.photorepairapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.bj.photorepairapp.ui.activitys.ProtocolActivity;
import com.bj.photorepairapp.utils.Navigations;
import com.bj.photorepairapp.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProtocolActivityTest extends AppTestSupport {

    @Test
    public void agreeingOnTheFirstRunIsStoredAndOpensMain() throws Exception {
        SPUtils.setParam("sp_is_first", true);
        launch(true);
        ProtocolActivity protocol = next();
        String text = ((TextView) protocol.findViewById(R.id.tv_content)).getText().toString();
        // The content must name both the user agreement and the privacy policy.
        assertTrue(text.contains("用户协议") && text.contains("隐私政策"));

        protocol.findViewById(R.id.btn_agree).performClick();
        // getParam is given true as its default, so reading false proves the agree tap wrote the
        // flag rather than leaving it unset.
        assertFalse((boolean) SPUtils.getParam("sp_is_first", true));
        assertTrue(protocol.isFinishing());
        assertTrue(next() instanceof MainActivity);
    }

    @Test
    public void openedLaterItOnlyShowsTheTextAndGoesBack() throws Exception {
        openMain();
        Navigations.goActProtocol();
        ProtocolActivity protocol = next();
        // Outside the first run there is nothing to agree to, so the button is hidden.
        assertEquals(View.GONE, protocol.findViewById(R.id.btn_agree).getVisibility());
        assertTrue(((TextView) protocol.findViewById(R.id.tv_content)).getText().length() > 0);
        protocol.onBackPressed();
        assertTrue(protocol.isFinishing());
    }
}
