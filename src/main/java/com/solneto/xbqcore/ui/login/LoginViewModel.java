/*
 * Runs one synchronous sign-in through PhotoRepairServer and publishes the DataResponse; setValue
 * requires the main thread.
 */
package com.solneto.xbqcore.ui.login;

import androidx.lifecycle.MutableLiveData;

import com.solneto.xbqcore.base.BaseViewModel;
import com.solneto.xbqcore.net.PhotoRepairServer;
import com.solneto.xbqcore.net.common.DataResponse;
import com.solneto.xbqcore.net.common.vo.LoginVO;
import com.solneto.xbqcore.utils.CacheUtils;

/**
 * 登录：成功后把登录信息缓存起来
 */
public class LoginViewModel extends BaseViewModel {
    public final MutableLiveData<DataResponse<LoginVO>> loginLiveData = new MutableLiveData<>();

    public void login(String appCode, String userName, String password) {
        DataResponse<LoginVO> response = PhotoRepairServer.get().login(appCode, userName, password);
        // Caching only on success keeps the previous login after a failed attempt. Caching before
        // setValue means observers that read CacheUtils already see the new login.
        if (response.success()) {
            CacheUtils.setLoginData(response.getData());
        }
        loginLiveData.setValue(response);
    }
}
