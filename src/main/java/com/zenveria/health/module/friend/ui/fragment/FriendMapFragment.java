/*
 * Shows one member's position on the map inherited from AMapFragment, as a single marker with an
 * avatar info window and a translucent circle that pulses around it. freshMapPoint chooses the
 * point and moves the camera there. The point is either this phone's last fix, when the adapter
 * has the user selected, or a supplied WGS-84 point converted to GCJ-02. showMark then clears the
 * map, stores the avatar URL and time that getInfoWindow reads, adds the marker, and restarts the
 * Timer whose ticks redraw the circle on the main thread. Location updates refresh the point only
 * while the user is selected and the fragment is in the foreground. onStop and clearMapPoint stop
 * the pulse.
 */
package com.zenveria.health.module.friend.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.google.android.material.imageview.ShapeableImageView;
import com.zenveria.common.storage.UserDao;
import com.zenveria.common.storage.model.UserModel;
import com.zenveria.common.utils.LocationConverterUtils;
import com.zenveria.commonui.utils.ImageUtil;
import com.zenveria.commponent.module.friends.OtherTool;
import com.zenveria.health.R;
import com.zenveria.health.module.friend.adapter.FriendHomeRecycleAdapter;
import com.zenveria.health.remote.MyApp;
import com.zenveria.health.util.aMap.MapUtil;

import java.util.Timer;
import java.util.TimerTask;

public class FriendMapFragment extends AMapFragment implements AMap.InfoWindowAdapter {
    private static final String TAG = "FriendMapFragment";
    /**
     * Supplies isSelectMe. Until setAdapter is called it is null, so location updates never redraw
     * and freshMapPoint always uses the point it is given.
     */
    private FriendHomeRecycleAdapter adapter;
    private View markView;
    private TextView title;
    private ShapeableImageView circleImageView;
    /**
     * The only bitmap field that recycleBitmap releases.
     */
    private Bitmap bitmap;
    private Bitmap avatarBitmap;

