/*
 * Routed service contract for health records, obtained as an IProvider. Callers set the user id,
 * save records one by one or as lists, replace or clear them, and query them by HealthConfig. They
 * can also start uploads for a device MAC, download from OSS by time range and type, and list day
 * or month timestamps.
 */
package com.zenveria.commponent.module.data.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.zenveria.commponent.module.data.HealthConfig
import com.zenveria.commponent.module.data.HealthData

/**
 * @Description 健康数据存储
 */
interface HealthDataService : IProvider {
    fun saveData(vararg datas:HealthData)
    fun saveData(dataList: List<HealthData>)

    suspend fun queryData(config:HealthConfig): List<HealthData?>
    fun replaceData(oldData:HealthData, newData:HealthData)
    fun setUid(uid: Int)
    fun deleteAllData()
    /** 开始上传 */
    fun startUpload(mac:String,vararg dataType:Int)
    /** 开始上传 */
    fun startUpload(mac: String)
    /**
     * 从OSS中下载
     */
    suspend fun downloadOssData(startTime:Long, endTime:Long, healthType: Int)

    /**
     * 查询天的数据
     */
    suspend fun queryDataDay(type: Int, time: Long,mac:String): List<Long>

    /**
     * 查询月的数据
     */
    suspend fun queryDataMonth(type: Int, time: Long,mac: String): List<Long>
}
