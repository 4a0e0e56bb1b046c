/*
 * Declares a JPush JCommonService subclass that adds no behavior.
 */
package com.zenveria.health.service;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
