/*
 * Exercises UploadImageActivity against the shared PhotoRepairServer. Each test opens main so a
 * user is signed in, gets or buys an order, opens the screen through Navigations, adds photos with
 * the add tile and pickPhotos, fills the three text fields, and taps continue. The stored order is
 * then read back from the server. A small EventBus subscriber counts the OrderEvent posted after a
 * successful upload.
 */
package com.bj.photorepairapp.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bj.photorepairapp.AppTestSupport;
import com.bj.photorepairapp.R;
import com.bj.photorepairapp.ui.activitys.UploadImageActivity;
import com.bj.photorepairapp.ui.activitys.ViewImageActivity;
import com.bj.photorepairapp.utils.Navigations;
import com.solneto.xbqcore.bean.OrderEvent;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.net.PhotoRepairServer;
import com.solneto.xbqcore.net.photorepair.RepairOrderStatusEnum;
import com.solneto.xbqcore.net.photorepair.vo.RepairOrderVO;
import com.solneto.xbqcore.utils.CacheUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class UploadImageActivityTest extends AppTestSupport {

    /**
     * Counts OrderEvent posts. It is registered only around one upload, so the count belongs to
     * that upload alone.
     */
    public static class Events {
        int count;

        @Subscribe
        public void onOrder(OrderEvent event) {
            count++;
        }
    }

    private static String user() {
        return CacheUtils.getLoginData().getUserName();
    }

    private static UploadImageActivity openUpload(int uploadNumber, RepairOrderVO order) throws Exception {
        Navigations.goActUploadImage(uploadNumber, order);
        return next();
    }

    /**
     * The last row of the list is the add tile. Tapping it and then picking supplies count photos.
     */
    private static void addPhotos(UploadImageActivity upload, int count) throws Exception {
        RecyclerView list = upload.findViewById(R.id.recyclerview);
        list.getChildAt(list.getChildCount() - 1).performClick();
        pickPhotos(upload, count);
    }

    private static void fill(UploadImageActivity upload, int id, String text) {
        ((EditText) upload.findViewById(id)).setText(text);
    }

    /**
     * The continue tap's work is posted, so the looper is idled before results are read.
     */
    private static void upload(UploadImageActivity upload) {
        upload.findViewById(R.id.ll_goon).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void uploadSendsThePhotoContactAndRemarkToTheOrder() throws Exception {
        openMain();
        RepairOrderVO order = PhotoRepairServer.get().buyOrder(user(), FeatureEnum.ZPXF_CHUJI);
        UploadImageActivity upload = openUpload(1, order);
        addPhotos(upload, 1);
        RecyclerView list = upload.findViewById(R.id.recyclerview);
        // The add tile stays after the limit of one photo is reached, but tapping it only shows a
        // toast.
        list.getChildAt(list.getChildCount() - 1).performClick();
        assertEquals("此任务最多上传一张照片", ShadowToast.getTextOfLatestToast());
        fill(upload, R.id.et_name, "A");
        fill(upload, R.id.et_phone, "555");
        fill(upload, R.id.et_remark, "修复划痕");
        // The counter shows the remark length out of 60: the remark has four characters, giving
        // "4/60".
        assertEquals("4/60", ((TextView) upload.findViewById(R.id.tv_number)).getText().toString());
        Events events = new Events();
        EventBus.getDefault().register(events);
        upload(upload);
        // The subscriber is unregistered at once, so it never counts events from later steps or
        // tests.
        EventBus.getDefault().unregister(events);

        // The first of the user's orders is the only one here, so it is the order just uploaded
        // to.
        RepairOrderVO stored = PhotoRepairServer.get().getAllOrders(user()).getData().get(0);
        assertEquals(RepairOrderStatusEnum.NOT_PROCESS, stored.getStatus());
        assertEquals(1, stored.getImages().size());
        // The contact is stored as phone then name, joined by a full-width comma.
        assertEquals("555，A", stored.getContact());
        assertEquals("修复划痕", stored.getRemark());
        assertEquals(1, events.count);
        assertEquals("照片已上传，请前往订单界面查看", ShadowToast.getTextOfLatestToast());
        assertTrue(upload.isFinishing());
    }

    @Test
    public void freeUploadCreatesAFreeOrderOfItsTypeAndUploadsToIt() throws Exception {
        PhotoRepairServer.get().setFreeMode(true);
        openMain();
        // No order exists beforehand. The upload creates a free order whose type comes from the
        // second argument, 2, stored as the third level's description.
        Navigations.goActFreeUploadImage(1, 2);
        UploadImageActivity upload = next();
        addPhotos(upload, 1);
        fill(upload, R.id.et_name, "A");
        fill(upload, R.id.et_phone, "555");
        fill(upload, R.id.et_remark, "r");
        upload(upload);

        RepairOrderVO stored = PhotoRepairServer.get().getAllOrders(user()).getData().get(0);
        assertTrue(stored.isFree());
        assertEquals("高级修复", stored.getRepairTypeDesc());
        assertEquals(RepairOrderStatusEnum.NOT_PROCESS, stored.getStatus());
        assertEquals(1, stored.getImages().size());
        assertTrue(upload.isFinishing());
    }

    @Test
    public void theFourChecksRunInOrder() throws Exception {
        openMain();
        // Each check stops the upload, so filling one field at a time moves to the next message in
        // a fixed order: photos, name, phone, remark.
        UploadImageActivity upload = openUpload(1, PhotoRepairServer.get().buyOrder(user(), FeatureEnum.ZPXF_CHUJI));
        upload(upload);
        assertEquals("请先添加要上传的图片", ShadowToast.getTextOfLatestToast());
        addPhotos(upload, 1);
        upload(upload);
        assertEquals("请填写联系人", ShadowToast.getTextOfLatestToast());
        fill(upload, R.id.et_name, "A");
        upload(upload);
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
        fill(upload, R.id.et_phone, "555");
        upload(upload);
        assertEquals("请填写修复要求", ShadowToast.getTextOfLatestToast());
        // A failed check leaves the screen open.
        assertFalse(upload.isFinishing());
    }

    @Test
    public void aRefusedUploadShowsTheServersMessageAndStays() throws Exception {
        openMain();
        RepairOrderVO order = PhotoRepairServer.get().buyOrder(user(), FeatureEnum.ZPXF_CHUJI);
        // Uploading once directly on the server moves the order out of the waiting-for-upload
        // state, so the screen's own upload is refused and the server's message is shown.
        PhotoRepairServer.get().uploadImages(user(), order.getId(), "1，B", "x", Collections.singletonList("/p.jpg"));
        UploadImageActivity upload = openUpload(1, order);
        addPhotos(upload, 1);
        fill(upload, R.id.et_name, "A");
        fill(upload, R.id.et_phone, "555");
        fill(upload, R.id.et_remark, "r");
        upload(upload);
        assertEquals("订单不是等待上传的状态", ShadowToast.getTextOfLatestToast());
        assertFalse(upload.isFinishing());
    }

    @Test
    public void twoPhotosAtMostAndEachCanBeViewedReplacedOrDeleted() throws Exception {
        openMain();
        UploadImageActivity upload = openUpload(2, PhotoRepairServer.get().buyOrder(user(), FeatureEnum.ZPXF_RLHH));
        // The add tile is still the last row, so the list holds three rows: two photos and the
        // tile.
        addPhotos(upload, 2);
        RecyclerView list = upload.findViewById(R.id.recyclerview);
        list.getChildAt(list.getChildCount() - 1).performClick();
        assertEquals("此任务最多上传两张照片", ShadowToast.getTextOfLatestToast());

        // Item 2 opens the viewer with both photos.
        chooseForPhoto(list, 0, 2);
        ViewImageActivity view = next();
        assertEquals(2, ((LinearLayout) view.findViewById(R.id.ll_images)).getChildCount());

        // Item 0 replaces the second photo through the picker. Viewing again must then give a
        // different second URL, while the count stays at two.
        chooseForPhoto(list, 1, 0);
        pickPhotos(upload, 1);
        chooseForPhoto(list, 1, 2);
        ViewImageActivity replaced = next();
        assertEquals(2, replaced.getIntent().getStringArrayListExtra("urls").size());
        assertFalse(view.getIntent().getStringArrayListExtra("urls").get(1)
                .equals(replaced.getIntent().getStringArrayListExtra("urls").get(1)));

        // Item 1 deletes the first photo, which leaves two rows: one photo and the add tile.
        chooseForPhoto(list, 0, 1);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** Taps the photo at position and picks item (替换, 删除, 查看大图) in its dialog. */
    private static void chooseForPhoto(RecyclerView list, int position, int item) {
        // The idle first lets the list lay out its rows after the previous change, so getChildAt
        // finds the tapped photo.
        shadowOf(getMainLooper()).idle();
        list.getChildAt(position).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog must offer exactly three actions.
        assertEquals(3, dialog.getListView().getAdapter().getCount());
        shadowOf(dialog.getListView()).performItemClick(item);
        shadowOf(getMainLooper()).idle();
    }
}
