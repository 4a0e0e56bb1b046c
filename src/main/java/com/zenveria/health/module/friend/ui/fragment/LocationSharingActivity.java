/*
 * Shows a map picture of a position passed in the "longitude" and "latitude" extras, taken from a
 * CommonAMapFragment, and shares that picture as a saved JPEG. The share button does nothing until
 * the fragment's callback has delivered the bitmap.
 */
package com.zenveria.health.module.friend.ui.fragment;

import android.graphics.Bitmap;
import android.view.View;

import com.zenveria.common.base.BaseActivity;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.common.storage.UserDao;
import com.zenveria.common.utils.StringUtils;
import com.zenveria.commonui.MyTitleBar;
import com.zenveria.commonui.utils.ImageUtils;
import com.zenveria.health.R;
import com.zenveria.health.databinding.ActivityLocationSharingBinding;
import com.zenveria.health.util.ShareUtils;

/**
 * Shares the user's position as a picture: a CommonAMapFragment draws the "longitude"/"latitude"
 * extras with the avatar, its screenshot is shown and the share button sends it.
 */
public class LocationSharingActivity extends BaseActivity<BaseViewModel, ActivityLocationSharingBinding> {
    /**
     * The tag lets a fragment that already exists after the activity is re-created be found, so a
     * second one is not added.
     */
    private static final String MAP_TAG = "locationSharingMap";
    private Bitmap mapBitmap;

    @Override
    protected void initViews() {
        mBinding.mTopBar.setTitle(StringUtils.getString(R.string.share_yulan));
        mBinding.mTopBar.setCallBack(new MyTitleBar.OnTopBarCallBack() {
            @Override
            public void onClickBack() {
                finish();
            }
        });
        // Missing extras default to 0.0 for both values.
        double longitude = getIntent().getDoubleExtra("longitude", 0.0);
        double latitude = getIntent().getDoubleExtra("latitude", 0.0);
        // With no stored user, an empty avatar string is passed.
        String avatar = UserDao.getUser() == null ? "" : UserDao.getUser().getAvatar();
        CommonAMapFragment fragment = CommonAMapFragment.newInstance(getSupportFragmentManager(), MAP_TAG, longitude, latitude, avatar);
        // The callback stores the bitmap, shows the preview and enables sharing.
        fragment.setCallBack(bitmap -> {
            mapBitmap = bitmap;
            mBinding.ivPreview.setImageBitmap(bitmap);
            mBinding.ivPreview.setVisibility(View.VISIBLE);
            mBinding.tvShare.setEnabled(true);
        });
        if (getSupportFragmentManager().findFragmentByTag(MAP_TAG) == null) {
            // commitNow adds the fragment right away instead of queueing the transaction.
            getSupportFragmentManager().beginTransaction().add(R.id.flMapContainer, fragment, MAP_TAG).commitNow();
        }
        mBinding.tvShare.setOnClickListener(v -> {
            // Taps that come before the bitmap has arrived are ignored.
            if (mapBitmap == null) {
                return;
            }
            // The file name is the current time in milliseconds, so repeated shares write separate
            // files.
            String path = ImageUtils.saveBitMap(mapBitmap, System.currentTimeMillis() + ".jpg");
            ShareUtils.share(this, path);
        });
    }
}
