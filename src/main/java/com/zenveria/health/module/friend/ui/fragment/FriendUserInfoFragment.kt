/*
 * Shows one person's profile header and a daily health summary, either for the user themselves or
 * for a friend. initData reads a serialized FriendUserAllDataBean from the arguments and passes it
 * to refreshView. refreshView turns the health numbers into display strings through
 * HealthUserCalculateDataStringBean, switches the friend-only controls on or off, fills every
 * value, marks abnormal counts in red and hides rows the permission list does not include. Taps on
 * the offline hint and the edit-permission row are posted to EventBus as FriendHomeFragmentEvent
 * codes 12312 and 41231. The isSingleActivity flag hides the edit-permission row again at the end
 * of each refresh.
 */
package com.zenveria.health.module.friend.ui.fragment

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenveria.common.base.BaseCallback
import com.zenveria.common.base.BaseFragment
import com.zenveria.common.base.BaseViewModel
import com.zenveria.common.network.entity.friend.FriendUserAllDataBean
import com.zenveria.common.network.entity.health.HealthUserCalculateDataBean
import com.zenveria.common.utils.DateUtil
import com.zenveria.common.utils.StringUtils
import com.zenveria.common.work.FriendTypeCastTool
import com.zenveria.commonui.utils.ImageUtil
import com.zenveria.commponent.module.data.HealthConfig
import com.zenveria.commponent.module.data.HealthData
import com.zenveria.commponent.module.data.HiDataManager
import com.zenveria.commponent.module.friends.OtherTool
import com.zenveria.health.R
import com.zenveria.health.databinding.FragmentFamilyUserMyBinding
import com.zenveria.health.model.event.FriendHomeFragmentEvent
import com.zenveria.health.module.friend.tool.BasicTool
import com.zenveria.health.module.friend.ui.FamilyPermissionEditActivity
import com.zenveria.health.util.UnitConvertUtils
import com.zenveria.health.view.user.FriendsHomeShareActivity

import org.greenrobot.eventbus.EventBus

/**
 * Open so that subclasses can override refreshView, refreshNickName and isSingleActivity.
 */
open class FriendUserInfoFragment : BaseFragment<BaseViewModel, FragmentFamilyUserMyBinding>() {

    val basicTool = BasicTool()//基础数据处理
    /**
     * Holds the bean from the latest refreshView call. The click listeners read it when tapped,
     * not when they were attached, so they always act on the newest data.
     */
    var userDataBean: FriendUserAllDataBean? = null
    /**
     * Only takes effect at the next refreshView call, because that is the only place it is read.
     */
    open var isSingleActivity = false

