/*
 * Hosts three tabs whose positions index the pages array, so titles and fragments must stay in the
 * same order. Tabs are added unselected, and the listener is registered before tab 0 is selected,
 * so that selection goes through the listener and shows the first page.
 */
package com.zenveria.health.headset.activity;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PermissionUtils;
import com.google.android.material.tabs.TabLayout;
import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.permissions.PermissionGroup;
import com.zenveria.health.R;
import com.zenveria.health.databinding.ActivityMainBinding;
import com.zenveria.health.headset.fragment.HeadSetHomeFragment;
import com.zenveria.health.headset.fragment.HeadSetMineFragment;
import com.zenveria.health.view.sport.SportFragment;

/** The earbud mode's host: earbud home, sport and mine tabs; asks for the Bluetooth permissions the pages check. */
public class HeadsetActivity extends BaseActivity<BaseViewModel, ActivityMainBinding> {

    /**
     * The fragments are created once with the activity and reused on every tab switch.
     */
    private final Fragment[] pages = {new HeadSetHomeFragment(), new SportFragment(), new HeadSetMineFragment()};

    @Override
    protected void initViews() {
        for (int title : new int[]{R.string.headphone_tab_home, R.string.tab_sport, R.string.tab_mine}) {
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(title), false);
        }
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showPage(R.id.fl_content, pages[tab.getPosition()]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Reselecting the current tab does nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        mBinding.tabLayout.getTabAt(0).select();
        // The Bluetooth permission request is made after the first tab is selected, not before.
        PermissionUtils.permission(PermissionGroup.BLE_PERMISSIONS).request();
    }
}
