/*
 * Tests the order tab's list and the order detail and download screens against the shared
 * PhotoRepairServer. Orders are bought, uploaded and marked repaired on the server, and posting an
 * OrderEvent makes the tab reload its list. The click helpers idle the main looper and return the
 * intent the application was asked to start. pinch and fingers build real two-finger touch streams
 * to check zooming on the download screen.
 */
package com.bj.photorepairapp.ui.fragments;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bj.photorepairapp.AppTestSupport;
import com.bj.photorepairapp.MainActivity;
import com.bj.photorepairapp.R;
import com.bj.photorepairapp.customize.pinchimageview.PinchImageView;
import com.bj.photorepairapp.ui.activitys.CaseOrderActivity;
import com.bj.photorepairapp.ui.activitys.DownloadImageActivity;
import com.bj.photorepairapp.ui.activitys.UploadImageActivity;
import com.bj.photorepairapp.utils.Navigations;
import com.bj.photorepairapp.utils.PathUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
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

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest extends AppTestSupport {
    /**
     * The server is the same shared instance the screens use, so orders made here appear in them.
     */
    private final PhotoRepairServer server = PhotoRepairServer.get();

    private static String user() {
        return CacheUtils.getLoginData().getUserName();
    }

    /**
     * The order fragment is only created once its tab is selected, so the switch and the idle come
     * before the lookup by tag.
     */
    private static RecyclerView orders() throws Exception {
        MainActivity main = openMain();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_order);
        shadowOf(getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("order").getView().findViewById(R.id.recyclerview);
    }

    /**
     * The fragment reloads on an OrderEvent, and the idle lets the reload reach the list before it
     * is checked.
     */
    private static void reload() {
        EventBus.getDefault().post(new OrderEvent());
        shadowOf(getMainLooper()).idle();
    }

    private static Intent click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Intent click(RecyclerView list, int row, int child) {
        return click(list.getChildAt(row).findViewById(child));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Buys, uploads and marks repaired one order with the given result path, then rereads it from
     * the server. Index 0 is the newest order, because the list comes newest first, as the row
     * test below shows.
     */
    private RepairOrderVO repaired(String result) throws Exception {
        RepairOrderVO order = server.buyOrder(user(), FeatureEnum.ZPXF_CHUJI);
        server.uploadImages(user(), order.getId(), "555，A", "r", Collections.singletonList("/photo.jpg"));
        server.markRepaired(order.getId(), result);
        return server.getAllOrders(user()).getData().get(0);
    }

    /**
     * Only the file's existence and name matter, so three bytes are enough.
     */
    private static File photo() throws Exception {
        File file = File.createTempFile("result", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file;
    }

    @Test
    public void listsTheUsersOrdersAndReloadsOnAnOrderEvent() throws Exception {
        RecyclerView list = orders();
        // The empty-state view is a sibling of the list inside the same parent.
        View empty = ((View) list.getParent()).findViewById(R.id.rl_empty_data);
        assertEquals(View.VISIBLE, empty.getVisibility());
        server.buyOrder(user(), FeatureEnum.ZPXF_CHUJI);
        reload();
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals("初级修复", text(list.getChildAt(0), R.id.tv_order_type));
        assertEquals("等待上传", text(list.getChildAt(0), R.id.tv_order_status));
        assertEquals(CaseOrderActivity.class.getName(), click(list.getChildAt(0)).getComponent().getClassName());
        // reset clears the server's orders, and after reloading the list and empty state must
        // follow.
        server.reset();
        reload();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, empty.getVisibility());

        // With no login data, reloading shows the sign-in prompt instead of querying.
        CacheUtils.setLoginData(null);
        reload();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowButtonsUploadWhileNotUploadedElseOpenTheDetail() throws Exception {
        // The rows show newest first: the uploaded order at 0, face swap at 1, first level at 2.
        RecyclerView list = orders();
        server.buyOrder(user(), FeatureEnum.ZPXF_CHUJI);
        server.buyOrder(user(), FeatureEnum.ZPXF_RLHH);
        RepairOrderVO uploaded = server.buyOrder(user(), FeatureEnum.ZPXF_ZHONGJI);
        server.uploadImages(user(), uploaded.getId(), "555，A", "r", Collections.singletonList("/photo.jpg"));
        reload();
        // For an order that already has photos, the upload button opens the detail screen instead
        // of uploading.
        assertEquals(CaseOrderActivity.class.getName(), click(list, 0, R.id.tv_upload).getComponent().getClassName());
        assertEquals(2, click(list, 1, R.id.tv_upload).getIntExtra("uploadNumber", -1));
        Intent upload = click(list, 2, R.id.tv_upload);
        assertEquals(UploadImageActivity.class.getName(), upload.getComponent().getClassName());
        assertEquals(1, upload.getIntExtra("uploadNumber", -1));
        assertEquals(CaseOrderActivity.class.getName(), click(list, 2, R.id.tv_view_order).getComponent().getClassName());
    }

    @Test
    public void onTheHuaweiChannelInFreeModeViewOrderCancelsTheFreeOrder() throws Exception {
        // Sets the app's UMENG_CHANNEL meta-data in the package info before the screen opens, so
        // the channel check sees this value.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .applicationInfo.metaData.putString("UMENG_CHANNEL", "huawei");
        server.setFreeMode(true);
        RecyclerView list = orders();
        server.createFreeOrder(user(), FeatureEnum.ZPXF_GAOJI);
        reload();
        // In free mode on this channel, the view-order button cancels the free order; the row then
        // shows it as cancelled.
        click(list, 0, R.id.tv_view_order);
        assertEquals("订单已经取消", ShadowToast.getTextOfLatestToast());
        assertEquals("已取消", text(list.getChildAt(0), R.id.tv_order_status));
    }

    @Test
    public void detailShowsTheOrderAndItsStepsAndDownloadsWhenProcessed() throws Exception {
        openMain();
        RepairOrderVO order = repaired(photo().getPath());
        Navigations.goActViewOrder(order);
        Activity detail = next();
        assertEquals("2张", text(detail.getWindow().getDecorView(), R.id.tv_totle));
        assertEquals("初级修复", text(detail.getWindow().getDecorView(), R.id.tv_order_name));
        assertEquals("订单号：" + order.getOrderNo(), text(detail.getWindow().getDecorView(), R.id.tv_order_number));
        assertEquals(PhotoRepairServer.KEFU_QQ, text(detail.getWindow().getDecorView(), R.id.tv_kefu_desc));
        // A repaired order has all seven steps done, while a just-bought one has three and no
        // download button.
        assertEquals(7, stepsDone(detail));
        assertEquals(DownloadImageActivity.class.getName(), click(detail.findViewById(R.id.tv_download)).getComponent().getClassName());

        Navigations.goActViewOrder(server.buyOrder(user(), FeatureEnum.ZPXF_CHUJI));
        detail = next();
        assertEquals(View.GONE, detail.findViewById(R.id.tv_download).getVisibility());
        assertEquals(3, stepsDone(detail));
    }

    /** How many step rows show the completed text colour. */
    private static int stepsDone(Activity detail) {
        // Counts the rows whose second child, the step text, uses color_grey_500. It also requires
        // exactly seven rows.
        ViewGroup steps = detail.findViewById(R.id.step_view);
        int done = 0;
        for (int i = 0; i < steps.getChildCount(); i++) {
            TextView text = (TextView) ((ViewGroup) steps.getChildAt(i)).getChildAt(1);
            done += text.getCurrentTextColor() == ContextCompat.getColor(detail, R.color.color_grey_500) ? 1 : 0;
        }
        assertEquals(7, steps.getChildCount());
        return done;
    }

    /** Two fingers spread from span from to span to across the view's centre. */
    private static void pinch(View view, float from, float to) {
        // One finger goes down at x - from/2. A second joins, both move apart in ten steps, and
        // the second lifts. With from 100 and to 300, step 5 gives a span of 200, with fingers at
        // x - 100 and x + 100.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x - from / 2, y, 0));
        // Pointer index 1 is shifted into the action's index bits, which marks the second finger
        // as the one going down.
        view.dispatchTouchEvent(fingers(t, t + 10, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, from));
        for (int i = 1; i <= 10; i++) {
            // The span grows linearly, one tenth of the gap per 20 ms move.
            view.dispatchTouchEvent(fingers(t, t + 10 + 20 * i, MotionEvent.ACTION_MOVE, x, y, from + (to - from) * i / 10));
        }
        view.dispatchTouchEvent(fingers(t, t + 300, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, to));
    }

    /**
     * Builds a two-pointer event with ids 0 and 1, placed span/2 either side of x on the same y.
     * Precisions are 1, and meta state, buttons, device, edge flags, source and flags are all 0.
     */
    private static MotionEvent fingers(long down, long time, int action, float x, float y, float span) {
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        for (int i = 0; i < 2; i++) {
            properties[i].id = i;
            coords[i].x = x + (i == 0 ? -span : span) / 2;
            coords[i].y = y;
        }
        return MotionEvent.obtain(down, time, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void downloadSavesTheResultImagesOrSaysItFailed() throws Exception {
        openMain();
        File result = photo();
        Navigations.goActDownloadImage(repaired(result.getPath()));
        Activity download = next();
        PinchImageView image = download.findViewById(R.id.piv);
        // The image must have its drawable before pinching, or the zoom has nothing to scale.
        assertNotNull(awaitDrawable(image));
        pinch(image, 100, 300);
        // The spread triples the finger span, and the view must end up zoomed by more than 1.5.
        assertTrue("pinching out zooms in", image.getCurrentScale() > 1.5f);
        click(download.findViewById(R.id.ll_goon));
        // The saved file keeps the result's file name inside the cache folder.
        assertTrue(new File(PathUtil.getFileCacheDir(), result.getName()).exists());
        assertEquals("照片已下载，请前往" + PathUtil.getFileCacheDir() + "目录下查看", ShadowToast.getTextOfLatestToast());
        assertTrue(download.isFinishing());

        // A result path that does not exist makes the download fail. The screen stays open until
        // back is tapped.
        Navigations.goActDownloadImage(repaired("/no/such/result.jpg"));
        download = next();
        click(download.findViewById(R.id.ll_goon));
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        assertFalse(download.isFinishing());
        click(download.findViewById(R.id.iv_back));
        assertTrue(download.isFinishing());
    }
}