    @Override
    public void initMap() {
        Log.e(TAG, "initMap: ");
        // A markTime of 0 hides the time-ago label until showMark stores a time.
        markTime = 0L;
        userModel = UserDao.getUser();
        // Every fix is stored, even in the background, but a redraw happens only while the user is
        // selected and the fragment is resumed. The time is passed in seconds (for example
        // 1,234,567 ms becomes 1,234 s), matching the seconds that getInfoWindow expects.
        getMap().setOnMyLocationChangeListener(location -> {
            myLocation = location;
            if (adapter != null && adapter.isSelectMe() && inForeground) {
                freshMapPoint(null, userModel.getAvatar(), System.currentTimeMillis() / 1000);
            }
        });
        getMap().moveCamera(CameraUpdateFactory.zoomTo(18));
        getMap().setTrafficEnabled(false);
        getMap().setMapType(AMap.MAP_TYPE_NORMAL);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        //连续定位、蓝点不移动到地图中心点，定位点依照设备方向旋转，并且会跟随设备移动。
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.interval(10000);
        // The phone's own dot uses the same icon as the marker that showMark adds.
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_map));
        myLocationStyle.strokeColor(Color.TRANSPARENT);//设置定位蓝点精度圆圈的边框颜色
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);//设置定位蓝点精度圆圈的填充颜色
        //设置定位蓝点的Style
        getMap().setMyLocationStyle(myLocationStyle);
        getMap().getUiSettings().setZoomControlsEnabled(false);//去除缩放按钮
        // Turning the location layer on starts the 10-second location updates that feed the
        // listener registered above.
        getMap().setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // This class supplies the view for every marker's info window through getInfoWindow.
        getMap().setInfoWindowAdapter(this);
        getMap().getUiSettings().setLogoBottomMargin(20);//距离下边的高度
    }

    /**
     * True between onResume and onStop.
     */
    private boolean inForeground;

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: ");
        // inForeground gates the location-driven redraws. onStop clears it and also cancels the pulse
        // timer.
        inForeground = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e(TAG, "onStop: ");
        inForeground = false;
        // A cancelled Timer cannot be scheduled again, so it is dropped. The pulse stays stopped
        // after a later onResume until showMark builds a new timer.
        if (this.timer != null) {
            this.timer.cancel();
            this.timer = null;
        }
    }

    @Override
    public void onDestroyView() {
        Log.e(TAG, "onDestroyView: ");
        // markTime is reset before the base class tears the view down; the view fields are then
        // cleared so they are not kept past the view's life.
        markTime = 0L;
        super.onDestroyView();
        recycleBitmap();
        markView = null;
        title = null;
        circleImageView = null;

    }

    /**
     * Circle radius in metres. addCircle moves it one step per tick, between 80 and 100.
     */
    private int radius = 100;
    private Circle circle;
    /**
     * Direction of the pulse: true grows the circle and false shrinks it. It starts false, so the
     * first tick takes 100 down to 99.
     */
    private boolean isAdd;
    private Timer timer;
    /**
     * Timer ticks run on the timer's own thread, so each map change they make is posted here to
     * the main looper.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private UserModel userModel;
    private Location myLocation;

    public void freshMapPoint(LatLng latLng, String url, long time) {
        LatLng mapLatLng;
        // Own location is used only when the user is selected, a fix exists and no point was
        // passed. Otherwise latLng is read as WGS-84 and converted to GCJ-02, the coordinate
        // system AMap draws in.
        if (adapter != null && adapter.isSelectMe() && myLocation != null && latLng == null) {
            mapLatLng = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
        } else {
            LocationConverterUtils.LatLng wgs84 = new LocationConverterUtils.LatLng(latLng.latitude, latLng.longitude);
            LocationConverterUtils.LatLng gcj02 = LocationConverterUtils.wgs84ToGcj02(wgs84);
            mapLatLng = new LatLng(gcj02.latitude, gcj02.longitude);
        }
        // The camera centres on the point at zoom 18 before the marker is drawn.
        if (getMap() != null) getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(mapLatLng, 18));//将地图移动到指定经纬度
        showMark(url, mapLatLng, time);
    }

    /** A member without a location: the last one's marker and pulse go, the camera back to this phone's position. */
    public void clearMapPoint() {
        // Cancelling and nulling the timer stops further circle redraws; removeMarker then clears
        // every overlay, including the last circle.
        if (timer != null) timer.cancel();
        timer = null;
        removeMarker();
        if (myLocation != null && getMap() != null) getMap().moveCamera(CameraUpdateFactory.newLatLng(new LatLng(myLocation.getLatitude(), myLocation.getLongitude())));
    }

    /**
     * avatarUrl and markTime (in seconds) are written by showMark and read by getInfoWindow when
     * the marker's window is built.
     */
    private String avatarUrl;
    private long markTime;

    private void showMark(String url, LatLng latLng, long time) {
        // Clearing the whole map first keeps at most one marker and one pulse circle on screen.
        removeMarker();
        avatarUrl = url;
        // Both values are stored before the marker is added, so showInfoWindow builds the window
        // from the new avatar and time.
        markTime = time;
        if (getMap() != null) getMap()
                .addMarker(new MarkerOptions()
                        .position(latLng)
                        .draggable(false)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_map)))
                .showInfoWindow();
        // Only one pulse timer runs at a time. The old one is cancelled before the new one starts,
        // and the new one fires immediately. Its ticks draw on the main thread, and only while it
        // is still the current timer.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // The local copy lets each tick check that it still belongs to the current timer. Without
        // it, a tick posted just before cancel would draw a circle around the old point.
        Timer pulse = timer = new Timer();
        timer.schedule(new TimerTask() {
                           @Override
                           public void run() {
                               mainHandler.post(() -> {
                                   if (timer == pulse) addCircle(latLng);
                               });
                           }
                       }, 0,
                MapUtil.getTimePeriod(1, 2000));
    }

    private void removeMarker() {
        // clear removes every overlay on the map, not only the marker. Any exception is logged and
        // otherwise ignored.
        try {
            AMap aMap = getMap();
            if (aMap == null) return;
            aMap.clear();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    private void addCircle(LatLng latLng) {
        // Traced from the start, the radius shrinks from 100 to 80, where isAdd turns true, then
        // grows back to 100, where it turns false. One full pulse takes 40 ticks.
        if (isAdd) {
            radius++;
        } else {
            radius--;
        }
        // Only the newest circle is kept; the previous one is removed before the next is added at
        // the new radius.
        if (circle != null) {
            circle.remove();
        }
        circle = getMap().addCircle(new CircleOptions()
                .center(latLng)
                .radius(radius)//设置圆半径
                .fillColor(Color.argb(30, 18, 144, 255))
                .strokeColor(Color.argb(30, 18, 144, 255)));
        if (radius == 100) isAdd = false;
        if (radius == 80) isAdd = true;
    }

    private void recycleBitmap() {
        // Skips a bitmap that is already recycled, and clears the field in every case.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
    }

    @Override
    public void againCreateMap() {
        super.againCreateMap();
        initMap();
    }

    public void setAdapter(FriendHomeRecycleAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A fresh view is inflated on each call and filled from the state showMark stored. The
        // avatar is loaded into it cropped to a circle.
        View markView = View.inflate(MyApp.getContext(), R.layout.view_map_marker, null);
        TextView tvAgo = markView.findViewById(R.id.tvAgo);
        ImageView ivHead = markView.findViewById(R.id.ivHead);
        // markTime is multiplied by 1000 before getAgoTime is called. A value of 0 hides the
        // label.
        tvAgo.setText(OtherTool.INSTANCE.getAgoTime(markTime * 1000L));
        tvAgo.setVisibility(markTime == 0 ? View.GONE : View.VISIBLE);
        ImageUtil.loadImageWithCircleCrop(ivHead, avatarUrl);
        return markView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
