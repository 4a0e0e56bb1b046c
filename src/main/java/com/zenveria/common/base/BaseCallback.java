package com.zenveria.common.base;

/**
 * Result callback for asynchronous queries: a status code and the result.
 */
public interface BaseCallback<T> {
    void callback(int code, T data);
}