    override fun initViews() {
        mBinding.tv2.text = StringUtils.getString(R.string.ke_21_8_18_10)
        mBinding.tv3.text = UnitConvertUtils.getInstance().energyUnit
        mBinding.tv4.text = StringUtils.getString(R.string.unit_gongli)
        mBinding.tvHeart1.text = StringUtils.getString(R.string.home_xinlv)
        mBinding.tvHeart2.text = StringUtils.getString(R.string.qinyou_cifenzhong)
        mBinding.tvBloodOxygen2.text = "%"                     // 血氧-单位
        mBinding.tvBloodOxygen1.text = StringUtils.getString(R.string.home_xueyang)              // 血氧-标题
        mBinding.tvBloodPressure1.text = StringUtils.getString(R.string.blood_pressure)       // 血压
        mBinding.tvBloodPressure2.text = StringUtils.getString(R.string.xueya_haomigongzhu)      // 血压-描述
        mBinding.tvSleep1.text = StringUtils.getString(R.string.home_shuimian)                       // 睡眠
        mBinding.tvBloodGlucose1.text = StringUtils.getString(R.string.tip_21_0427_06)          // 血糖
        mBinding.tvBloodGlucose2.text = "mmol/L"                 // 血糖-单位
        mBinding.tvFatigue1.text = StringUtils.getString(R.string.home_pilaodu)                  // 疲劳度
        mBinding.tvBreathe1.text = StringUtils.getString(R.string.tip_21_0628_liu_1)      //呼吸率
        mBinding.hintHeart.text = StringUtils.getString(R.string.ke_21_8_18_3)//心率
        mBinding.hintBloodOxygen.text = StringUtils.getString(R.string.ke_21_8_18_4)//血氧
        mBinding.hintBloodPressure.text = StringUtils.getString(R.string.ke_21_8_18_5)//血压
        mBinding.hintSleep.text = StringUtils.getString(R.string.ke_21_8_18_6)//睡眠
        mBinding.hintBloodGlucose.text = StringUtils.getString(R.string.ke_21_8_18_7)//血糖
        mBinding.hintFatigue.text = StringUtils.getString(R.string.ke_21_8_18_8)//压力
        mBinding.hintBreathe.text = StringUtils.getString(R.string.ke_21_8_18_9)//呼吸
        mBinding.tvBreathe2.text = StringUtils.getString(R.string.ke_21_8_18_2)
        mBinding.topLayout.tvRemind.text = StringUtils.getString(R.string.ke_21_8_24_1)

        // Hidden by default. For the user's own view refreshView keeps it hidden; for a friend its
        // visibility is left to the BasicTool calls.
        mBinding.topLayout.tvRemind.visibility = View.GONE
        //位置文字
        val spannableInfo = SpannableStringBuilder()
        spannableInfo.append(StringUtils.getString(R.string.ke_21_0907_2))
        // The clickable range is the last four characters of the localized string, for example
        // [16, 20) for a 20-character string. A translation shorter than four characters gives a
        // negative start, and setSpan then throws.
        spannableInfo.setSpan( object : ClickableSpan() {
            //设置事件
            override fun onClick(widget: View) {
                // The payload is null; only the event code tells the subscriber what was tapped.
                EventBus.getDefault().post(FriendHomeFragmentEvent(12312, null))
            }
            //去掉下划线
            override fun updateDrawState(ds: TextPaint) {
                // Because super is not called, this span applies neither the link colour nor the
                // default underline. The underline comes from the separate UnderlineSpan below.
                ds.isUnderlineText = false
            }
        }, spannableInfo.length - 4, spannableInfo.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        spannableInfo.setSpan(UnderlineSpan(), spannableInfo.length - 4, spannableInfo.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        mBinding.topLayout.tvOnlineHint.text = spannableInfo
        // Without LinkMovementMethod the TextView never sends touches to the ClickableSpan, so the
        // tap would do nothing.
        mBinding.topLayout.tvOnlineHint.movementMethod = LinkMovementMethod.getInstance()//设置可点击

        mBinding.llMain.alpha=0.95f
        mBinding.topLayout.rlTop.alpha=0.95f
        mBinding.rlEditFriend.alpha=0.95f
        // Reachable only when something has made tvRemind visible, since initViews hides it.
        mBinding.topLayout.tvRemind.setOnClickListener {
            startActivity(Intent(activity, FriendsHomeShareActivity::class.java))
        }
    }

    override fun initData() {
        // With no arguments nothing is rendered. If the "userData" entry is missing, the cast to a
        // non-null type throws. isMe defaults to true, so the own-profile layout is shown.
        arguments?.let {
            userDataBean = it.getSerializable("userData") as FriendUserAllDataBean
            refreshView(
                userDataBean,
                it.getBoolean("isMe", true) // true 代表自己  false 代表好友
            )
        }
    }

    /**
     * 此界面刷新
     */
    open fun refreshView(bean: FriendUserAllDataBean?, isMe: Boolean) {
        // Stored first so that the listeners attached below see this bean.
        userDataBean = bean
        //进行处理
        val healthBean = HealthUserCalculateDataStringBean(bean?.userRecentlyInfoVo)

        mBinding.topLayout.tvAddress.text = OtherTool.getAddressString(isMe, bean?.locationVo)
        // Friend view: shows the add time, the nickname edit button and the permission row, then
        // lets BasicTool decide the reminder and location visibility.
        if (!isMe) {
            mBinding.topLayout.tvFriendTime.visibility = View.VISIBLE
            mBinding.rlEditFriend.visibility = View.VISIBLE
            mBinding.topLayout.ivEditNicName.visibility = View.VISIBLE
            basicTool.showTipFriend(mBinding.topLayout.tvRemind, bean?.dataFunctionIds)
            basicTool.showAddTime(mBinding.topLayout.tvFriendTime, userDataBean?.friendUserBasicData?.addTimestamp)
            mBinding.topLayout.ivEditNicName.setOnClickListener {
                basicTool.showEditDialog(activity,userDataBean?.friendUserBasicData){

                }
            }
            // The permissions sent come from a lookup by userId at click time, not from this bean.
            // The !! throws if userId is null at that moment.
            mBinding.rlEditFriend.setOnClickListener {
                //主界面-修改权限
                EventBus.getDefault().post(
                    FriendHomeFragmentEvent(
                        41231,
                        FriendTypeCastTool.idFindHomeBeanBasicInfo(userDataBean?.userId!!)?.dataFunctionIds
                    )
                )
            }

            // Uses the permission list inside friendUserBasicData to decide how the address,
            // time-ago and reminder views appear.
            basicTool.isHaveLocationPermission(
                bean?.friendUserBasicData?.dataFunctionIds,
                mBinding.topLayout.tvAddress,mBinding.topLayout.tvAgo,
                mBinding.topLayout.tvRemind
            )
        }else{
            // Own view: all friend-only controls are hidden, including the reminder.
            mBinding.topLayout.tvFriendTime.visibility = View.GONE
            mBinding.rlEditFriend.visibility = View.GONE

            mBinding.topLayout.ivEditNicName.visibility = View.GONE
            mBinding.topLayout.tvRemind.visibility = View.GONE
        }

        // Runs only when a location timestamp exists; otherwise the online hint keeps whatever
        // visibility it had before. For a friend the hint is shown only when isFriendOnline
        // reports offline.
        bean?.friendUserBasicData?.locationTimestamp?.toLong()?.let {
          if (!isMe){
              mBinding.topLayout.tvOnlineHint.visibility =  if (basicTool.isFriendOnline(it)) View.GONE else View.VISIBLE
          }else{
              mBinding.topLayout.tvOnlineHint.visibility = View.GONE
          }

        }


        bean?.friendUserBasicData?.let {
            ImageUtil.load(activity, it.userAvatar,mBinding.topLayout.ivAvatar)
            mBinding.topLayout.tvName.text = it.userName
        }

        mBinding.topLayout.tvAgo.text = OtherTool.getAgoString(isMe, bean?.locationVo)
        // 再刷新自己的界面
        mBinding.tvStep.text = healthBean.step
        mBinding.tvKcal.text = healthBean.kcal
        mBinding.tvDistance.text = healthBean.distance

        // Each pair is shown as a range. For example, a minimum of 60 and a maximum of 98 give
        // "60-98", and missing values give "--", as in "---75".
        mBinding.tvHeart.text = "${healthBean.heartbeatMin}-${healthBean.heartbeatMax}"
        mBinding.tvBloodOxygen.text = "${healthBean.oxygenMin}-${healthBean.oxygenMax}"
        mBinding.tvBloodPressure.text = "${healthBean.blutdruckSystolic}/${healthBean.blutdruckDiastolic}"
        mBinding.tvSleep.text = OtherTool.getSleepStringBuilder(mContext, healthBean.sleepTime)

        // Only in the own view and only when the server sent no glucose maximum: today's local
        // records of type 10004 are queried instead.
        if (healthBean.glucoseMax == "--" && isMe) {
            // 查询本机当天的血糖数据
            HiDataManager.queryData(
                HealthConfig.Builder(
                    10004, DateUtil.getDayStartTime(), DateUtil.getDayEndTime()
                ).build(),
                object : BaseCallback<List<HealthData>> {
                    override fun callback(code: Int, t: List<HealthData>) {

                        if (t.isEmpty()) {
                            // A single dash here, unlike the "--" used for missing server values.
                            mBinding.tvBloodGlucose.text = "-"
                        } else {
                            // The list is known to be non-empty here, so orElse(0.0) is never
                            // used. The values are Doubles and are not formatted, so readings 5.2
                            // and 7.8 give "5.2-7.8" rather than the two-decimal style of server
                            // values.
                            val min = t.stream().mapToDouble { i: HealthData -> i.valueF }
                                .min()
                                .orElse(0.0)
                            val max = t.stream().mapToDouble { i: HealthData -> i.valueF }
                                .max()
                                .orElse(0.0)

                            mBinding.tvBloodGlucose.text = "$min-$max"
                        }
                    }
                })
        } else {
            mBinding.tvBloodGlucose.text = "${healthBean.glucoseMin}-${healthBean.glucoseMax}"
        }

        mBinding.tvFatigue.text = "${healthBean.stressMin}-${healthBean.stressMax}"
        mBinding.tvBreathe.text = "${healthBean.breatheMin}-${healthBean.breatheMax}"

        // Each count is either "--", which shows the normal text, or a number highlighted in red.
        setAbnormalText(mBinding.tvAbnormalHeat, healthBean.heartbeatUnusually)
        setAbnormalText(mBinding.tvAbnormalBloodOxygen, healthBean.oxygenUnusually)
        setAbnormalText(mBinding.tvAbnormalBloodPressure, healthBean.blutdruckUnusually)
        setAbnormalText(mBinding.tvAbnormalBloodGlucose, healthBean.glucoseUnusually)

        setAbnormalText(mBinding.tvAbnormalFatigue, healthBean.stressUnusually)
        setAbnormalText(mBinding.tvAbnormalBreathe, healthBean.breatheUnusually)
        // Uses the top-level dataFunctionIds, not the one inside friendUserBasicData, and applies
        // to the own view too. When it is null the rows keep their previous visibility.
        userDataBean?.dataFunctionIds?.let {
            setViewVisibility(it)
        }
        // Runs last, so it overrides the VISIBLE set in the friend branch.
        if (isSingleActivity)mBinding.rlEditFriend.visibility=View.GONE
    }

    /**
     * Changes only the label; userDataBean keeps the old name, so the next refreshView restores
     * it.
     */
    open fun refreshNickName(name:String){
        mBinding.topLayout.tvName.text = name

    }
    /**
     * 设置异常项显示内容
     */
    private fun setAbnormalText(view: TextView, data: String) {
        // "--" is the value HealthUserCalculateDataStringBean gives a missing or negative count.
        if (data == "--") {
            view.text = StringUtils.getString(R.string.home_zhengchang)
            return
        }
        // Builds prefix + suffix, then inserts data between them and colours only data. E.g. data
        // "3" occupies [prefix.length, prefix.length + 1).
        val prefix = StringUtils.getString(R.string.ke_21_8_18_1)
        val spannableText =
            SpannableStringBuilder("$prefix${StringUtils.getString(R.string.ke_21_8_18_2)}")
        spannableText.insert(prefix.length, data)
        spannableText.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    mContext,
                    R.color.color_de0a0a
                )
            ), prefix.length, prefix.length + data.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.text = spannableText
    }

