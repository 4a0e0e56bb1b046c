/*
 * Hosts the dial market as two swipeable tabs: a recommended list and the user's own dials.
 * initData reads the DeviceModel and DeviceInfoModel from serializable intent extras, and
 * initViews passes them into the fragment factories. Back navigation is refused while DialUtil
 * reports that a transfer has started.
 */
package com.zenveria.health.view.device.dial;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.storage.model.DeviceInfoModel;
import com.zenveria.common.storage.model.DeviceModel;
import com.zenveria.common.utils.StringUtils;
import com.zenveria.common.utils.ToastUtils;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.commponent.module.device.work.DialUtil;
import com.zenveria.health.R;
import com.zenveria.health.databinding.ActivityDialhotBinding;

import java.util.ArrayList;
import java.util.List;

public class DialHotActivity extends BaseActivity<BaseViewModel, ActivityDialhotBinding> {

    private List<Fragment> fragmentList;
    private FragmentPagerAdapter pagerAdapter;
    private DeviceInfoModel deviceInfoModel;
    private DeviceModel deviceModel;

    @Override
    protected void initData() {
        deviceModel = (DeviceModel) getIntent().getSerializableExtra("deviceModel");
        deviceInfoModel = (DeviceInfoModel) getIntent().getSerializableExtra("deviceInfoModel");


    }

    @Override
    protected void initViews() {
        mBinding.mTopBar.setStatusBarColor(getResources().getColor(R.color.transp));
        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.device_biaopanshichang));
        fragmentList = new ArrayList<>();
        // List order must match mTitles: index 0 is the recommended tab, index 1 is the user's
        // dials.
        fragmentList.add(DialHotFragment.newInstance(deviceInfoModel,deviceModel));
        fragmentList.add(MineDialFragment.newInstance(deviceModel));
        // Returns the prebuilt fragments by position instead of creating new ones in getItem.
        pagerAdapter = new FragmentPagerAdapter(mFragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        };
        // An exception while wiring the pager or tab titles is only printed, and the screen stays
        // open without working tabs.
        try {
            mBinding.mViewPager.setAdapter(pagerAdapter);
            String[] mTitles = {
                    StringUtils.getString(R.string.activity_tuijian),
                    StringUtils.getString(R.string.main_wode)
            };

            mBinding.mSlidingTabLayout.setViewPager(mBinding.mViewPager, mTitles);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                onBackPressed();
            }

            @Override
            public void onClickMenu() {

            }
        });
    }


    @Override
    public void onBackPressed() {
        // Unlike DialDetailActivity, back is blocked on DialUtil state alone, whatever screen
        // opened this one.
        if (DialUtil.getInstance().isStart()) {
            ToastUtils.showToast(StringUtils.getString(R.string.tip_1102_1));
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
