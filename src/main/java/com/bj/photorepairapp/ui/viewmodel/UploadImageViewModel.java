/*
 * Backs the upload screen: it creates a free order, sends the picked photos' file paths with
 * contact and remark for an order, and copies an order's result images into the app's download
 * folder. Each call runs synchronously. The upload and download calls set progressDialogLiveData
 * to true before their work and false after, then publish their DataResponse, so an observer sees
 * the dialog close just before the result arrives.
 */
package com.bj.photorepairapp.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.bj.photorepairapp.utils.PathUtil;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.solneto.xbqcore.base.BaseViewModel;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.net.PhotoRepairServer;
import com.solneto.xbqcore.net.common.DataResponse;
import com.solneto.xbqcore.net.photorepair.vo.RepairImageVO;
import com.solneto.xbqcore.net.photorepair.vo.RepairOrderVO;
import com.solneto.xbqcore.utils.CacheUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传待修复的照片，下载修复后的照片
 */
public class UploadImageViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> progressDialogLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<RepairOrderVO>> uploadImageLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<File>> downloadiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<RepairOrderVO>> freeOrderLiveData = new MutableLiveData<>();

    public void createFreeOrder(FeatureEnum feature) {
        freeOrderLiveData.setValue(PhotoRepairServer.get().createFreeOrder(CacheUtils.getLoginData().getUserName(), feature));
    }

    public void uploadImage(Context context, long orderId, String contact, String remark, List<ImageBean> images) {
        progressDialogLiveData.setValue(true);
        // Only file paths are sent, in the order the images were picked.
        List<String> paths = new ArrayList<>();
        for (ImageBean image : images) {
            paths.add(image.getImagePath());
        }
        DataResponse<RepairOrderVO> response = PhotoRepairServer.get()
                .uploadImages(CacheUtils.getLoginData().getUserName(), orderId, contact, remark, paths);
        progressDialogLiveData.setValue(false);
        uploadImageLiveData.setValue(response);
    }

    /**
     * Copies every result image of the order into PathUtil.getFileCacheDir().
     */
    public void dowloadImage(Context context, RepairOrderVO order) {
        progressDialogLiveData.setValue(true);
        File dir = new File(PathUtil.getFileCacheDir());
        // The response starts as a success carrying the folder and is replaced only by an
        // IOException. An order with no result images therefore still reports success and copies
        // nothing.
        DataResponse<File> response = new DataResponse<>(0, "成功", dir);
        try {
            // Whether the folder exists is checked only when the first FileOutputStream opens; if
            // it is missing that open throws, and the call reports failure.
            dir.mkdirs();
            for (RepairImageVO image : order.getImages()) {
                if (image.isResult()) {
                    // imageUrl is opened as a local file path and the copy keeps its file name, so
                    // /x/y/r1.jpg lands as download/r1.jpg. Two results with the same name leave
                    // only the last one.
                    File source = new File(image.getImageUrl());
                    try (InputStream in = new FileInputStream(source);
                         OutputStream out = new FileOutputStream(new File(dir, source.getName()))) {
                        byte[] buffer = new byte[8192];
                        // read returns -1 at end of file, which ends the loop; each pass writes
                        // exactly the n bytes just read.
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
            }
        } catch (IOException e) {
            // Files copied before the failure stay in the folder, but the response carries no
            // folder.
            response = new DataResponse<>(1, "下载失败", null);
        }
        progressDialogLiveData.setValue(false);
        downloadiveData.setValue(response);
    }
}
