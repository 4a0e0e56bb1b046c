/*
 * Shows the user's and their contacts' map positions, with a horizontal avatar strip, a bottom
 * sheet of details for the selected person and actions for navigating, sharing, refreshing and
 * managing members. Data comes from two sides: the view model's LiveData fills the avatar list,
 * while FriendsHomePresent fetches per-user data and calls back into the public refresh methods
 * here to update the strip, the map marks and the detail fragment. The selection position held by
 * headAdapter is the shared state that every button and event handler reads to decide which
 * member's userId to act on. EventBus events, registered in initViews and unregistered in
 * onDestroy, let other screens add, remove or rename members and open dialogs or editors here.
 */
package com.zenveria.health.module.friend.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.log.LogUtils;
import com.zenveria.common.network.BaseObserver;
import com.zenveria.common.network.entity.friend.FamilyMemberModel;
import com.zenveria.common.network.entity.friend.FriendHomeBean;
import com.zenveria.common.network.entity.friend.FriendUserAllDataBean;
import com.zenveria.common.network.net.UserNet;
import com.zenveria.common.utils.StringUtils;
import com.zenveria.common.utils.SystemUtils;
import com.zenveria.common.work.FriendTypeCastTool;
import com.zenveria.commonui.dialog.CommonTipDialog;
import com.zenveria.commonui.temp.LinearLayoutSpacingItemDecoration;
import com.zenveria.commponent.Navigator;
import com.zenveria.commponent.ServiceManager;
import com.zenveria.commponent.module.bi.PageEventConstants;
import com.zenveria.commponent.module.bi.PageEventManager;
import com.zenveria.commponent.module.h5.H5Config;
import com.zenveria.feature.user.QrActivity;
import com.zenveria.health.R;
import com.zenveria.health.databinding.ActivityFriendHomeBinding;
import com.zenveria.health.model.event.FriendHomeFragmentEvent;
import com.zenveria.health.model.event.FriendStateChangeEvent;
import com.zenveria.health.model.event.GetHeadFriendListEvent;
import com.zenveria.health.module.friend.adapter.FriendHomeRecycleAdapter;
import com.zenveria.health.module.friend.ui.fragment.FriendMapFragment;
import com.zenveria.health.module.friend.ui.fragment.FriendUserInfoFragment;
import com.zenveria.health.module.friend.ui.fragment.LocationSharingActivity;
import com.zenveria.health.module.friend.viewModel.FriendHomeViewModel;
import com.zenveria.health.view.dialog.FriendHomeCenterTipDialog;
import com.zenveria.health.view.dialog.FriendsHomeMenuDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

public class FriendHomeActivity extends BaseActivity<FriendHomeViewModel, ActivityFriendHomeBinding> {

    private static final String TAG = "FriendHomeActivity";

    /**
     * Must be created and attached before initViews' listeners, the permission callback and
     * initRecycler call into it; it is detached in onDestroy.
     */
    protected FriendsHomePresent mPresenter;
    /**
     * Last value passed to refreshUserNewFriend, forwarded to the menu dialog when the top-right
     * button is tapped.
     */
    private boolean isHaveNewFriend = false;
    /**
     * Guards the bottom sheet slide callback so it is added only once even though
     * initBottomSheetBehavior runs on every resume.
     */
    private boolean isSlideListened = false;
    protected FriendUserInfoFragment friendUserInfoFragment;
    protected FriendHomeRecycleAdapter headAdapter;
    protected FriendMapFragment mapFragment;
    private FriendHomeCenterTipDialog centerTipDialog;

    @Override
    protected void initData() {
        mPresenter = new FriendsHomePresent();
        mPresenter.attachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume so the bottom sheet height is recomputed from the map container's
        // current height.
        initBottomSheetBehavior();
        mPresenter.checkNewFriend();
        PageEventManager.get().onPageStart(PageEventConstants.PAGE_MY_AND_TA);
    }

