/*
 * Shows a single fixed position on a non-interactive AMap view, marks it with an avatar image, and
 * hands a screenshot of the result to a callback. newInstance packs longitude, latitude and avatar
 * into the arguments. initViews reads them back, takes the map from the MapView and turns off the
 * gestures and zoom buttons. When the map reports it has loaded, moveCamera centres on the point
 * at zoom 18, starts an asynchronous Glide load whose result becomes the marker, and schedules the
 * screenshot through the Handler. The lifecycle overrides forward each event to the MapView, so
 * the map starts, pauses, saves and frees its state with the fragment.
 */
package com.zenveria.health.module.friend.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.trace.TraceListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.imageview.ShapeableImageView;
import com.zenveria.common.base.BaseFragment;
import com.zenveria.common.base.BaseViewModel;
import com.zenveria.commonui.utils.BitmapTools;
import com.zenveria.commonui.utils.UIHelper;
import com.zenveria.health.R;
import com.zenveria.health.databinding.FragmentAmappathrecordBinding;
import com.zenveria.health.remote.MyApp;
import com.zenveria.health.util.ScreenUtils;

import java.util.List;

public class CommonAMapFragment extends BaseFragment<BaseViewModel, FragmentAmappathrecordBinding>
        implements AMap.OnMapLoadedListener, TraceListener {

    /**
     * Taken from the MapView in initViews; every later map call goes through this reference.
     */
    private AMap map;

    /**
     * Set only by onMapLoaded. moveCamera does nothing while it is false, so the camera, marker
     * and screenshot steps never run on a map that has not finished loading.
     */
    private boolean isMapLoaded = false;

    /**
     * 0 doubles as the no-position value. moveCamera skips all its work when either coordinate is
     * exactly 0, so a point lying on the equator or the prime meridian is never shown.
     */
    private double latitude = 0;
    private double longitude = 0;
    private OnSetMapImageBitmapCallBack callBack;
    private String avatar;
    /**
     * Posts the delayed screenshot. It is bound to the thread that constructs the fragment, and
     * onDestroy drops anything still pending on it.
     */
    private final Handler handler = new Handler();

    /**
     * Looks up an existing fragment by tag only when both a manager and a non-empty tag are given;
     * otherwise it creates one. In both cases the arguments are replaced with a new Bundle holding
     * the three values that initViews later reads.
     */
    public static CommonAMapFragment newInstance(FragmentManager fragmentManager, String tag, double longitude, double latitude, String avatar) {
        CommonAMapFragment mapFragment = null;
        if (fragmentManager != null && !TextUtils.isEmpty(tag)) {
            mapFragment = (CommonAMapFragment) fragmentManager.findFragmentByTag(tag);
        }
        if (mapFragment == null) {
            mapFragment = new CommonAMapFragment();
        }
        Bundle args = new Bundle();
        args.putDouble("longitude", longitude);
        args.putDouble("latitude", latitude);
        args.putString("avatar", avatar);
        mapFragment.setArguments(args);
        return mapFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mBinding.mMapView.onCreate(savedInstanceState);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        // newInstance always sets arguments, so getArguments is non-null for fragments created
        // there. Missing keys fall back to 0.0, which moveCamera treats as no position, and to an
        // empty avatar string.
        longitude = getArguments().getDouble("longitude", 0.0);
        latitude = getArguments().getDouble("latitude", 0.0);
        avatar = getArguments().getString("avatar", "");

        map = mBinding.mMapView.getMap();
        // Registering the listener here lets onMapLoaded start the camera and marker work once the
        // map is ready.
        map.setOnMapLoadedListener(this);
        map.setTrafficEnabled(false);
        map.setMapType(AMap.MAP_TYPE_NORMAL);
        map.getUiSettings().setZoomControlsEnabled(false);//缩放按钮不显示
        map.getUiSettings().setZoomControlsEnabled(false);//+-按钮不显示
        map.getUiSettings().setZoomGesturesEnabled(false); //通过两根手指在屏幕上缩放。默认值为 true。
        map.getUiSettings().setScrollGesturesEnabled(false); //设置地图是否可以手势滑动。默认值为 true。
        map.getUiSettings().setRotateGesturesEnabled(false); //设置地图是否可以手势旋转。默认值为 true。
        map.getUiSettings().setTiltGesturesEnabled(false); //设置地图是否可以手势倾斜。默认值为 true。
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.mMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        mBinding.mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending screenshot runnables are removed before the MapView is destroyed, so a callback
        // posted less than a second earlier does not ask a destroyed map for a screenshot.
        handler.removeCallbacksAndMessages(null);
        mBinding.mMapView.onDestroy();
    }

    /**
     * The trace callbacks are left empty; only map loading drives this fragment.
     */
    @Override
    public void onFinished(int i, List<LatLng> list, int i1, int i2) {

    }

    @Override
    public void onRequestFailed(int i, String s) {

    }

    @Override
    public void onTraceProcessing(int i, int i1, List<LatLng> list) {

    }

    @Override
    public void onMapLoaded() {
        // The flag must be set before moveCamera is called, because moveCamera's first check
        // returns early while it is false.
        isMapLoaded = true;
        moveCamera();
    }

    private void moveCamera() {
        if (!isMapLoaded) {
            return;
        }
        if (latitude != 0 && longitude != 0) {
            Log.d("liu1108", "initLocationList");
            MyLocationStyle myLocationStyle = new MyLocationStyle().myLocationType(MyLocationStyle.LOCATION_TYPE_FOLLOW_NO_CENTER);
            LatLngBounds.Builder builder = LatLngBounds.builder();
            builder.include(new LatLng(latitude, longitude));

            // The bounds contain one point, so the move centres on it, with 1250 dp converted to
            // pixels as bottom padding. zoomTo(18) then sets the final zoom.
            int padding = UIHelper.dp2px(1250);
            map.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), 0, 0, 0, padding));    //移动地图
            map.moveCamera(CameraUpdateFactory.zoomTo(18f));
            // Glide decodes the avatar at 40 by 40 dp. The marker is built only when this
            // succeeds: the marker layout is inflated, rendered to a bitmap and added at the same
            // coordinates. A failed load leaves the map without a marker.
            Glide.with(MyApp.getContext())
                    .asBitmap()
                    .load(avatar)
                    .into(new SimpleTarget<Bitmap>(ScreenUtils.dip2px(mContext, 40), ScreenUtils.dip2px(mContext, 40)) {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            View markView = View.inflate(MyApp.getContext(), R.layout.view_map_marker, null);
                            TextView tvAgo = markView.findViewById(R.id.tvAgo);
                            ShapeableImageView ivHead = markView.findViewById(R.id.ivHead);
                            ivHead.setImageBitmap(resource);
                            tvAgo.setText("文字");
                            // The time-ago label is filled and then hidden, so only the avatar
                            // appears in the rendered marker.
                            tvAgo.setVisibility(View.GONE);
                            MarkerOptions options = new MarkerOptions().position(new LatLng(latitude, longitude))
                                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapTools.convertViewToBitmap(markView))).draggable(true);
                            map.addMarker(options).showInfoWindow();
                        }
                    });
            // The 1000 ms delay starts here, not when the avatar finishes loading. The screenshot
            // shows whatever has been drawn by then.
            // 延时截取地图画面并回调，页面销毁时取消
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    map.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                        @Override
                        public void onMapScreenShot(Bitmap bitmap) {
                            // Delivers the bitmap to the callback stored by setCallBack, which
                            // therefore has to have been called before the delay runs out.
                            callBack.onMapImageBitmap(bitmap);
                        }

                        @Override
                        public void onMapScreenShot(Bitmap bitmap, int i) {

                        }
                    });
                }
            }, 1000);
        }
    }

    public void setCallBack(OnSetMapImageBitmapCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Implemented by the host that wants the finished map image; it receives the screenshot bitmap
     * taken from the map.
     */
    public interface OnSetMapImageBitmapCallBack {
        void onMapImageBitmap(Bitmap bitmap);
    }
}
