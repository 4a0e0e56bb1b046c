package com.zenveria.commponent.module.device

import android.graphics.Bitmap

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * @Description 核酸码
 */
interface NucleicAcidCodeService : IProvider {
    /**
     * 开始发送核酸码
     */
    fun startSendNucleicAcidCode(
        bitmap: Bitmap
    )

}
