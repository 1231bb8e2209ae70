package com.solneto.xbqcore.base;

import androidx.lifecycle.ViewModel;

/**
 * BaseViewModel:基类ViewModel，界面的数据都经由它的 LiveData 交给界面
 **/
public abstract class BaseViewModel extends ViewModel {
}
