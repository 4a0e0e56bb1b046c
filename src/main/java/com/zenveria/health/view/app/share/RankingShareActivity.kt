package com.zenveria.health.view.app.share

import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModelProvider
import com.king.zxing.util.CodeUtils
import com.zenveria.health.R
import com.zenveria.health.view.user.FriendsHomeShareActivity

/** The ranking's share: the share preview, its QR code holding the app's download link for the system language. */
class RankingShareActivity : FriendsHomeShareActivity() {
    private val share by lazy { ViewModelProvider(this)[RankingShareViewModel::class.java] }

    override fun loadData() {
        share.qrCodeUrlResult.observe(this) {
            mBinding.ivQr.setImageBitmap(CodeUtils.createQRCode(it, 400, BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)))
        }
        share.qrCodeUrl()
    }
}
