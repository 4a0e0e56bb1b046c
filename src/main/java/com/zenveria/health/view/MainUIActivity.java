package com.zenveria.health.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.storage.UserDao;
import com.zenveria.commonui.dialog.HomeTopDialog;
import com.zenveria.commponent.Navigator;
import com.zenveria.health.BuildConfig;
import com.zenveria.health.R;
import com.zenveria.health.databinding.ActivityMainBinding;
import com.zenveria.health.view.app.SelectBusinessActivity;
import com.zenveria.health.view.home.HomePageFragment;
import com.zenveria.health.view.device.home.DeviceHomeFragment;
import com.zenveria.health.view.sport.SportFragment;
import com.zenveria.health.view.user.ZhMineFragment;
import com.zenveria.health.view.user.login.ui.LoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The watch mode's host: the tab bar (home, sport, discover when the switch allows it, device,
 * mine) over one page container. MainActivity adds the start-up work on top of it.
 */
public class MainUIActivity extends BaseActivity<BaseViewModel, ActivityMainBinding> {

    private final List<Fragment> pages = new ArrayList<>();

    /** The discover tab shows when the server switch is on, and never in the huawei flavor. */
    public boolean hasDiscover() {
        return SPUtils.getInstance().getInt("android_find_switches", 1) == 1
                && !"huawei".equals(BuildConfig.FLAVOR);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        List<Integer> titles = new ArrayList<>();
        titles.add(R.string.tab_home);
        titles.add(R.string.tab_sport);
        if (hasDiscover()) {
            titles.add(R.string.tab_discover);
        }
        titles.add(R.string.tab_device);
        titles.add(R.string.tab_mine);
        for (int title : titles) {
            pages.add(createPage(title));
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(title), false);
        }
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(R.id.fl_content, pages.get(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        TabLayout.Tab first = mBinding.tabLayout.getTabAt(0);
        if (first != null) {
            first.select();
        }
        // Extras of the intent that created this activity route the same way as later ones.
        if (getIntent().getExtras() != null) {
            onNewIntent(getIntent());
        }
    }

    /** The page of a tab. */
    protected Fragment createPage(int title) {
        switch (title) {
            case R.string.tab_home:
                return new HomePageFragment();
            case R.string.tab_sport:
                return new SportFragment();
            case R.string.tab_device:
                return new DeviceHomeFragment();
            case R.string.tab_mine:
                return new ZhMineFragment();
            default:
                return new Fragment();
        }
    }

    /** The top-right menu of the home and device tabs: add a watch, or choose between watch and earbuds. */
    public void showMenuDialog() {
        List<HomeTopDialog.MenuBean> list = new ArrayList<>();
        list.add(new HomeTopDialog.MenuBean(getString(R.string.device_tianjiashebei), R.drawable.icon_dialog_add));
        list.add(new HomeTopDialog.MenuBean(getString(R.string.headphone_switch_to_headset), R.drawable.icon_dialog_switch));
        new HomeTopDialog(this, list, option -> {
            if (option == 0) {
                addDevice();
            } else {
                Navigator.INSTANCE.start(this, SelectBusinessActivity.class);
            }
        }).showMenuDialog();
    }

    /** Scan and connect a new watch; signing in comes first. */
    public void addDevice() {
        if (!UserDao.hasLogin()) {
            Navigator.INSTANCE.start(this, LoginActivity.class);
            return;
        }
        Navigator.INSTANCE.start(this, "/devicePage/connect", null);
    }
}
