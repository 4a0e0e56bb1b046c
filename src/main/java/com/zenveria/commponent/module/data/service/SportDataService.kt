/*
 * Routed service contract for sport records: set the user id, then save a record or upload, both
 * suspending.
 */
package com.zenveria.commponent.module.data.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.zenveria.commponent.module.data.SportData

/**
 * @Description 运动数据服务
 */
interface SportDataService : IProvider {
    fun setUid(uid:Int)
    suspend fun save(data:SportData)
    suspend fun uploadDevice()
}
