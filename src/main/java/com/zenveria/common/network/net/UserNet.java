/*
 * Sends user, friend and payment-confirmation requests. Unlike SysNet these are instance methods,
 * so a caller needs a UserNet object, though it holds no state. Each one picks a service from the
 * shared RetrofitManager, applies NetworkScheduler's transformer and subscribes the caller's
 * BaseObserver, which starts the request and gets the result or error.
 */
package com.zenveria.common.network.net;

import com.zenveria.common.network.BaseObserver;
import com.zenveria.common.network.NetworkScheduler;
import com.zenveria.common.network.RetrofitManager;
import com.zenveria.common.network.entity.BasicResponse;
import com.zenveria.common.network.entity.friend.FamilyMemberModel;
import com.zenveria.common.network.entity.user.GradeModel;
import com.zenveria.common.storage.model.UserModel;

/**
 * User, friend and purchase-confirmation requests delivered to a BaseObserver on the main thread.
 */
public class UserNet {

    /**
     * Looks up the shared instance on every call; no reference is kept in a field.
     */
    private static RetrofitManager manager() {
        return RetrofitManager.Companion.getInstance();
    }

    /**
     * n is passed through unchanged to the user service.
     */
    public void getGrade(int n, BaseObserver<GradeModel> observer) {
        manager().apiUser().getGrade(n).compose(NetworkScheduler.INSTANCE.compose()).subscribe(observer);
    }

    /**
     * One string parameter is passed through as given; nothing here checks its form.
     */
    public void findUserInformation(String idOrPhone, BaseObserver<FamilyMemberModel> observer) {
        manager().apiFriend().findUserInformation(idOrPhone).compose(NetworkScheduler.INSTANCE.compose()).subscribe(observer);
    }

    /**
     * Takes no input; the Integer count arrives in the observer.
     */
    public void getHandleNumber(BaseObserver<Integer> observer) {
        manager().apiFriend().getHandleNumber().compose(NetworkScheduler.INSTANCE.compose()).subscribe(observer);
    }

    /**
     * This method and the next two all send the caller's orderNo to the pay service, and each
     * returns a different result type.
     */
    public void membersPayed(String orderNo, BaseObserver<UserModel> observer) {
        manager().apiWakePay().membersPayed(orderNo).compose(NetworkScheduler.INSTANCE.compose()).subscribe(observer);
    }

    /**
     * The result type is Object, so the observer gets no typed data.
     */
    public void guradPayCallback(String orderNo, BaseObserver<Object> observer) {
        manager().apiWakePay().guradPayCallback(orderNo).compose(NetworkScheduler.INSTANCE.compose()).subscribe(observer);
    }

    /**
     * The result is the nested SyncAppPayOrderData type of BasicResponse.
     */
    public void syncAppPayOrder(String orderNo, BaseObserver<BasicResponse.SyncAppPayOrderData> observer) {
        manager().apiWakePay().syncAppPayOrder(orderNo).compose(NetworkScheduler.INSTANCE.compose()).subscribe(observer);
    }
}
