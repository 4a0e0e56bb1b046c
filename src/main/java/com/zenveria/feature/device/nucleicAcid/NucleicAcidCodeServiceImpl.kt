package com.zenveria.feature.device.nucleicAcid

import android.content.Context
import android.graphics.Bitmap
import com.zenveria.commponent.module.device.NucleicAcidCodeService
import com.zenveria.module.device.work.nucleicAcid.NucleicAcidHandler

/**
 * Sends a health-code picture to the watch through the BLE image transfer of NucleicAcidHandler.
 */
class NucleicAcidCodeServiceImpl : NucleicAcidCodeService {
    override fun init(context: Context?) {
    }

    override fun startSendNucleicAcidCode(bitmap: Bitmap) {
        NucleicAcidHandler.getInstance().sendNucleicAcidCodeHead(bitmap)
    }
}
