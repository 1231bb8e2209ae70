/*
 * Immutable sign-in result. getConfig handles both a missing config map and a missing key by
 * returning defaultValue, which covers the empty LoginVO that CacheUtils hands out before sign-in.
 */
package com.solneto.xbqcore.net.common.vo;

import java.util.Map;

/**
 * 登录结果：用户、会员状态和应用配置
 */
public class LoginVO {
    private final String userName;
    private final boolean vip;
    private final Map<String, String> config;

    public LoginVO(String userName, boolean vip, Map<String, String> config) {
        this.userName = userName;
        this.vip = vip;
        this.config = config;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isVip() {
        return vip;
    }

    public String getConfig(String key, String defaultValue) {
        String value = config == null ? null : config.get(key);
        return value == null ? defaultValue : value;
    }
}
