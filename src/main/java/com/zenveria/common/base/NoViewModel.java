package com.zenveria.common.base;

/**
 * View model for screens that keep no state of their own.
 */
public class NoViewModel extends BaseViewModel {
}
