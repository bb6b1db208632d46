/*
 * Shows a map of nearby devices grouped into clusters, keeps the user's own position on it, and
 * opens a device from scanned QR code content. Location fixes from LocationService arrive in
 * onReceiveLocation, which recenters the map on each fix and records myselfLatlng on the first
 * one. Finished map moves come back from ClusterManager through onMapStatusChangeFinished, which
 * calls getDevice only when the view has moved or zoomed far enough. getDevice posts a request
 * and, on success, replaces every marker and cluster with the new set. Marker, cluster and map
 * taps are forwarded to an optional OnMarkerClickListener set through setOnMarkerClickListener.
 */
package com.nh.qianniu.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.DistanceUtil;
import com.lzy.okgo.model.Response;
import com.nh.qianniu.Model.Global.Constants;
import com.nh.qianniu.Model.Global.SetParams;
import com.nh.qianniu.Model.fileUtils.SPUtil;
import com.nh.qianniu.Model.okGo.callback.JsonCallback;
import com.nh.qianniu.Model.okGo.entity.BaseResponse;
import com.nh.qianniu.R;
import com.nh.qianniu.bean.DeviceBean;
import com.nh.qianniu.bean.DevicePoint;
import com.nh.qianniu.bean.FatherBean;
import com.nh.qianniu.mapview.Cluster;
import com.nh.qianniu.mapview.ClusterItem;
import com.nh.qianniu.mapview.ClusterManager;
import com.nh.qianniu.service.LocationService;
import com.nh.qianniu.utils.ImgLoaderManager;
import com.nh.qianniu.utils.MathUtil;
import com.nh.qianniu.view.base.BaseActivity;
import com.nh.qianniu.view.view.WindowPuView;
import com.nh.qianniu.view.viewutils.BDMapUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MapActivity extends BaseActivity
        implements ClusterManager.OnMapChangeFinListener, BaiduMap.OnMapClickListener, ClusterManager.OnClusterItemClickListener, ClusterManager.OnClusterClickListener, BDLocationListener {

    ViewPager viewPager;
    LinearLayout msgLinear;
    TextView tipMsgText;
    TextView tishi;
    Button button;
    FrameLayout contextView;
    /**
     * Reference center for move checks in onMapStatusChangeFinished; setMaplat sets it on every
     * location fix, and a move-triggered fetch also sets it.
     */
    private LatLng centerLatlng;
    public static final float DEFAULT_ZOOM = 15f;
    /**
     * Zoom used by showAllOverlay when all points share one position; it is above the 20 threshold
     * that onClusterClick checks.
     */
    private static final float MIN_ZOOM = 21f;
    /**
     * Zoom at which devices were last fetched, starting at DEFAULT_ZOOM; setMaplat recenters with
     * it, and it changes only when a finished move differs from it by more than one level.
     */
    private float zoom = DEFAULT_ZOOM;

    protected int number = 0;
    protected int le;

    protected MapView mapView;
    public BaiduMap baiduMap;
    public ClusterManager clusterManager;

    public String city;

    private LocationService locationService;

    /**
     * True until the first location fix; while true, map moves start no device fetch, and the fix
     * handler still has to set myselfLatlng.
     */
    private boolean isFirstLoc = true;

    protected NavigationView navView;
    protected DrawerLayout drawerLayout;
    protected CoordinatorLayout coordinatorLayout;
    protected NestedScrollView bottomSheet;
    protected BottomSheetBehavior<NestedScrollView> behavior;
    protected ImageView image;
    protected ImageView image_with;
    protected ViewGroup.LayoutParams params;
    protected ViewGroup.MarginLayoutParams marginParams;

    private static final int CRITICAL_VALUE = 1;

    public void setOnMarkerClickListener(OnMarkerClickListener onMarkerClickListener) {
        this.onMarkerClickListener = onMarkerClickListener;
    }

    protected WindowPuView windowView;

    public LatLng getMyselfLatlng() {
        return myselfLatlng;
    }

    /**
     * Position of the first location fix, null until then; getDevice keeps no device while it is
     * null because distances are measured from it.
     */
    protected LatLng myselfLatlng;
    protected OnMarkerClickListener onMarkerClickListener;

    /**
     * When true, getDevice draws a location icon at the queried point after the clusters are
     * redrawn.
     */
    protected boolean islatlng = false;

    /**
     * Starts location updates if coarse location is granted, otherwise requests it;
     * onReqPermissionSucc calls back here after the grant, so the second pass starts the service.
     */
    protected void startLoc(){
        if (hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            locationService.start();
        } else {
            reqPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Constants.RequestCode.REQUEST_PERMINSSION_LOCATION);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index_lay);
        // Binding has to come before init, which reads the bound text views, image view and
        // RecyclerView.
        ButterKnife.bind(this);

        // init creates baiduMap and the cluster manager before setInitMapView starts location, so
        // fixes find the map ready; onReceiveLocation ignores any fix that arrives while baiduMap
        // is null.
        init();
        setInitMapView();

    }
    @Override
    protected void onReqPermissionSucc(int requestCode) {
        super.onReqPermissionSucc(requestCode);
        if (requestCode == Constants.RequestCode.REQUEST_PERMINSSION_LOCATION) {
            startLoc();
        }
    }
    TextView poth_number;
    ImageView user_inc;
    TextView user_name;
    TextView xiangqing,sousuo_f;
    RecyclerView rcvoriginh;
    @Override
    protected void init() {
        super.init();

        // Profile text and avatar come from saved preferences, with an empty string when a key is
        // absent.
        user_name.setText((String) SPUtil.get("nickname",""));
        poth_number.setText((String) SPUtil.get("user_name",""));

        ImageLoader.getInstance().displayImage((String) SPUtil.get("head_img_url",""), user_inc, ImgLoaderManager.getInstance().getDefaultOptions());

        rcvoriginh.setLayoutManager(new LinearLayoutManager(this));

        navView = (NavigationView)findViewById(R.id.nav_view);
        drawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);

        baiduMap = mapView.getMap();

        baiduMap.setCompassEnable(false);
        baiduMap.setMyLocationEnabled(true);

        // The cluster manager receives map status and marker events from the map and reports back
        // to this activity through the listeners set below.
        clusterManager = new ClusterManager(this, baiduMap);
        clusterManager.setOnMapChangeFinListener(this);

        baiduMap.setOnMapStatusChangeListener(clusterManager);
        baiduMap.setOnMarkerClickListener(clusterManager);
        clusterManager.setOnClusterItemClickListener(this);
        clusterManager.setOnClusterClickListener(this);

        baiduMap.setOnMapClickListener(this);

    }

    protected void setInitMapView() {

        locationService = new LocationService(getApplicationContext());
        // The listener registered here is removed, and the service stopped, in onDestroy.
        locationService.registerListener(this);

        startLoc();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The avatar is reloaded on every resume so a changed picture shows after returning to
        // this screen.
        ImageLoader.getInstance().displayImage((String) SPUtil.get("head_img_url",""), user_inc, ImgLoaderManager.getInstance().getDefaultOptions());
        // The MapView must receive the activity's resume, pause and destroy calls to manage its
        // own rendering.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();

        locationService.unregisterListener(this);
        locationService.stop();
        locationService = null;
    }

    /**
     * For each fix, recenters the map at the stored zoom, records the city, and shows the
     * own-position indicator with the fix's accuracy radius.
     */
    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        if (bdLocation == null || baiduMap == null) {
            return;
        }

        double lat = bdLocation.getLatitude();
        double lng = bdLocation.getLongitude();

        setMaplat(lat, lng);

        city = bdLocation.getCity();

        MyLocationData locationData = new MyLocationData.Builder()
                .accuracy(bdLocation.getRadius())
                .direction(100)
                .latitude(lat)
                .longitude(lng)
                .build();
        baiduMap.setMyLocationData(locationData);

        // Only the first fix sets myselfLatlng, so later fixes move the indicator and the map, but
        // distances stay measured from that first position.
        if (isFirstLoc) {
            isFirstLoc = false;
            myselfLatlng = new LatLng(lat, lng);

            setadss(lat, lng);

        }
    }


    /**
     * Fetches devices again around the first-fix position and recenters there; before the first
     * fix it does nothing.
     */
    public void refreshDevice() {
        if (myselfLatlng == null) {
            return;
        }
        getDevice(myselfLatlng.latitude, myselfLatlng.longitude);
        setadss(myselfLatlng.latitude, myselfLatlng.longitude);

    }
    /**
     * Wraps each DeviceBean in a DevicePoint, the item type the cluster manager takes, keeping the
     * order; an empty list gives an empty list.
     */
    private List<DevicePoint> getDevicePoints(List<DeviceBean> resultList) {
        List<DevicePoint> devicePoints = new ArrayList<>();

        for (DeviceBean item : resultList) {
            devicePoints.add(new DevicePoint(item));
        }

        return devicePoints;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (onMarkerClickListener != null) {

            onMarkerClickListener.onMapClick();
        }
    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        return false;
    }

    /**
     * Decides whether a finished move needs new devices. If half the screen distance is 1.2 and
     * the new center lies 1.5 from centerLatlng, it fetches at once. Otherwise it fetches only
     * when the zoom differs by more than one level: 15 to 16.5 fetches, while 15 to 15.8 does not
     * and zoom stays at 15.
     */
    @Override
    public void onMapStatusChangeFinished(MapStatus mapStatus) {
        // Before the first fix there is no stored position to measure from, so no fetch is made.
        if (isFirstLoc) {
            return;
        }
        LatLng latLng = mapStatus.bound.getCenter();

        double distance = BDMapUtil.getDistance2km(latLng, centerLatlng);
        double verticalSpace = getMapScreenDistance(baiduMap) / 2;

        if (distance > verticalSpace) {
            // Moving the reference center makes the next move count from this fetch point; zoom is
            // left unchanged here.
            centerLatlng = latLng;
            getDevice(latLng.latitude, latLng.longitude);
            return;
        }

        float curZoom = Math.abs(mapStatus.zoom - zoom);

        if (curZoom > 1) {
            zoom = mapStatus.zoom;
            centerLatlng = latLng;
            getDevice(latLng.latitude, latLng.longitude);
        }

    }

    /**
     * Above zoom 20 the tap goes to the listener's onMarkersClick, whose result is returned. At
     * zoom 20 or below, the map zooms to fit the cluster's items, the listener is told of it as a
     * map tap, and the tap is consumed.
     */
    @Override
    public boolean onClusterClick(Cluster cluster) {
        if (baiduMap.getMapStatus().zoom > 20) {
            if (onMarkerClickListener != null) {

                return onMarkerClickListener.onMarkersClick(cluster);
            }
            return false;
        }

        // Cluster items are the DevicePoints added in getDevice, which is why the raw list can be
        // passed on.
        showAllOverlay((List) cluster.getItems());

        if (onMarkerClickListener != null) {

            onMarkerClickListener.onMapClick();
        }

        return true;
    }

    /**
     * Pans to the tapped item at the current zoom, then lets the listener decide whether the tap
     * is consumed; without a listener it returns false.
     */
    @Override
    public boolean onClusterItemClick(ClusterItem clusterItem, Marker marker) {

        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(clusterItem.getPosition());
        baiduMap.animateMapStatus(msu);

        if (onMarkerClickListener != null) {
            return onMarkerClickListener.onMarkerClick(clusterItem, marker);
        }
        return false;
    }

    /**
     * Turns the screen size into a map distance through the current projection; half of it serves
     * both as the fetch radius and as the move threshold.
     */
    protected double getMapScreenDistance(BaiduMap map) {
        final int width = (int) getScreenWidth();
        final int height = (int) getScreenHeight();
        return BDMapUtil.getMapScreenDistance(map.getProjection(), width, height);
    }

    /**
     * Fetches the devices around a point within half the visible map distance. On success, each
     * device gets its distance from myselfLatlng, all overlays and cluster items are replaced by
     * the new set, and the clusters are rebuilt.
     */
    public void getDevice(final double latitude, final double longitude) {
        String urlAdd = "/qianniu/app/get_evse_list_by_lat_and_lng";
        String data = initDevicesParams(latitude, longitude,getMapScreenDistance(baiduMap) / 2);

        setCallback("http://203.0.113.10:7777" + urlAdd, data, new JsonCallback<BaseResponse<FatherBean<DeviceBean>>>(this) {
            @Override
            protected void onStatusTrue(Response<BaseResponse<FatherBean<DeviceBean>>> response) {
                List<DeviceBean> resultList = new ArrayList<>();
                for (DeviceBean item : response.body().getData().getList()) {
                    LatLng latLng = new LatLng(MathUtil.str2db(item.getEvse_lat()), MathUtil.str2db(item.getEvse_lng()));
                    // A device is kept only when the own position is known, so a response that
                    // arrives before the first fix leaves the map empty.
                    if (myselfLatlng != null) {
                        double dist = DistanceUtil.getDistance(myselfLatlng, latLng);

                        // Converts metres to kilometres rounded half up to one decimal: 2345 m
                        // gives 2.345 and then 2.3, and 1260 m gives 1.3.
                        double p = new BigDecimal(dist / 1000).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();

                        item.setDistance(p);
                        resultList.add(item);
                    }
                }

                // clear removes every overlay, including an earlier location icon, so the cluster
                // items are reset as well and the icon is drawn again below.
                baiduMap.clear();

                clusterManager.clearItems();
                List<DevicePoint> devicePoints = getDevicePoints(resultList);
                clusterManager.addItems(devicePoints);
                // cluster must run after addItems to turn the new items into markers on the map.
                clusterManager.cluster();

                if (islatlng){
                    LatLng ll = new LatLng(latitude, longitude);

                    BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.location); //绘制一个定位点
                    MarkerOptions option = new MarkerOptions().position(ll).icon(bitmap);
                    baiduMap.addOverlay(option);
                }

            }
        });

        postOkGo();
    }

    /**
     * The radius is sent as offset; it is the same half-screen distance used as the move
     * threshold.
     */
    private String initDevicesParams(double latitude, double longitude,double verticalSpace) {
        Map<String, Object> params = new HashMap<>();
        params.put("evse_lat", latitude);
        params.put("evse_lng", longitude);
        params.put("offset", verticalSpace);

        SetParams setParams = SetParams.getInstance();

        return setParams.getParams(setParams.getAction("/qianniu/app/send_mobile_code"),setParams.getParamsByMap(params)).toString();

    }

    /**
     * Animates the map so that all given points are visible; it does nothing for a null or empty
     * list.
     */
    private void showAllOverlay(List<DevicePoint> items) {
        if (items == null || items.size() < 1) {
            return;
        }

        int len = 0;
        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        //动画效果中心点借用
        LatLng startItem = new LatLng(0, 0);

        // Only a point equal to the one just before it is skipped, so len counts changes of
        // position along the list, not distinct points.
        for (DevicePoint poi : items) {
            LatLng ll = poi.getPosition();
            if (startItem.longitude == ll.longitude && startItem.latitude == ll.latitude) continue;
            builder = builder.include(ll);
            len++;
            startItem = ll;
        }

        // When only one position was counted, the bounds would be a single point, so the map zooms
        // to MIN_ZOOM on it instead; three items at one spot give len 1.
        if (len > 1) {
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLngBounds(builder.build(), mapView.getWidth(), mapView.getHeight());
            baiduMap.animateMapStatus(u);
        } else {
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(startItem, MIN_ZOOM);
            baiduMap.animateMapStatus(u);
        }
    }

    /**
     * Looks up a device by QR code content, sets its distance from the own position, and opens
     * SelectMuzzleActivity with it stored under the key device.
     */
    protected void handleScanResult(final String resultStr) {
        String urlAdd = "/qianniu/app/get_evse_info_by_qrcode";
        String param = initScanResultParams(resultStr);

        setCallback("http://203.0.113.10:7777" + urlAdd, param, new JsonCallback<BaseResponse<DeviceBean>>(this) {
            @Override
            protected void onStatusTrue(Response<BaseResponse<DeviceBean>> response) {
                DeviceBean device = response.body().getData();

                LatLng latLng = new LatLng(MathUtil.str2db(device.getEvse_lat()), MathUtil.str2db(device.getEvse_lng()));
                double dist = BDMapUtil.getDistance2km(getMyselfLatlng(), latLng);

                device.setDistance(dist);

                Bundle bundle = new Bundle();
                bundle.putSerializable("device" , device);
                startActivity(SelectMuzzleActivity.class,bundle);
            }
        });
        postOkGo();
    }

    private String initScanResultParams(String resultStr) {
        Map<String, Object> params = new HashMap<>();
        params.put("qrcode_content",resultStr);

        SetParams setParams = SetParams.getInstance();

        return setParams.getParams( new JSONObject(), setParams.getParamsByMap(params)).toString();
    }

    /**
     * Sets the own-position indicator with no accuracy radius and recenters the map there through
     * setMaplat.
     */
    protected void setadss(double latitude,double longitude){

        MyLocationData locationData = new MyLocationData.Builder()
                .direction( 100)
                .latitude(latitude)
                .longitude(longitude)
                .build();
        baiduMap.setMyLocationData(locationData);

        setMaplat(latitude,longitude);
    }
    /**
     * Moves the map to the point at the stored zoom rather than the current one, and makes the
     * point the reference center for later move checks.
     */
    protected void setMaplat(double lat,double lon){
        centerLatlng = new LatLng(lat, lon);
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(centerLatlng, zoom);
        baiduMap.animateMapStatus(u);
    }

    /**
     * Implemented by whatever handles taps on this map; the boolean results are passed back as the
     * activity's own answers to the cluster manager.
     */
    public interface OnMarkerClickListener {
        //marker点击回调
        boolean onMarkerClick(ClusterItem item, Marker marker);

        //map点击回调
        void onMapClick();

        //聚合点点击回调
        boolean onMarkersClick(Cluster cluster);
    }

    public interface SousuoOnclick { void SousuoClick(double lat,double lng); }


}
