/*
 * Builds the notification-switch list for the connected watch in an IO job and posts it to
 * msgModelList. It then saves the user's edits as JSON and sends each switch to the watch. Rows
 * come in this order: calls, messages, the packages in the watch's notice map, the bundled package
 * list, and last "Other". Each row's on state comes from the stored notice list, matched by
 * package name, and defaults to off.
 */
package com.zenveria.feature.device.viewModel

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.storage.DeviceDao
import com.zenveria.common.storage.DeviceSettingDao
import com.zenveria.common.storage.model.AppMessageModel
import com.zenveria.common.storage.model.DeviceSettingModel
import com.zenveria.commponent.ServiceManager
import com.zenveria.commponent.module.ble.BleOrderManager
import com.zenveria.feature.device.R

/**
 * The per-app notification switches of the connected watch: built from the watch's notice map, the
 * bundled list of chat apps and the installed packages, merged with the stored choices.
 */
class DeviceNotifyViewModel : BaseViewModel() {

    private val _msgModelList = MutableLiveData<MutableList<AppMessageModel>>()
    val msgModelList: LiveData<MutableList<AppMessageModel>> = _msgModelList

    fun loadAppList(context: Context) {
        // Only the application context is used inside the background job.
        val appContext = context.applicationContext
        launchIO {
            val mac = ServiceManager.getDeviceService().currentDeviceMac
            // Keyed by package name; when a name is stored twice, the last entry wins.
            val stored = DeviceSettingDao.getDeviceSettingModel(mac).noticeList.associateBy { it.packageName }
            val list = mutableListOf<AppMessageModel>()
            list.add(entry(stored, CALL, appContext.getString(R.string.device_notify_call)))
            list.add(entry(stored, MESSAGES, appContext.getString(R.string.device_notify_sms)))
            // LinkedHashSet keeps the watch's packages first and drops any repeats that the
            // bundled list adds.
            val packages = LinkedHashSet<String>(DeviceDao.getAppNoticeMap(mac).keys)
            packages.addAll(otherPackages(appContext))
            val pm = appContext.packageManager
            for (pkg in packages) {
                val label = try {
                    pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)).toString()
                } catch (e: PackageManager.NameNotFoundException) {
                    // Packages not installed on the phone are left out of the list.
                    continue
                }
                list.add(entry(stored, pkg, label))
            }
            list.add(entry(stored, OTHER, appContext.getString(R.string.device_notify_other)))
            // Uses postValue because this runs off the main thread.
            _msgModelList.postValue(list)
        }
    }

    fun saveSetting(model: DeviceSettingModel?, list: List<AppMessageModel>) {
        // A null model saves nothing.
        if (model == null) return
        model.noticeJson = Gson().toJson(list)
        DeviceSettingDao.save(model)
    }

    /** Switches one notice type on the watch: calls 1, SMS 33, other apps their mapped type (else 33). */
    fun sendOrder(model: AppMessageModel, isOpen: Boolean?) {
        val mac = ServiceManager.getDeviceService().currentDeviceMac
        val type = when (model.packageName) {
            CALL -> 1
            MESSAGES -> 33
            else -> DeviceDao.getAppNoticeMap(mac)[model.packageName] ?: 33
        }
        ServiceManager.getDeviceService().sendData(
            BleOrderManager.getWatchService().smartWarnNoContent(type, if (isOpen == true) 1 else 0)
        )
    }

    /**
     * A package with no stored choice starts switched off.
     */
    private fun entry(stored: Map<String, AppMessageModel>, pkg: String, name: String): AppMessageModel =
        AppMessageModel(pkg, name, stored[pkg]?.isOpen ?: false)

    /**
     * Reads the bundled list from a raw JSON array of package names; any read or parse failure
     * gives an empty list.
     */
    private fun otherPackages(context: Context): List<String> = try {
        val json = context.resources.openRawResource(com.zenveria.health.R.raw.other_package_name)
            .bufferedReader().use { it.readText() }
        Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
    } catch (e: Exception) {
        emptyList()
    }

    companion object {
        /**
         * Row keys used in place of package names. sendOrder maps the first two to fixed types.
         * Other goes through the notice-map lookup and falls back to 33.
         */
        const val CALL = "Call"
        const val MESSAGES = "Messages"
        const val OTHER = "Other"
    }
}
