/*
 * Hosts a camera-based code scanner from the HMS scan kit and returns the first decoded value to
 * the caller. initViews builds a RemoteView bounded to a centered square, attaches it to the rim
 * container and wires the back, gallery and flash buttons. Each later lifecycle callback is then
 * forwarded to the RemoteView. Results from the live camera and from a picked gallery image both
 * go through handleHmsScanResult. That method either sets RESULT_OK with a SCAN_RESULT extra and
 * finishes, or shows a not-found toast and leaves the scanner running.
 */
package com.zenveria.health.view.qr

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.zenveria.common.base.BaseActivity
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.log.LogUtils
import com.zenveria.common.utils.ToastUtils
import com.zenveria.health.R
import com.zenveria.health.databinding.ActivityScanCaptureBinding
import java.io.IOException

class MyCaptureActivity : BaseActivity<BaseViewModel, ActivityScanCaptureBinding>() {
    private var mScreenWidth = 0
    private var mScreenHeight = 0
    /**
     * Scan frame side in dp; initViews multiplies it by the display density to get pixels.
     */
    private val SCAN_FRAME_SIZE = 240
    private var remoteView: RemoteView? = null
    /**
     * Index 0 is the flashlight_on drawable and index 1 is flashlight_off; setFlashOperation picks
     * one after each toggle.
     */
    private val img = intArrayOf(R.drawable.flashlight_on, R.drawable.flashlight_off)

    @SuppressLint("ResourceType")
    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.tvTitle.text = intent.getStringExtra("title")
        val dm = resources.displayMetrics
        val density = resources.displayMetrics.density
        mScreenWidth = dm.widthPixels
        mScreenHeight = dm.heightPixels
        // The box is centered on the full screen: with density 3 the side is 720 px, so on a 1080
        // px wide screen left is 540 - 360 = 180 and right is 540 + 360 = 900.
        val scanFrameSize = (SCAN_FRAME_SIZE * density).toInt()
        val rect: Rect = Rect()
        rect.left = mScreenWidth / 2 - scanFrameSize / 2
        rect.right = mScreenWidth / 2 + scanFrameSize / 2
        rect.top = mScreenHeight / 2 - scanFrameSize / 2
        rect.bottom = mScreenHeight / 2 + scanFrameSize / 2
        remoteView = RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE).build()
        // The flash button only becomes visible when the scanner reports that the light should be
        // shown; this callback never hides it again.
        remoteView?.setOnLightVisibleCallback { visible ->
            if (visible) {
                mBinding.flushBtn.visibility = View.VISIBLE
            }
        }
        remoteView?.setOnResultCallback { result -> //Obtain the return value of HmsScan from result.
            handleHmsScanResult(result)
        }
        // The RemoteView gets onCreate with the saved state before it is added to the layout; the
        // overrides below forward the later lifecycle steps.
        remoteView?.onCreate(savedInstanceState)
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        mBinding.rim.addView(remoteView, params)
        initAnimation()
        setBackOperation()
        setPictureScanOperation()
        setFlashOperation()
    }

    private fun initAnimation() {
        // Moves the scan line from the top of its parent (0) down to the parent's full height (1),
        // with no horizontal movement.
        val mAnimation = TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 1f
        )
        mAnimation.duration = 1000
        // A repeat count of -1 repeats forever, and RESTART jumps back to the top after each
        // one-second linear pass.
        mAnimation.repeatCount = -1
        mAnimation.repeatMode = Animation.RESTART
        mAnimation.interpolator = LinearInterpolator()
        mBinding.ivLine.animation = mAnimation
    }


    private fun setPictureScanOperation() {
        mBinding.imgBtn.setOnClickListener {
            val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            pickImageLauncher.launch(pickIntent)
        }
    }


    private fun setBackOperation() {
        mBinding.backImg.setOnClickListener {
            finish()
        }
    }

    private fun setFlashOperation() {
        mBinding.flushBtn.setOnClickListener {
            // lightStatus is read before switching, so a light that was on is turned off and shows
            // img[1]; otherwise the light is turned on and shows img[0].
            if (remoteView!!.lightStatus) {
                remoteView!!.switchLight()
                mBinding.flushBtn.setImageResource(img[1])
            } else {
                remoteView!!.switchLight()
                mBinding.flushBtn.setImageResource(img[0])
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (null != remoteView) {
            remoteView!!.onStart()
        }
    }

    override fun onResume() {
        super.onResume()
        if (null != remoteView) {
            remoteView!!.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (null != remoteView) {
            remoteView!!.onPause()
        }
    }

    override fun onStop() {
        super.onStop()
        if (null != remoteView) {
            remoteView!!.onStop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (null != remoteView) {
            remoteView!!.onDestroy()
        }
    }

    /**
     * Only the first scan in the array is used. A null array, an empty array or an empty first
     * value all end in the same toast without finishing, so the camera keeps scanning.
     */
    private fun handleHmsScanResult(hmsScans: Array<HmsScan>?) {
        if (hmsScans == null) {
            ToastUtils.showToast("扫码页面的未找到二维码");
            return
        }
        if (hmsScans.isNotEmpty() && !TextUtils.isEmpty(hmsScans[0].originalValue)) {
            LogUtils.i(getTAG(), "扫描结果： " + hmsScans[0].originalValue)
            val intent = Intent()
            // Callers read the decoded text from the SCAN_RESULT extra when the result code is
            // RESULT_OK.
            intent.putExtra("SCAN_RESULT", hmsScans[0].originalValue)
            setResult(Activity.RESULT_OK, intent)
            finish()

        } else {
            ToastUtils.showToast("扫码页面的未找到二维码")
        }

    }

    /**
     * Registered as a property initializer so it exists before the activity is started, as
     * registerForActivityResult requires; a cancelled pick does nothing.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (Activity.RESULT_OK == it.resultCode) {
            try {
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, it.data?.data)
                // Photo mode decodes the still bitmap instead of camera frames, and its result
                // takes the same path as live scans.
                val hmsScans = ScanUtil.decodeWithBitmap(
                        this, bitmap, HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create()
                )
                handleHmsScanResult(hmsScans)
            } catch (e: IOException) {
                e.printStackTrace()
                ToastUtils.showToast("扫码页面的未找到二维码")
            }
        }

    }
}
