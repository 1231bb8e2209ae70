/*
 * Holds the ARouter path table and one static launcher per screen. Each launcher builds the route
 * for its path constant, attaches that screen's extras under fixed string keys and navigates with
 * FLAG_ACTIVITY_SINGLE_TOP. With that flag, a screen already on top is reused rather than stacked
 * again. Target activities must read the same keys, and these path strings must match the paths
 * their routes are registered under.
 */
package com.bj.photorepairapp.utils;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solneto.xbqcore.net.photorepair.vo.RepairOrderVO;

import java.util.ArrayList;

/**
 * 统一管理路由
 */
public class Navigations {
    /**
     * Every path starts with the /repairu segment, which ARouter takes as the route group, so all
     * these routes share one group.
     */
    public final static String REPAIR_ACT_PROTOCOL = "/repairu/act/protocol";
    public final static String REPAIR_ACT_MAIN = "/repairu/act/main";
    public final static String REPAIR_ACT_VIEW_CASE = "/repairu/act/view_case";
    public final static String REPAIR_ACT_FEATURES_REPAIR = "/repairu/act/features_repair";
    public final static String REPAIR_ACT_UPLOAD_IMAGE = "/repairu/act/upload_image";
    public final static String REPAIR_ACT_FREE_UPLOAD_IMAGE = "/repairu/act/free_upload_image";
    public final static String REPAIR_ACT_VIEW_VIDEO = "/repairu/act/view_video";
    public final static String REPAIR_ACT_VIEW_IMAGE = "/repairu/act/view_image";
    public final static String REPAIR_ACT_PEOPLE_REPAIR = "/repairu/act/people_repair";
    public final static String REPAIR_ACT_VIEW_ORDWE = "/repairu/act/view_order";
    public final static String REPAIR_ACT_DOWLOAD_IMAGE = "/repairu/act/dowload_image";

    /**
     * 协议界面
     */
    public static void goActProtocol() {
        ARouter.getInstance()
                .build(REPAIR_ACT_PROTOCOL)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 首页界面
     */
    public static void goActMain() {
        ARouter.getInstance()
                .build(REPAIR_ACT_MAIN)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 查看案列
     */
    public static void goActViewCase(int position, boolean repair) {
        // position and repair travel as int and boolean extras; the receiver must read them under
        // these exact keys.
        ARouter.getInstance()
                .build(REPAIR_ACT_VIEW_CASE)
                .withInt("position", position)
                .withBoolean("repair", repair)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 特色修改
     */
    public static void goActFeaturesRepair(int type) {
        ARouter.getInstance()
                .build(REPAIR_ACT_FEATURES_REPAIR)
                .withInt("type", type)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 上传多张图片，或者单张图片
     */
    public static void goActUploadImage(int uploadNumber, RepairOrderVO repairOrderVO) {
        // withObject serializes the order through ARouter's SerializationService, so one must be
        // provided for the object to reach the target. OrderFragment passes
        // UploadImageActivity.TYPE_ONE or TYPE_TWO as uploadNumber.
        ARouter.getInstance()
                .build(REPAIR_ACT_UPLOAD_IMAGE)
                .withInt("uploadNumber", uploadNumber)
                .withObject("repairOrderVO", repairOrderVO)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 免费上传功能
     */
    public static void goActFreeUploadImage(int uploadNumber, int orderTpye) {
        // Free uploads carry no order object, only the upload count and an order type under the
        // key "orderTpye". The receiver must read that key with the same spelling.
        ARouter.getInstance()
                .build(REPAIR_ACT_FREE_UPLOAD_IMAGE)
                .withInt("uploadNumber", uploadNumber)
                .withInt("orderTpye", orderTpye)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 查看视频
     */
    public static void goActViewVideo(String name) {
        ARouter.getInstance()
                .build(REPAIR_ACT_VIEW_VIDEO)
                .withString("name", name)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 查看大图
     */
    public static void goActViewImage(ArrayList<String> urls) {
        // The viewer receives the image addresses as a String ArrayList extra under "urls".
        ARouter.getInstance()
                .build(REPAIR_ACT_VIEW_IMAGE)
                .withStringArrayList("urls", urls)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 人像修复
     */
    public static void goActPeopleRepair() {
        ARouter.getInstance()
                .build(REPAIR_ACT_PEOPLE_REPAIR)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 查看订单详情
     */
    public static void goActViewOrder(RepairOrderVO repairOrderVO) {
        // OrderFragment calls this for row taps and for child taps on orders past NOT_UPLOAD. The
        // order is serialized the same way as on the upload route.
        ARouter.getInstance()
                .build(REPAIR_ACT_VIEW_ORDWE)
                .withObject("repairOrderVO", repairOrderVO)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }

    /**
     * 下载图片
     */
    public static void goActDownloadImage(RepairOrderVO repairOrderVO) {
        // Passes the order under the same "repairOrderVO" key used by the view-order and upload
        // routes.
        ARouter.getInstance()
                .build(REPAIR_ACT_DOWLOAD_IMAGE)
                .withObject("repairOrderVO",repairOrderVO)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .navigation();
    }
}
