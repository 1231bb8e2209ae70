/*
 * Walks the repair screens reached from main: people repair with its three levels, features
 * repair, video, and case view. Screens are opened through Navigations and taken with next(). The
 * click helper idles the looper and returns the intent the application was asked to start. Orders
 * are bought directly on the shared PhotoRepairServer, and an OrderEvent on EventBus makes an open
 * screen reload them. Drawables are compared by resource through their constant state.
 */
package com.bj.photorepairapp.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.bj.photorepairapp.AppTestSupport;
import com.bj.photorepairapp.Constants;
import com.bj.photorepairapp.R;
import com.bj.photorepairapp.customize.bifacial.BifacialView;
import com.bj.photorepairapp.ui.activitys.FeaturesRepairActivity;
import com.bj.photorepairapp.ui.activitys.FreeUploadImageActivity;
import com.bj.photorepairapp.ui.activitys.PeopleRepairActivity;
import com.bj.photorepairapp.ui.activitys.UploadImageActivity;
import com.bj.photorepairapp.ui.activitys.ViewCaseActivity;
import com.bj.photorepairapp.ui.activitys.ViewVideoActivity;
import com.bj.photorepairapp.utils.Navigations;
import com.solneto.xbqcore.bean.OrderEvent;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.net.PhotoRepairServer;
import com.solneto.xbqcore.net.photorepair.vo.RepairOrderVO;
import com.solneto.xbqcore.utils.CacheUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class RepairScreensTest extends AppTestSupport {

    /**
     * Two loads of the same drawable resource share one ConstantState, so assertSame identifies
     * the resource without comparing pixels.
     */
    private static void assertShows(Drawable drawable, int resId) {
        assertSame(RuntimeEnvironment.getApplication().getDrawable(resId).getConstantState(), drawable.getConstantState());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Idling lets a posted start run first. The result is null when the tap started nothing.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Main is opened first so a user is signed in before the repair screen loads its orders.
     */
    private static PeopleRepairActivity openPeopleRepair() throws Exception {
        openMain();
        Navigations.goActPeopleRepair();
        return next();
    }

    @Test
    public void eachLevelShowsItsImagesIndicatorAndPrice() throws Exception {
        PeopleRepairActivity repair = openPeopleRepair();
        BifacialView images = repair.findViewById(R.id.bf_view);
        // Before any level is chosen, the left image is the first level's before-image and the
        // time label is hidden.
        assertShows(images.getDrawableLeft(), R.drawable.ic_1);
        assertEquals(View.GONE, repair.findViewById(R.id.tv_time).getVisibility());

        // The arrays are parallel per level. Level 1 comes last, so returning to it after another
        // level is covered too.
        int[] rows = {R.id.rl_level_2, R.id.rl_level_3, R.id.rl_level_1};
        int[] indicators = {R.id.view_level_2, R.id.view_level_3, R.id.view_level_1};
        int[] before = {R.drawable.ic_2, R.drawable.ic_3, R.drawable.ic_1};
        int[] after = {R.drawable.ic_2_result, R.drawable.ic_3_result, R.drawable.ic_1_result};
        String[] labels = {"中级修复，修复价格：19.90", "高级修复，修复价格：39.90", "初级修复，修复价格：9.90"};
        for (int i = 0; i < rows.length; i++) {
            repair.findViewById(rows[i]).performClick();
            assertShows(images.getDrawableLeft(), before[i]);
            assertShows(images.getDrawableRight(), after[i]);
            for (int indicator : indicators) {
                // Exactly one indicator is visible: the one belonging to the row just tapped.
                assertEquals(indicator == indicators[i], repair.findViewById(indicator).getVisibility() == View.VISIBLE);
            }
            assertEquals(labels[i], text(repair, R.id.tv_level));
        }
        Intent more = click(repair, R.id.tv_more);
        // "More" opens the case view at the last index of Constants.laterIamges.
        assertEquals(Constants.laterIamges.length - 1, more.getIntExtra("position", -1));
    }

    @Test
    public void continueBuysThroughQqUploadsABoughtOrderOrUploadsFree() throws Exception {
        PeopleRepairActivity repair = openPeopleRepair();
        // With no bought order, continue opens the chat deep link with the service number and
        // shows a toast.
        Intent qq = click(repair, R.id.ll_goon);
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=" + PhotoRepairServer.KEFU_QQ, qq.getDataString());
        assertEquals("请先添加好友即可发起聊天", ShadowToast.getTextOfLatestToast());

        // checkActivities(true) makes Robolectric fail a start whose intent has no matching
        // activity, so the deep link fails and the screen shows its not-installed toast. The
        // switch is turned off again straight after.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(repair, R.id.ll_goon);
        assertEquals("请检查是否安装QQ", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        repair.findViewById(R.id.rl_level_2).performClick();
        // The level is chosen first; the order is then bought on the server and the OrderEvent
        // makes the screen reload, so the next tap finds a bought order.
        RepairOrderVO order = PhotoRepairServer.get().buyOrder(CacheUtils.getLoginData().getUserName(), FeatureEnum.ZPXF_ZHONGJI);
        EventBus.getDefault().post(new OrderEvent());
        Intent upload = click(repair, R.id.ll_goon);
        assertEquals(UploadImageActivity.class.getName(), upload.getComponent().getClassName());
        // The order travels as a JSON string extra, and the id field proves it is the order just
        // bought.
        assertTrue(upload.getStringExtra("repairOrderVO").contains("\"id\":" + order.getId()));

        // The screen is reopened after free mode is turned on, and continue then leads to the free
        // upload screen.
        PhotoRepairServer.get().setFreeMode(true);
        repair.finish();
        repair = openPeopleRepair();
        repair.findViewById(R.id.rl_level_3).performClick();
        Intent free = click(repair, R.id.ll_goon);
        assertEquals(FreeUploadImageActivity.class.getName(), free.getComponent().getClassName());
        // The level 3 row gives 2 in the "orderTpye" extra.
        assertEquals(2, free.getIntExtra("orderTpye", -1));
    }

    @Test
    public void faceSwapShowsItsPriceCaseAndVideoAndUploadsTwoPhotos() throws Exception {
        openMain();
        // The order is bought before the screen opens, so continue goes straight to the upload
        // screen.
        RepairOrderVO order = PhotoRepairServer.get().buyOrder(CacheUtils.getLoginData().getUserName(), FeatureEnum.ZPXF_RLHH);
        // Index 3 opens the face-swap variant, titled and priced as asserted below.
        Navigations.goActFeaturesRepair(3);
        FeaturesRepairActivity features = next();
        assertEquals("人脸互换", text(features, R.id.title));
        assertTrue(text(features, R.id.tv_prompt).contains("两张"));
        assertEquals("人脸互换，修复价格：29.90", text(features, R.id.tv_price));
        assertEquals(ViewCaseActivity.class.getName(), click(features, R.id.iv_case).getComponent().getClassName());
        // The video button passes the clip name that the video screen plays.
        assertEquals("face_swap", click(features, R.id.iv_video).getStringExtra("name"));
        Intent upload = click(features, R.id.ll_goon);
        // Face swap asks the upload screen for two photos.
        assertEquals(2, upload.getIntExtra("uploadNumber", -1));
        assertTrue(upload.getStringExtra("repairOrderVO").contains("\"id\":" + order.getId()));
    }

    @Test
    public void videoPlaysTheNamedClipAndBackCloses() throws Exception {
        openMain();
        Navigations.goActViewVideo("face_swap");
        ViewVideoActivity video = next();
        ShadowVideoView player = shadowOf((VideoView) video.findViewById(R.id.videoview));
        // The clip URI is built from the package name and the raw resource id, and the player must
        // already be in the started state.
        assertEquals("android.resource://" + video.getPackageName() + "/" + R.raw.face_swap, player.getVideoURIString());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        video.findViewById(R.id.iv_back).performClick();
        assertTrue(video.isFinishing());
    }

    @Test
    public void caseViewShowsBeforeAndAfterAndOffersRepair() throws Exception {
        openMain();
        // The second argument decides whether the repair button is shown.
        Navigations.goActViewCase(3, true);
        ViewCaseActivity view = next();
        assertShows(((ImageView) view.findViewById(R.id.iv_before)).getDrawable(), Constants.beforeIamges[3]);
        assertShows(((ImageView) view.findViewById(R.id.iv_later)).getDrawable(), Constants.laterIamges[3]);
        assertEquals(PeopleRepairActivity.class.getName(), click(view, R.id.tv_repair).getComponent().getClassName());

        Navigations.goActViewCase(3, false);
        assertEquals(View.GONE, ((Activity) next()).findViewById(R.id.tv_repair).getVisibility());
    }
}