    /**
     * Turns each nullable numeric field into display text. A null source, a null field or a
     * negative value becomes "--"; Ints are printed as they are and Floats with two decimals, for
     * example 3.456f becomes "3.46". String.format uses the default locale, so the decimal
     * separator can be a comma.
     */
    class HealthUserCalculateDataStringBean(
        healthData: HealthUserCalculateDataBean?
    ) {
        /**
         * Which textToDefaultString overload runs depends on the declared type of each source
         * field.
         */
        var blutdruckDiastolic: String = healthData?.blutdruckDiastolic?.let { textToDefaultString(it) } ?: "--"//舒张压
        var blutdruckSystolic: String = healthData?.blutdruckSystolic?.let { textToDefaultString(it) } ?: "--"//收缩压
        var blutdruckUnusually: String = healthData?.blutdruckUnusually?.let { textToDefaultString(it) } ?: "--"//血压异常
        var breatheMax: String = healthData?.breatheMax?.let { textToDefaultString(it) } ?: "--"//呼吸率最大值
        var breatheMin: String = healthData?.breatheMin?.let { textToDefaultString(it) } ?: "--"//呼吸率最小值
        var breatheUnusually: String = healthData?.breatheUnusually?.let { textToDefaultString(it) } ?: "--"//呼吸率异常人数
        var distance: String = healthData?.distance?.let { textToDefaultString(it) } ?: "--"//距离
        var glucoseMax: String = healthData?.glucoseMax?.let { textToDefaultString(it) } ?: "--"//血糖最大值
        var glucoseMin: String = healthData?.glucoseMin?.let { textToDefaultString(it) } ?: "--"//血糖最小值
        var glucoseUnusually: String = healthData?.glucoseUnusually?.let { textToDefaultString(it) } ?: "--"//血糖异常人数
        var heartbeatMax: String = healthData?.heartbeatMax?.let { textToDefaultString(it) } ?: "--"//心率最大值
        var heartbeatMin: String = healthData?.heartbeatMin?.let { textToDefaultString(it) } ?: "--"//心率最小值
        var heartbeatUnusually: String = healthData?.heartbeatUnusually?.let { textToDefaultString(it) } ?: "--"//心率异常人数
        var kcal: String = healthData?.kcal?.let { textToDefaultString(it) } ?: "--"//总卡路里
        var oxygenMax: String = healthData?.oxygenMax?.let { textToDefaultString(it) } ?: "--"//血氧最大值
        var oxygenMin: String = healthData?.oxygenMin?.let { textToDefaultString(it) } ?: "--"//血氧最小值
        var oxygenUnusually: String = healthData?.oxygenUnusually?.let { textToDefaultString(it) } ?: "--"//血氧异常人数
        var sleepTime: String = healthData?.sleepTime?.let { textToDefaultString(it) } ?: "--"//总睡眠时间
        var step: String = healthData?.step?.let { textToDefaultString(it) } ?: "--"//总步数
        var stressMax: String = healthData?.stressMax?.let { textToDefaultString(it) } ?: "--"//疲劳度最大值
        var stressMin: String = healthData?.stressMin?.let { textToDefaultString(it) } ?: "--"//疲劳度最小值
        var stressUnusually: String = healthData?.stressUnusually?.let { textToDefaultString(it) } ?: "--"//疲劳度异常人数



        private fun textToDefaultString(data: Int?) = if (data == null || data < 0) "--" else data.toString()

        private fun textToDefaultString(data: Float?) =
            if (data == null || data < 0) "--" else String.format("%.2f", data)
    }

