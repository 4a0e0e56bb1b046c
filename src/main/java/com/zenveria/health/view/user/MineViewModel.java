package com.zenveria.health.view.user;

import com.zenveria.common.base.BaseViewModel;

/** The mine tab's view model: the tab loads through UserNet and SysNet, so it holds no state. */
public class MineViewModel extends BaseViewModel {
}
