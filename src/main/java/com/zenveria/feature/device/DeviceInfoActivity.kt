/*
 * Shows the name and MAC of one stored device: it takes the "mac" intent extra, looks the device
 * up through DeviceDao, and fills two text views. If no device is found, the screen closes at
 * once.
 */
package com.zenveria.feature.device

import com.zenveria.common.base.BaseActivity
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.storage.DeviceDao
import com.zenveria.feature.device.databinding.ActivityDeviceInfoBinding

/**
 * 设备信息
 */
class DeviceInfoActivity : BaseActivity<BaseViewModel, ActivityDeviceInfoBinding>() {
    override fun initViews() {
        mBinding.titleBar.setCallBack{
            finish()
        }
        // 获取设备信息
        val deviceModel = DeviceDao.getDevice(
            intent.getStringExtra("mac")
        )
        // No stored record for the given MAC (or no MAC passed): close instead of showing empty
        // fields.
        if(deviceModel == null){
            finish()
            return
        }
        mBinding.tvDeviceName.text = deviceModel.name
        mBinding.tvDeviceMac.text = deviceModel.mac
    }
}
