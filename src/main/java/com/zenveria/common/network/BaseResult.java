package com.zenveria.common.network;

/**
 * A server reply as BaseObserver reads it: a status code, a message and the payload.
 */
public interface BaseResult<T> {
    boolean isSuccess();

    T data();

    int getCode();

    String getMsg();
}