    private void checkPermission() {
        String[] permissions = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        // Nothing is requested when both location permissions are already granted; only a missing
        // grant triggers the system prompt.
        if (!PermissionUtils.isGranted(permissions)) {
            PermissionUtils.permission(permissions).callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    // 授权后重新创建一次Map
                    mapFragment.againCreateMap();
                    // After a grant the map is rebuilt first, and own data is refreshed two
                    // seconds later; the isDestroyed check stops the delayed task from touching a
                    // finished activity.
                    ThreadUtils.getMainHandler().postDelayed(() -> {
                        if (isDestroyed()) {
                            return;
                        }
                        //刷新自己信息
                        mPresenter.refreshMyUserDataView(FriendHomeActivity.this);
                    }, 2000);
                }

                @Override
                public void onDenied() {
                    CommonTipDialog.showPermissionsTip(FriendHomeActivity.this, null);
                }
            }).request();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        PageEventManager.get().onPageEnd(PageEventConstants.PAGE_MY_AND_TA);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        checkPermission();
        mapFragment = (FriendMapFragment) getSupportFragmentManager().
                findFragmentById(R.id.fragmentMap);
        friendUserInfoFragment = (FriendUserInfoFragment) getSupportFragmentManager().
                findFragmentById(R.id.userInfoFragment);
        centerTipDialog = new FriendHomeCenterTipDialog(this, StringUtils.getString(R.string.ke_21_0907_3), StringUtils.getString(R.string.ke_21_0907_4), StringUtils.getString(R.string.tip38));

        // Without a network at start, none of the click listeners, the recycler or the map adapter
        // below are set up, so headAdapter stays null; addObserve checks for that.
        if (!SystemUtils.hasNetwork()) {
            return;
        }
        mBinding.ivComeback.setOnClickListener(view -> {
            // Re-centres the map on the selected member from cached data only; no request is made,
            // and nothing happens when the cache has no entry or no location for that id.
            if (headAdapter.getData().size() > 0) {
                //获取当前被选中成员的 userId  并进一步获取数据
                FriendHomeBean.FriendUserInfo friendUserInfo = headAdapter.getData().get(headAdapter.getSelectPosition());
                long selectUserId = friendUserInfo.getUserId();
                FriendUserAllDataBean allDataBean = FriendTypeCastTool.INSTANCE.idFindFriendUserAllData(selectUserId);
                if (allDataBean != null) {
                    FriendHomeBean.FriendLocationBean locationData = allDataBean.getLocationVo();
                    if (locationData != null) {
                        refreshMapMark(locationData, friendUserInfo.getUserAvatar());
                    }
                }
            }
        });

        mBinding.ivRefresh.setOnClickListener(view -> { // 详情页面刷新按钮
            // Each of these buttons reads the selected row from headAdapter, so the size check
            // keeps get(selectPosition) from running on an empty list.
            if (headAdapter.getData().size() > 0) {
                //refresh 数据      重新获取 userData数据 ，并更新界面
                mPresenter.refreshUserAllDataView(FriendHomeActivity.this, headAdapter.getSelectPosition(), headAdapter.getData().get(headAdapter.getSelectPosition()).getUserId());
            }
        });

        mBinding.ivNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation is skipped silently while offline.
                if (SystemUtils.hasNetwork()) {
                    if (headAdapter.getData().size() == 0) {
                        return;
                    }
                    long userId = headAdapter.getData().get(headAdapter.getSelectPosition()).getUserId();
                    mPresenter.startForNavigation(FriendHomeActivity.this, userId);
                }
            }
        });
        mBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {   // 发送位置分享信息的页面
               // Sharing needs the device's own map location; while the map has no fix the tap
               // does nothing. The button is only visible while the user's own avatar is selected,
               // see onGetHeadFriendListEvent.
               Location location = mapFragment.getMap().getMyLocation();
               if (location == null) {
                   return;
               }
                Bundle bundle = new Bundle();
                bundle.putDouble("longitude",location.getLongitude());
                bundle.putDouble("latitude",location.getLatitude());
                Navigator.INSTANCE.start(FriendHomeActivity.this,LocationSharingActivity.class,bundle);
            }
        });
        mBinding.tvTitle.setText(StringUtils.getString(R.string.tip_21_0811_01));
        initRecycler();
        mBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
        mBinding.ivMore.setOnClickListener(view -> {    // 右上角管理页面
            FriendsHomeMenuDialog menuDialog = new FriendsHomeMenuDialog(FriendHomeActivity.this, new FriendsHomeMenuDialog.OnFriendsHomeMenuDialogCallBack() {
                @Override
                public void onClickMemberManagement() {
                    PageEventManager.get().onEventMessage(PageEventConstants.EVENT_MEMBER_MANAGEMENT);
                    Navigator.INSTANCE.start(FriendHomeActivity.this, FriendManagementActivity.class); // 跳转到好友管理页面
                }

                @Override
                public void onClickAddNewMember() {
                    PageEventManager.get().onEventMessage(PageEventConstants.EVENT_MY_AND_TA_INVITE);
                    Navigator.INSTANCE.start(FriendHomeActivity.this, FriendAddActivity.class);   // 跳转到添加好友页面
                }

                @Override
                public void onClickMyCard() {  //跳转到二维码界面
                    Navigator.INSTANCE.start(FriendHomeActivity.this, QrActivity.class);

                }

                @Override
                public void onClickAbout() {
                    // Opens a bundled local HTML page through the H5 service rather than a remote
                    // URL.
                    ServiceManager.getH5Service()
                            .open(context, new H5Config.Builder()
                                    .setTitle(getString(R.string.ke_21_8_11_3))
                                    .setUrl("file:///android_asset/web/ServiceDescription_zh.html").build());
                }
            });
            // The new-friend flag lets the menu dialog reflect pending friend requests.
            menuDialog.showMenuDialog(isHaveNewFriend);
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        Log.e("friendTrace","开始请求Home");
        mViewModel.requestFriendBasic();
    }

    @Override
    public void addObserve() {
        super.addObserve();
        // The view model delivers the avatar list here; when initViews returned early for lack of
        // network the adapter does not exist and the list is dropped.
        mViewModel.getFriendHomeLiveData().observe(this,userInfo -> {
           Log.e("friendTrace","获取到结果");
           if(headAdapter != null){
                headAdapter.setList(userInfo);
           }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetHeadFriendListEvent(GetHeadFriendListEvent event) {
        //切换选中的不同成员，控制分享按钮是否可见
        mBinding.ivShare.setVisibility(event.isSelectMe() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled; cancelled edits leave the screen
        // unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // EDIT_HOME_REQUEST is the request code used when FamilyPermissionEditActivity is started from
            // friendHomeFragmentEvent. The edited model returns under the same "familyMemberModel"
            // key.
            if (requestCode == FriendPermissionEditActivityKt.EDIT_HOME_REQUEST) {// 哪个页面跳转的
                // The edited member is saved through the presenter, which then refreshes the UI.
                FamilyMemberModel familyMemberModel = (FamilyMemberModel) data.getSerializableExtra("familyMemberModel");
                if (familyMemberModel != null) {
                    mPresenter.editFriendAttention(this, familyMemberModel); // 数据编辑保存 再更新UI
                }

            }
        }
    }
    public void initBottomSheetBehavior() {
        View bottomSheet = findViewById(R.id.fl_container);
        //获取到bottomSheet的行为，也就是BottomSheetBehavior
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        //禁止滑动隐藏
        bottomSheetBehavior.setHideable(false);
        //动态计算显示大小
        bottomSheet.post(() -> {
            //获取到地图容器
            View rl = findViewById(R.id.flMap);
            int rlHeight = rl.getHeight();
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = rlHeight;
            //设置BottomSheet显示的高度
            bottomSheet.setLayoutParams(layoutParams);
            bottomSheet.requestLayout();
        });
        //监听bottomSheet状态的改变，每次resume都会走到这里，只添加一次
        if (isSlideListened) return;
        isSlideListened = true;
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                //滑动接近完全展开时隐藏头像列表
                if(slideOffset > 0.88){
                    mBinding.rvUser.setVisibility(View.GONE);
                }
                if(slideOffset < 0.88){
                    mBinding.rvUser.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    public void initRecycler() {
        //初始化HeadRecycler
        headAdapter = new FriendHomeRecycleAdapter(
                this,
                // 刷新用户详细信息
                (position, newUser) -> {
                    Log.e(TAG, "invoke: 用户详细信息" + newUser.toString());
                    mPresenter.refreshUserAllDataView(FriendHomeActivity.this, position, newUser.getUserId());
                    return null;
                },
                // 添加按钮点击事件
                () -> {
                    Navigator.INSTANCE.start(this, FriendAddActivity.class);
                    return null;
                }
        );
        //设置adapter
        mBinding.rvUser.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvUser.setAdapter(headAdapter);
        //根据当前头像数量分配item之间的空隙
        mBinding.rvUser.addItemDecoration(new LinearLayoutSpacingItemDecoration(headAdapter.getData().size(), 2, 16, 0));
        // Initial page data is chosen only after the presenter has refreshed location timestamps.
        mPresenter.refreshUserLocationStamp(() -> {
            //  初始化页面数据
            long userId = getIntent().getLongExtra("userId", -1);
            // Without a "userId" extra the default of -1 selects the user's own data; otherwise
            // the matching avatar is selected and scrolled into view at the left edge.
            if (userId == -1) { // 默认。刷新自己数据显示到页面
                mPresenter.refreshMyUserDataView(FriendHomeActivity.this);
            } else {
                //跳转进来选中对应的Item数据
                mPresenter.refreshUserAllDataView(FriendHomeActivity.this, 1, userId);
                headAdapter.setSelect(headAdapter.getPositionForId(userId));
                mBinding.rvUser.scrollToPosition(headAdapter.getSelectPosition());
                LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.rvUser.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(headAdapter.getSelectPosition(), 0);
                headAdapter.notifyDataSetChanged();
            }
            return null;
        });
        //设置adapter
        mapFragment.setAdapter(headAdapter);
    }

    // 刷新用户头像数据列表
    public void refreshUserHeadRecycler(@NonNull List<FriendHomeBean.FriendUserInfo> userList) {
        // Replaces the adapter's list wholesale; the selection position is not adjusted here.
        headAdapter.setNewInstance(userList);
        headAdapter.notifyDataSetChanged();
    }
    /*
        刷新用户 fragment UI
    */
    public void refreshUserFragment(boolean settingVisible, @NonNull FriendUserAllDataBean userData) {
        friendUserInfoFragment.refreshView(userData,settingVisible);
    }
    /* 地图
        根据好友位置数据，刷新地图显示；没有位置的成员清掉上一位的标记
    */
    public void refreshMapMark(@Nullable FriendHomeBean.FriendLocationBean locationBean, @Nullable String newUserUrl) {
        // A member without location data clears the previous member's marker instead of leaving it
        // on the map.
        if (locationBean == null) {
            mapFragment.clearMapPoint();
            return;
        }
        //刷新位置
        mapFragment.freshMapPoint(locationBean.getLatLng(), newUserUrl, locationBean.getLocationTimestamp());
    }
    public void refreshUserFunction(long userId, String functionJson) {
         /*
            不处理
        */
    }
    public void refreshNickName(FriendHomeBean.FriendUserInfo friendUserInfo) {
        //更新Recycler的nickName
        if (headAdapter != null) {
            // Looks up the row by userId and renames it in place, redrawing only that row.
            int pos = headAdapter.getPositionForId(friendUserInfo.getUserId());
            FriendHomeBean.FriendUserInfo friendUserInfoItem = headAdapter.getData().get(pos);
            friendUserInfoItem.setUserName(friendUserInfo.getUserName());
            headAdapter.notifyItemChanged(pos);
        }
        //更新详细信息
        String nickName = "";
        if (!TextUtils.isEmpty(friendUserInfo.getUserName())) {
            nickName = friendUserInfo.getUserName();
        }
        friendUserInfoFragment.refreshNickName(nickName);
    }
    public void refreshUserNewFriend(boolean isHaveNewFriend) { // 刷新未处理新消息数
        // The badge count is fetched asynchronously and bound to the top-right menu button when it
        // arrives, while the flag below is stored at once.
        new UserNet().getHandleNumber(new BaseObserver<Integer>() {
            @Override
            public void onSuccess(Integer number) {
                List<QBadgeView> badgeViews = new ArrayList<>();
                badgeViews.add(new QBadgeView(getBaseContext())
                        .bindTarget(mBinding.ivMore)
                        .setBadgeNumber(number)
                        .setBadgeTextSize(10f, true)
                        .setBadgeGravity(Gravity.TOP | Gravity.END)
                        .setBadgePadding(5f, true));
            }
        });

        this.isHaveNewFriend = isHaveNewFriend;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void friendHomeFragmentEvent(FriendHomeFragmentEvent event) {
        // Other event type codes fall through to default and are ignored.
        switch (event.getType()) {
            case 12312: { // 显示账号非手机号 提醒
                // Avoids stacking a second copy of the tip dialog, or showing it after the
                // activity is gone.
                if (isDestroyed() || centerTipDialog.isShowing()) {
                    return;
                }
                centerTipDialog.show();
                break;
            }
            case 41231: { // 隐私弹窗更新
                if (event.getData() == null) {
                    return;
                }
                int position = headAdapter.getSelectPosition();
                FriendHomeBean.FriendUserInfo selectedUser = headAdapter.getData().get(position);
                // Converts the selected avatar into a member model, applies the function ids
                // carried by the event, and opens the permission editor for a result; the edited
                // model comes back in onActivityResult under the same key.
                FamilyMemberModel familyModel = FriendTypeCastTool.INSTANCE.friendInfo2MemberModel(selectedUser, 1);
                if (familyModel == null) {
                    LogUtils.e(TAG, "friendHomeFragmentEvent familyModel is null");
                    return;
                }
                familyModel.setDataFunctionIds(event.getData());
                Bundle bundle = new Bundle();
                bundle.putSerializable("familyMemberModel", familyModel);
                bundle.putInt("type", FriendPermissionEditActivityKt.EDIT_PERMISSION_TYPE);
                Navigator.INSTANCE.start(this, FamilyPermissionEditActivity.class, bundle, FriendPermissionEditActivityKt.EDIT_HOME_REQUEST);
                break;
            }
            default:
        }
    }
    // 好友状态改变 新增、减少、更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void friendStateChangeEvent(FriendStateChangeEvent event) {
        long targetUserId = event.getUserId();
        switch (event.getType()) {
            case FriendStateChangeEvent.ADDED: {
                // 刷新
                mPresenter.refreshUserBasicHeadAdapter();
                break;
            }
            case FriendStateChangeEvent.REMOVED: {
                // 如果当前选中的头像被删除，则移动到自己位置并选中，刷新我的位置
                List<FriendHomeBean.FriendUserInfo> allList = headAdapter.getData();
                // The size check comes first so get() is never called with a stale position past
                // the end. If the selection is out of range or is the removed member, selection
                // moves to index 0 and own data is reloaded.
                if (headAdapter.getSelectPosition() >= headAdapter.getData().size() || allList.get(headAdapter.getSelectPosition()).getUserId() == targetUserId) { // 位置超过列表长度后，手动处理
                    headAdapter.setSelect(0);
                    //刷新自己
                    mPresenter.refreshMyUserDataView(this);
                }
                // The row is removed by its own position, found from the id, independent of where
                // the selection is.
                int pos = headAdapter.getPositionForId(targetUserId);
                headAdapter.getData().remove(pos);
                // A member removed before the selection moves it up with its row.
                if (pos < headAdapter.getSelectPosition()) {
                    // Example: list [me, A, B] with B selected at 2; removing A at 1 shifts the
                    // selection to 1, still B. Had B itself been removed, the selection was
                    // already reset to 0 above and stays there.
                    headAdapter.setSelectPosition(headAdapter.getSelectPosition() - 1);
                }
                headAdapter.notifyDataSetChanged();
                break;
            }
            case FriendStateChangeEvent.RENAMED: {
                //刷新昵称
                refreshNickName(FriendTypeCastTool.INSTANCE.idFindHomeBeanBasicInfo(event.getUserId()));
                break;
            }
            default:

        }
    }



}
