/*
 * Fetches one page of warning history from the guard API and hands the result to the caller's
 * observer. Nothing is cached here.
 */
package com.zenveria.common.work;

import com.zenveria.common.network.BaseObserver;
import com.zenveria.common.network.NetworkScheduler;
import com.zenveria.common.network.RetrofitManager;
import com.zenveria.common.network.entity.healthwarning.HealthWaringHistoryBean;

import java.util.List;

/**
 * Pages of the health warnings raised for the user, newest first.
 */
public class FamilyWarningNet {

    /**
     * The request is transformed by NetworkScheduler's compose before subscribing. Success and
     * error both reach the given observer.
     */
    public static void getWarningHistory(int page, BaseObserver<List<HealthWaringHistoryBean>> observer) {
        RetrofitManager.Companion.getInstance().apiGuard().getWarningHistory(page)
                .compose(NetworkScheduler.INSTANCE.compose())
                .subscribe(observer);
    }
}
