/*
 * Only the exact string false turns toll mode off; any other is_toll value, including FALSE, keeps
 * it on.
 */
package com.bj.photorepairapp;

import com.solneto.xbqcore.utils.CacheUtils;

/**
 * 应用配置，来自登录结果
 */
public class AppConfig {
    /**
     * Toll (paid) mode unless the sign-in answer's config says is_toll is false.
     */
    public static boolean isToll() {
        return !"false".equals(CacheUtils.getLoginData().getConfig("is_toll", "true"));
    }
}