    /**
     * Must be called before refreshView to have any effect on the edit-permission row.
     */
    fun setFragmentState(isSingleActivity: Boolean) {
        this.isSingleActivity = isSingleActivity
    }



    /**
     * 设置数据隐藏和显示
     */
    private fun setViewVisibility(functionIds: String) {
        // Split on commas with no trimming, so "1, 2" yields " 2", which does not match "2". Only
        // exact ids count.
        val functionIdList = functionIds.split(",")
        // Only the heart, oxygen, sleep, fatigue and breathe rows depend on permissions; the blood
        // pressure and glucose rows stay visible.
        isNullVisibility(functionIdList, FamilyPermissionEditActivity.HEART_ID, mBinding.rlHeart, mBinding.lineHeart)
        isNullVisibility(functionIdList, FamilyPermissionEditActivity.BLOOD_OXYGEN_ID, mBinding.rlBloodOxygen, mBinding.lineBloodOxygen)
        isNullVisibility(functionIdList, FamilyPermissionEditActivity.SLEEP_ID, mBinding.rlSleep, mBinding.lineSleep)
        isNullVisibility(functionIdList, FamilyPermissionEditActivity.FATIGUE_ID, mBinding.rlFatigue, mBinding.lineFatigue)
        isNullVisibility(functionIdList, FamilyPermissionEditActivity.BREATHE_ID, mBinding.rlBreathe, mBinding.lineBreathe)
    }

    /**
     * 没有该权限时隐藏
     */
    private fun isNullVisibility(data: List<String>, permission: String, vararg views: View) {
        // Every passed view, the row and its divider, gets the same visibility, so a hidden row
        // leaves no stray line.
        val visibility = if (!data.contains(permission)) View.GONE else View.VISIBLE
        for (view in views) {
            view.visibility = visibility
        }
    }


}
