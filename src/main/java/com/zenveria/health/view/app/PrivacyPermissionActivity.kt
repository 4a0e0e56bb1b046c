/*
 * Shows a privacy notice and then a permission explanation on one screen, and sends the user's
 * choice back to the caller as the activity result. initData fills four sections, each a styled
 * title followed by a plain description. initViews builds the agreement line with two tappable
 * links and wires the buttons. The first confirm button swaps the privacy section for the
 * permission section, and only the button shown after that returns RESULT_OK.
 */
package com.zenveria.health.view.app

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.zenveria.common.base.BaseActivity
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.utils.StringUtils
import com.zenveria.commponent.ServiceManager
import com.zenveria.commponent.module.h5.H5Config
import com.zenveria.health.R
import com.zenveria.health.databinding.ActivityPrivacyPermissionBinding

/**
 * 功能 隐私权限说明
 */

class PrivacyPermissionActivity : BaseActivity<BaseViewModel, ActivityPrivacyPermissionBinding>() {

    override fun initData() {
        super.initData()
        // Each section pairs a title string with its description, so only the title gets the 14 dp
        // styling from setSpannableStyle.
        mBinding.personContent.text = setSpannableStyle(
            getString(R.string.privacy_info_title),
            getString(R.string.privacy_info_desc)
        )
        mBinding.sportContent.text = setSpannableStyle(
            getString(R.string.privacy_sport_title),
            getString(R.string.privacy_sport_desc)
        )
        mBinding.healthContent.text = setSpannableStyle(
            getString(R.string.privacy_health_title),
            getString(R.string.privacy_health_desc)
        )
        mBinding.conventionalContent.text = setSpannableStyle(
            getString(R.string.privacy_common_title),
            getString(R.string.privacy_common_desc)
        )
    }

    override fun initViews() {
        super.initViews()
        setTipText()
        // Confirming does not finish the screen yet. It hides both choice buttons and the privacy
        // section and shows the permission section with tvKnow, so acceptance needs a second tap.
        mBinding.ture.setOnClickListener {
            mBinding.ture.visibility = View.GONE
            mBinding.cancel.visibility = View.GONE
            mBinding.tvKnow.visibility = View.VISIBLE
            mBinding.privacyScrollview.visibility = View.GONE
            mBinding.permissionScrollview.visibility = View.VISIBLE
        }
        mBinding.cancel.setOnClickListener {
            // Leaving with the back key gives the same result, because an activity's result stays
            // RESULT_CANCELED unless it is set.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        mBinding.tvKnow.setOnClickListener {
            // This is the only path that returns RESULT_OK.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun setSpannableStyle(formatTitle: String, formatValue: String): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        // The title and the value are appended in that order, so the title spans indices 0 until
        // formatTitle.length. For a 5-character title and a 20-character value, the style below
        // covers indices 0 to 4, and the value keeps the TextView's default look.
        spannableStringBuilder.append(formatTitle, formatValue)
        // INCLUSIVE_EXCLUSIVE lets text inserted at index 0 take the title style, while text added
        // at the title's end does not. The size argument is in pixels, so 14 dp is converted
        // first.
        spannableStringBuilder.setSpan(
            TextAppearanceSpan(
                null, Typeface.NORMAL, SizeUtils.dp2px(14f),
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_333333)),
                null
            ), 0, formatTitle.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    private fun setTipText() {
        val spannableStringBuilder = SpannableStringBuilder()
        val userAgreement = StringUtils.getString(R.string.user_agreement)
        val policyAgreement = StringUtils.getString(R.string.privacy_agreement)
        // The format is filled with three strings, two of which are the agreement names that the
        // spans below search for in the result.
        val msg = getString(
            R.string.priavte_tip_content,
            StringUtils.getString(R.string.user_agreement),
            StringUtils.getString(R.string.tip70),
            StringUtils.getString(R.string.privacy_agreement)
        )
        spannableStringBuilder.append(msg)
        // Each link covers only the first occurrence of its agreement name in msg, so the
        // formatted text must contain both names.
        spannableStringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The tap opens the in-app web page service with a fixed title and address.
                    ServiceManager.getH5Service().open(
                        context,
                        H5Config.Builder()
                            .setTitle(StringUtils.getString(R.string.protocol_yonghuxieyi))
                            .setUrl("https://docs.example/user_agreement.html").build()
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Not calling super.updateDrawState removes the underline and also skips the
                    // link colour, which is why separate colour spans are added below.
                    ds.isUnderlineText = false
                }
            },
            msg.indexOf(userAgreement),
            msg.indexOf(userAgreement) + userAgreement.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ServiceManager.getH5Service().open(
                        context,
                        H5Config.Builder()
                            .setTitle(StringUtils.getString(R.string.protocol_yinsizhengce))
                            .setUrl("https://docs.example/privacy_policy.html")
                            .build()
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
            msg.indexOf(policyAgreement),
            msg.indexOf(policyAgreement) + policyAgreement.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // These use the same range expressions as the two link spans, so the coloured text and the
        // tap target always match.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#3EDE69")),
            msg.indexOf(userAgreement),
            msg.indexOf(userAgreement) + userAgreement.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#3EDE69")),
            msg.indexOf(policyAgreement),
            msg.indexOf(policyAgreement) + policyAgreement.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBinding.agreeContent.text = spannableStringBuilder
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        mBinding.agreeContent.movementMethod = LinkMovementMethod.getInstance()
    }
}
