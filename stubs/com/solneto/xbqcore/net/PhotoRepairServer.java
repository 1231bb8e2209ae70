// Stand-in for the maker's photo-repair server, which cannot be had here: sign-in, products, orders,
// photo upload, free orders and their cancel, kept in memory in this process. Sign-in and paying are
// stand-ins: every user signs in, nobody is VIP, the app is in toll mode and no order is bought; only a
// test's own call may buy an order, switch to free mode, refuse sign-in or mark an order repaired.
package com.solneto.xbqcore.net;

import com.google.gson.Gson;
import com.solneto.xbqcore.constants.FeatureEnum;
import com.solneto.xbqcore.net.common.DataResponse;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.net.common.vo.ProductVO;
import com.solneto.xbqcore.net.photorepair.RepairOrderStatusEnum;
import com.solneto.xbqcore.net.photorepair.vo.RepairImageVO;
import com.solneto.xbqcore.net.photorepair.vo.RepairOrderVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PhotoRepairServer {
    public static final String KEFU_QQ = "800012345";
    private static final PhotoRepairServer INSTANCE = new PhotoRepairServer();
    private static final Gson GSON = new Gson();

    private final List<RepairOrderVO> orders = new ArrayList<>();
    private final Map<Long, String> owners = new HashMap<>();
    private long lastId;
    private boolean freeMode;
    private boolean refuseSignIn;

    public static PhotoRepairServer get() {
        return INSTANCE;
    }

    public synchronized DataResponse<LoginVO> login(String appCode, String userName, String password) {
        if (refuseSignIn || userName == null || userName.isEmpty()) {
            return fail("登录失败");
        }
        Map<String, String> config = new HashMap<>();
        config.put("kefuqq", KEFU_QQ);
        config.put("is_toll", String.valueOf(!freeMode));
        return ok(new LoginVO(userName, false, config));
    }

    public synchronized DataResponse<List<ProductVO>> loadProducts(FeatureEnum feature) {
        return ok(Collections.singletonList(new ProductVO(feature, price(feature))));
    }

    /**
     * The user's orders, newest first, as copies: later changes on the server don't reach them.
     */
    public synchronized DataResponse<List<RepairOrderVO>> getAllOrders(String userName) {
        if (userName == null) {
            return fail("请先登录");
        }
        List<RepairOrderVO> list = new ArrayList<>();
        for (RepairOrderVO order : orders) {
            if (owners.get(order.getId()).equals(userName)) {
                list.add(0, copy(order));
            }
        }
        return ok(list);
    }

    public synchronized DataResponse<RepairOrderVO> uploadImages(String userName, long orderId, String contact, String remark, List<String> paths) {
        RepairOrderVO order = find(userName, orderId);
        if (order == null || order.getStatus() != RepairOrderStatusEnum.NOT_UPLOAD) {
            return fail("订单不是等待上传的状态");
        }
        if (paths.isEmpty()) {
            return fail("没有图片");
        }
        for (String path : paths) {
            order.getImages().add(new RepairImageVO(path, false));
        }
        order.setContact(contact);
        order.setRemark(remark);
        order.setStatus(RepairOrderStatusEnum.NOT_PROCESS);
        return ok(copy(order));
    }

    public synchronized DataResponse<RepairOrderVO> createFreeOrder(String userName, FeatureEnum feature) {
        if (!freeMode) {
            return fail("当前不是免费模式");
        }
        return ok(copy(newOrder(userName, feature, true)));
    }

    public synchronized DataResponse<RepairOrderVO> cancelFreeOrder(String userName, long orderId) {
        RepairOrderVO order = find(userName, orderId);
        if (order == null || !order.isFree() || order.getStatus() == RepairOrderStatusEnum.PROCESSED) {
            return fail("订单无法取消");
        }
        order.setStatus(RepairOrderStatusEnum.CANCELED);
        return ok(copy(order));
    }

    /** Payment's part, for tests: the user has bought an order of that feature. */
    public synchronized RepairOrderVO buyOrder(String userName, FeatureEnum feature) {
        return copy(newOrder(userName, feature, false));
    }

    /** The retoucher's part, for tests: the order is repaired with these result images. */
    public synchronized void markRepaired(long orderId, String... resultPaths) {
        RepairOrderVO order = find(owners.get(orderId), orderId);
        for (String path : resultPaths) {
            order.getImages().add(new RepairImageVO(path, true));
        }
        order.setStatus(RepairOrderStatusEnum.PROCESSED);
    }

    public synchronized void setFreeMode(boolean freeMode) {
        this.freeMode = freeMode;
    }

    public synchronized void setRefuseSignIn(boolean refuseSignIn) {
        this.refuseSignIn = refuseSignIn;
    }

    /** Forgets every order and setting, as a new server would. */
    public synchronized void reset() {
        orders.clear();
        owners.clear();
        freeMode = false;
        refuseSignIn = false;
    }

    private RepairOrderVO newOrder(String userName, FeatureEnum feature, boolean free) {
        RepairOrderVO order = new RepairOrderVO(++lastId, "NO" + (100000 + lastId), feature.getDesc(), free);
        orders.add(order);
        owners.put(order.getId(), userName);
        return order;
    }

    private RepairOrderVO find(String userName, long orderId) {
        for (RepairOrderVO order : orders) {
            if (order.getId() == orderId && owners.get(orderId).equals(userName)) {
                return order;
            }
        }
        return null;
    }

    private static BigDecimal price(FeatureEnum feature) {
        switch (feature) {
            case ZPXF_CHUJI:
                return new BigDecimal("9.90");
            case ZPXF_ZHONGJI:
                return new BigDecimal("19.90");
            case ZPXF_GAOJI:
                return new BigDecimal("39.90");
            default:
                return new BigDecimal("29.90");
        }
    }

    private static RepairOrderVO copy(RepairOrderVO order) {
        return GSON.fromJson(GSON.toJson(order), RepairOrderVO.class);
    }

    private static <T> DataResponse<T> ok(T data) {
        return new DataResponse<>(0, "成功", data);
    }

    private static <T> DataResponse<T> fail(String message) {
        return new DataResponse<>(1, message, null);
    }
}
