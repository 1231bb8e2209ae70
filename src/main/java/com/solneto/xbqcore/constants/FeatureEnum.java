/*
 * Repair features, each carrying the label returned by getDesc; code that uses ordinal() depends
 * on this declaration order.
 */
package com.solneto.xbqcore.constants;

/**
 * 照片修复的功能，顺序与修复级别 0..2 和人脸互换 3 一致
 */
public enum FeatureEnum {
    ZPXF_CHUJI("初级修复"),
    ZPXF_ZHONGJI("中级修复"),
    ZPXF_GAOJI("高级修复"),
    ZPXF_RLHH("人脸互换");

    private final String desc;

    FeatureEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
