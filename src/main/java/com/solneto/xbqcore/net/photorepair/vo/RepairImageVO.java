/*
 * Immutable image entry of an order. The result flag decides whether dowloadImage copies it, and
 * dowloadImage opens imageUrl as a local file path.
 */
package com.solneto.xbqcore.net.photorepair.vo;

/**
 * 订单的一张图片：用户上传的原图，或修复后的结果图
 */
public class RepairImageVO {
    private final String imageUrl;
    private final boolean result;

    public RepairImageVO(String imageUrl, boolean result) {
        this.imageUrl = imageUrl;
        this.result = result;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isResult() {
        return result;
    }
}
