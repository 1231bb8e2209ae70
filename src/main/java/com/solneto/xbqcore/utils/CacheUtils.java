/*
 * Holds the login in a static field only for the life of the process. Before sign-in each call
 * builds a new LoginVO, so those results are never the same object.
 */
package com.solneto.xbqcore.utils;

import com.solneto.xbqcore.net.common.vo.LoginVO;

/**
 * 缓存登录信息
 */
public class CacheUtils {
    private static LoginVO loginData;

    /**
     * The last sign-in answer; an empty one (no user, no config) before any sign-in.
     */
    public static LoginVO getLoginData() {
        return loginData == null ? new LoginVO(null, false, null) : loginData;
    }

    public static void setLoginData(LoginVO data) {
        loginData = data;
    }
}
