/*
 * Mutable repair order. Its identity, type label and free flag are fixed at construction, while
 * status, contact and remark change later through setters. The order owns its images list and
 * hands it out live, so images are added by mutating what getImages() returns.
 */
package com.solneto.xbqcore.net.photorepair.vo;

import com.solneto.xbqcore.net.photorepair.RepairOrderStatusEnum;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * 修复订单
 */
public class RepairOrderVO {
    private long id;
    private String orderNo;
    private String repairTypeDesc;
    private RepairOrderStatusEnum status;
    private Timestamp createTime;
    private List<RepairImageVO> images = new ArrayList<>();
    private String contact;
    private String remark;
    private boolean free;

    public RepairOrderVO(long id, String orderNo, String repairTypeDesc, boolean free) {
        this.id = id;
        this.orderNo = orderNo;
        this.repairTypeDesc = repairTypeDesc;
        this.free = free;
        this.status = RepairOrderStatusEnum.NOT_UPLOAD;
        // createTime is the device clock at the moment this object is built.
        this.createTime = new Timestamp(System.currentTimeMillis());
    }

    public long getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getRepairTypeDesc() {
        return repairTypeDesc;
    }

    public RepairOrderStatusEnum getStatus() {
        return status;
    }

    public void setStatus(RepairOrderStatusEnum status) {
        this.status = status;
    }

    public Timestamp getCreateTime() {
        return createTime;
    }

    public List<RepairImageVO> getImages() {
        return images;
    }

    public String getContact() {
        return contact;
    }

    /**
     * contact and remark stay null until their setters run.
     */
    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isFree() {
        return free;
    }
}
