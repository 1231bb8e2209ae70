/*
 * Repair order states, each with the label returned by getDesc; RepairOrderVO starts every new
 * order at NOT_UPLOAD.
 */
package com.solneto.xbqcore.net.photorepair;

public enum RepairOrderStatusEnum {
    NOT_UPLOAD("等待上传"),
    NOT_PROCESS("等待处理"),
    PROCESSED("已处理"),
    CANCELED("已取消");

    private final String desc;

    RepairOrderStatusEnum(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
