package com.zenveria.health.module.friend.ui

import com.chad.library.adapter.base.BaseQuickAdapter

/** The adapter's rows, read as getData() by the Kotlin screens of this package as Java reads them. */
fun <T> BaseQuickAdapter<T, *>.getData(): MutableList<T> = data
