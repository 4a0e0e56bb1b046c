/*
 * Shared constants for friend screens: the three modes of the permission edit page and the request
 * codes used for activity results.
 */
package com.zenveria.health.module.friend.ui

const val ACTIVE_PERMISSION_TYPE = 233  //主动添加
const val PASSIVE_PERMISSION_TYPE = 234  //被动添加
const val EDIT_PERMISSION_TYPE = 235  //编辑权限


const val ADD_ID_REQUEST = 10005
const val EDIT_HOME_REQUEST = 10003
const val EDIT_ID_REQUEST = 10002
const val EDIT_SINGLE_REQUEST = 10001
const val ADD_COMMON_REQUEST = 10004
