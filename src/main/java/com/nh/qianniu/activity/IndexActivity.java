/*
 * Drives the home screen: a banner carousel, a bottom sheet that expands into a Baidu map of
 * charging devices, a slide-out menu, a search overlay, QR scanning and a bar showing current
 * charging orders. onCreate starts the banner request and the config fetch, wires click targets
 * and builds the menu. onResume refreshes user info, redraws the status bar from the shared
 * Constants.statusB and starts a 3-second polling loop, which onPause stops through isPause.
 * Network results come back through callbacks (SuccessPile, Successmessage, setbeanner) that
 * update Constants and the views, several of them guarded by isDestory. Marker taps and search
 * results feed one reusable DeviceMapDialog.
 */
package com.nh.qianniu.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.NavigationView;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.lzy.okgo.model.Response;
import com.nh.qianniu.Interface.URLset;
import com.nh.qianniu.Model.Global.Constants;
import com.nh.qianniu.Model.fileUtils.SPUtil;
import com.nh.qianniu.Model.okGo.callback.JsonDialogCallback;
import com.nh.qianniu.Model.okGo.entity.BaseResponse;
import com.nh.qianniu.OwnData;
import com.nh.qianniu.R;
import com.nh.qianniu.activity.index.NestedInit;
import com.nh.qianniu.activity.index.Request;
import com.nh.qianniu.activity.index.Search;
import com.nh.qianniu.adapter.IndexAdapter;
import com.nh.qianniu.adapter.MenuRVAdapter;
import com.nh.qianniu.bean.DeviceBean;
import com.nh.qianniu.bean.DevicePoint;
import com.nh.qianniu.bean.FeedbackBean;
import com.nh.qianniu.bean.IndexRecy;
import com.nh.qianniu.bean.MessageBean;
import com.nh.qianniu.bean.StatusBean;
import com.nh.qianniu.bean.SysUrlBean;
import com.nh.qianniu.manager.ImageCarouselHandler;
import com.nh.qianniu.mapview.Cluster;
import com.nh.qianniu.mapview.ClusterItem;
import com.nh.qianniu.utils.ImgLoaderManager;
import com.nh.qianniu.view.view.DeviceMapDialog;
import com.nh.qianniu.view.view.WindowPuView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */

public class IndexActivity  extends MapActivity implements NavigationView.OnNavigationItemSelectedListener ,MapActivity.OnMarkerClickListener,
        MenuRVAdapter.OnClickaddap,MapActivity.SousuoOnclick, URLset, ImageCarouselHandler.Carousel {

    /**
     * Pager adapter for the banner; a new instance is built on each setBennar call.
     */
    private IndexAdapter indexAdapter;
    /**
     * Side-menu rows; their order fixes the positions handled in onItemClick.
     */
    private ArrayList<IndexRecy> listmenu;
    private RecyclerView historyRecyclerView;
    private DeviceMapDialog deviceMapDialog;
    private EditText sousuo;
    private MenuRVAdapter menuRVAdapter;
    private ImageView retu;
    private ImageView fanhui;
    private ImageView mapView_image;
    /**
     * recyclerView is the LinearLayout found inside the inflated search overlay, not the side menu
     * list.
     */
    private LinearLayout top_sou, recyclerView,item_li;
    private LayoutInflater inflater; //解析器
    /**
     * Search overlay inflated once in opinit; sousouOm attaches it to contextView and onClickImage
     * detaches it.
     */
    private View view;
    /**
     * Static, so these flags are shared by every instance and outlive this activity; the message
     * and pile callbacks set them to true.
     */
    public static  boolean  ismess,isNetOkPile,newsisNetOk;
    /**
     * Set in onDestroy; late network callbacks and the pending polling tick check it and return
     * early.
     */
    private boolean isDestory;
    /**
     * True between onPause and onResume; refreshInfo does nothing while it is set, which ends the
     * polling loop.
     */
    private boolean isPause;
    /**
     * Created during activity construction, so its tasks run on the main thread and may touch
     * views.
     */
    private final Handler refreshHandler = new Handler();
    public static int beanTime = 5000;
    private int istime = 0;
    private int time = 5000;
    private int newstime = 5000;
    private boolean newsrunning = false;
    private int timePile = 5000;
    private boolean runningPile = false;
    private boolean isdian = true,benndian = true;
    private int timeCharge = 3000;
    private int currentIndex = 0;
    /**
     * Snapshot of Constants.statusB's list, taken by setZview; the status-button handler reads it,
     * so setZview must run before that button can be tapped.
     */
    public List<StatusBean.ListBean> listBeen;
    private int currentbenn = 0;
    /**
     * Null until the config request succeeds; the help button does nothing until then.
     */
    private SysUrlBean sysUrlBean;

    /**
     * Original map height, kept so the collapsed state can undo the full-screen height set while
     * sliding.
     */
    private int mapViewhight;

    public void onViewClicked() {
        // Starts the scan flow, asking for camera permission first if needed.
        initScan();
    }
    /**
     * 方法入口
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // The banner request is sent before super.onCreate; its reply arrives through setbeanner,
        // which skips the work if the activity has been destroyed by then.
        Request.getRequest(this).requestBanner();
        super.onCreate(savedInstanceState);

        inflater = LayoutInflater.from(this);
        top_sou = (LinearLayout) findViewById(R.id.top_sou);
        retu = (ImageView) findViewById(R.id.huitui);
        fanhui = (ImageView) findViewById(R.id.fanhui);
        sousuo = (EditText) findViewById(R.id.sousuo);
        item_li = (LinearLayout) findViewById(R.id.item_li);
        setOnClickListener(xiangqing, R.id.xiangqing);
        setOnClickListener(item_li, R.id.item_li);
        setOnClickListener(retu, R.id.huitui);
        setOnClickListener(fanhui, R.id.fanhui);
        setOnClickListener(sousuo_f, R.id.sousuo_f);
        retu.setVisibility(View.GONE);
        setOnMarkerClickListener(this);
        // mapView must already be assigned here (init assigns it); the height is read before any
        // slide changes it.
        mapViewhight = mapView.getLayoutParams().height;
        opinit();
        setListener();
        setrecyView();
        getConfig();

    }

    /*
    * 获取配置
    * */
     public void getConfig(){
         // Registers the request and its success handler; postOkGo on the next line sends it, so
         // the two calls must stay in this order.
         setCallback("http://203.0.113.10:7777/qianniu/app/get_system_config","",new JsonDialogCallback<BaseResponse<SysUrlBean>>(this) {
             @Override
             protected void onStatusTrue(Response<BaseResponse<SysUrlBean>> response) {
                 // Stored for the help button in init, which reads getHelp_view_url from it.
                 sysUrlBean = response.body().getData();

             }
         });
         postOkGo();

     }

    /*
    * 设置充电中的
    * */
    private void setZview(){

        // Labels the charge bar from the shared status. Example: three orders whose first has
        // status 2 show its device name and "查看订单"; if the first has another status it shows
        // "3个充电桩正在充电" and "查看全部". An empty list shows the "去充电" prompt.
        listBeen = Constants.statusB.getList();
        if (listBeen.size()==0){
            tishi.setText("去充电吧！");
            xiangqing.setText("去充电");

        }else{
            xiangqing.setBackgroundResource(R.drawable.bg_charge_info_btn);
             // Only the first order's status picks the layout, even when several orders exist.
             if (listBeen.get(0).getOrder_status()==2){
                 tishi.setText(listBeen.get(0).getEvse_name());
                 xiangqing.setText("查看订单");
             }else{
                 tishi.setText(listBeen.size() + "个充电桩正在充电");
                 xiangqing.setText("查看详情");
                 if (listBeen.size()>1){
                     xiangqing.setText("查看全部");
                 }
             }
            currentIndex = listBeen.size()*50;
        }
    }

    /**
     * 设置侧滑栏
     */
    private void setrecyView() {
        // Builds five menu rows with the same title colour; onItemClick maps positions 0–4 to the
        // account, charge record, collection, feedback and settings screens in this order.
        listmenu = new ArrayList<IndexRecy>();
        IndexRecy indexRecy = new IndexRecy();
        indexRecy.iconId = R.mipmap.myaccount;
        indexRecy.titleColor = 0xff353537;
        indexRecy.title = "我的账户";
        IndexRecy indexRecy2 = new IndexRecy();
        indexRecy2.iconId =R.mipmap.charge;
        indexRecy2.titleColor = 0xff353537;
        indexRecy2.title = "充电记录";
        IndexRecy indexRecy3 = new IndexRecy();
        indexRecy3.iconId =R.mipmap.collect;
        indexRecy3.titleColor = 0xff353537;
        indexRecy3.title = "我的收藏";
        IndexRecy indexRecy4 = new IndexRecy();
        indexRecy4.iconId =R.mipmap.coupleback;
        indexRecy4.titleColor = 0xff353537;
        indexRecy4.title = "意见反馈";
        IndexRecy indexRecy5 = new IndexRecy();
        indexRecy5.iconId = R.mipmap.set;
        indexRecy5.titleColor = 0xff353537;
        indexRecy5.title = "设置";
        listmenu.add(indexRecy);
        listmenu.add(indexRecy2);
        listmenu.add(indexRecy3);
        listmenu.add(indexRecy4);
        listmenu.add(indexRecy5);
        menuRVAdapter = new MenuRVAdapter(this, listmenu);
        rcvoriginh.setAdapter(menuRVAdapter);
        menuRVAdapter.setOnItemClickListener(this);
    }
    /**
     * menu按钮点击监听
     */
    private void setListener() {
        // Only drawer opening is handled: it makes the menu list visible.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                rcvoriginh.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }



    /**
     * 解析地图模式可视界面
     */
    private void opinit() {
        // Inflated with a null root, so the overlay is detached until sousouOm adds it; the two
        // views below are looked up inside it.
        view = inflater.inflate(R.layout.ainm_item_index, null);
        recyclerView = (LinearLayout) view.findViewById(R.id.recyclerView);
        historyRecyclerView = (RecyclerView) view.findViewById(R.id.historyRecyclerView);
    }


    private ImageCarouselHandler carouselHandler;
    /**
     * 首页banner设置
     */
    private void setBennar(){
       // Without banner data the carousel is not built and carouselHandler stays null; onResume
       // and onPause check for that.
       if (Constants.beanGG.getList() == null)
           return;
       if (Constants.beanGG.getList().size() <= 0)
           return;
        // The handler is created once and holds this activity only weakly; it calls back into
        // onItemChanged to move the pager.
        if(carouselHandler == null)
            carouselHandler = new ImageCarouselHandler(new WeakReference<ImageCarouselHandler.Carousel>(this));
        indexAdapter = new IndexAdapter(this, Constants.beanGG.getList());
        viewPager.setAdapter(indexAdapter);
        viewPager.setPageMargin(20);
        viewPager.setOffscreenPageLimit(3);
        // Each call to setBennar adds another listener to the same pager.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Keeps the handler's idea of the current page in step with manual scrolling.
                carouselHandler.update(position);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Auto-advance pauses while the user drags and resumes once the pager settles, so
                // the two don't fight.
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        carouselHandler.resume();
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        carouselHandler.pause();
                        break;
                }
            }
        });
        // Starts at fifty times the banner count instead of page 0; with 4 banners the pager opens
        // at page 200, leaving pages to swipe to on the left if the adapter reports that many.
        viewPager.setCurrentItem(Constants.beanGG.getList().size() * 50);
        carouselHandler.start();

    }

    /**
     * ID解析，数据填充，监听
     */
    @Override
    protected void init() {
        // Runs before the views are set up; the API-level check further down adds the same flag
        // again together with the translucent status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        coordinatorLayout = (CoordinatorLayout)findViewById(R.id.cl);
        image = (ImageView) findViewById(R.id.image);
        mapView_image = (ImageView) findViewById(R.id.mapView_image);
        image_with = (ImageView) findViewById(R.id.image_with);
        mapView = (MapView) findViewById(R.id.mapView);
        msgLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MessageActivity.class,null);
            }
        });
        LinearLayout mapSearchLinear = (LinearLayout) findViewById(R.id.mapSearchLinear);
        mapSearchLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        LinearLayout userNaviLinear = (LinearLayout) findViewById(R.id.userNaviLinear);
        userNaviLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ignored until getConfig's response has arrived.
                if (sysUrlBean == null) return;

                Bundle bundle = new Bundle();
                bundle.putSerializable("information",sysUrlBean.getHelp_view_url());
                startActivity(AdWebActivity.class,bundle);
            }
        });


        LinearLayout mineLinear = (LinearLayout) findViewById(R.id.mineLinear);
        mineLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                navView.setVisibility(View.VISIBLE);
                drawerLayout.openDrawer(navView);

            }
        });
        mapView.showZoomControls(false);
        mapView.showScaleControl(false);
        bottomSheet = (NestedScrollView) findViewById(R.id.bottom_sheet);

        // Touches on the map's first child stop the bottom sheet and its parents from intercepting
        // the gesture, so panning the map doesn't drag the sheet; returning false still lets the
        // map handle the event.
        mapView.getChildAt(0).setOnTouchListener(
                new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        bottomSheet.requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });

        // 初始化BottomSheetBehavior
        behavior = BottomSheetBehavior.from(bottomSheet);
        // The coordinator layout and the bottom sheet are both passed to banSliding.
        banSliding(coordinatorLayout);
        banSliding(bottomSheet);
        setOnClickListener(image, R.id.image);
        // The sheet's starting left margin, kept in le, is the value onSlide scales down to zero
        // as the sheet opens.
        params = bottomSheet.getLayoutParams();
        // Api坑:如果params不是MarginLayoutParams,强制转换会失败..
        if (params instanceof ViewGroup.MarginLayoutParams) {
            marginParams = (ViewGroup.MarginLayoutParams) params;
        } else {
            marginParams = new ViewGroup.MarginLayoutParams(params);
        }
        le = marginParams.leftMargin;
        mapView.getWidth();

        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        // Must come after behavior is assigned above, since setEvent registers its callback on it.
        setEvent();

        super.init();
    }

    /**
     * Polls charge status and messages every 3000 ms while the activity is in the foreground. The
     * next round is scheduled before the requests are sent. After onPause, one pending tick may
     * still fire, but the isPause check then stops the loop.
     */
    private void refreshInfo(){
        if (isPause) return;
        // 只留一条轮询：新的一轮开始前取消还在等的那一轮
        refreshHandler.removeCallbacksAndMessages(null);
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // onDestroy leaves the queued task in place, so it checks the flag itself.
                if (isDestory) return;
                refreshInfo();
            }
        },3000);
        Request.getRequest(this).getStatus();
        Request.getRequest(this).requesmess();
    }

    @Override
    protected void onClickListener(int vId) {
        super.onClickListener(vId);

        // Branches follow the labels setZview chose. Empty list: open the map sheet. More than one
        // order: list them in a popup, whatever the first one's status. One order with status 2:
        // open its order by id. Otherwise: open the charge screen with the bean.
        if(vId == R.id.xiangqing) {

            if (listBeen.size() == 0){
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                return;
            }
            if (listBeen.size()>1){

                windowView = new WindowPuView(this,listBeen);

                windowView.show();

                return;
            }
            if (listBeen.size()==1 && listBeen.get(0).getOrder_status()==2){
              Intent intent = new Intent(this,OrderActivity.class);
              intent.putExtra("order_id",listBeen.get(0).getOrder_id());
              startActivity(intent);

            }else{

                Bundle bu = new Bundle();
                bu.putSerializable("device", listBeen.get(0));
                startActivity(ChargeActivity.class, bu);

            }


        }

        if(vId == R.id.image) {
            // 展开BottomSheet
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        if(vId == R.id.huitui)
            onClickImage();
        // Closes any device popup before NestedInit restores the top bar and sheet.
        if(vId == R.id.fanhui){
            if(deviceMapDialog!=null)
                if(deviceMapDialog.isShowing())
                    deviceMapDialog.dismiss();
            NestedInit.fanHuiOm(top_sou,behavior);
        }
        if(vId == R.id.sousuo_f) {
            // Hiding the trigger while the overlay is shown keeps sousouOm from adding the same
            // view twice; a view that already has a parent cannot be added again.
            sousuo_f.setVisibility(View.GONE);
            sousouOm();
        }
        if (vId == R.id.item_li){
            // The activity is handed to OwnData before it starts, presumably so owndata can be
            // called back here.
            OwnData.seturLset(this);
            startActivity(OwnData.class,null);
        }

    }

    /**
     * 设置状态改变监听
     */
    private void setEvent() {
        // 设置BottomSheet状态改变监听
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Settling happens both on expanding and on collapsing, so devices are refreshed
                // and the map made visible on either move; the COLLAPSED branch then hides it
                // again.
                if(newState == BottomSheetBehavior.STATE_SETTLING) {
                    refreshDevice();
                    image.setVisibility(View.GONE);
                    mapView_image.setVisibility(View.GONE);
                    image_with.setVisibility(View.GONE);
                    mapView.setVisibility(View.VISIBLE);
                    NestedInit.setTopAnim(IndexActivity.this, top_sou);
                }
                if(newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // On collapse, map overlays and cluster items are cleared and the height saved
                    // in onCreate is restored before hiding the map.
                    baiduMap.clear();
                    clusterManager.clearItems();
                    mapView.getLayoutParams().height = mapViewhight;
                    mapView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // 给bottomSheet设置动态margin
                int leftMargin = (int) (le - le/(1/slideOffset));
                marginParams.setMargins(leftMargin, 0, leftMargin, 0);
                bottomSheet.setLayoutParams(marginParams);
                // While sliding, the map is stretched to the full display height.
                mapView.getLayoutParams().height = getWindowManager().getDefaultDisplay().getHeight();
            }
        });
    }

    /**
     * 恢复轮播、刷新用户信息和充电状态
     */
    @Override
    protected void onResume() {
        super.onResume();

        if(carouselHandler!=null)
            carouselHandler.resume();
        // Re-reading the stored nickname, user name and avatar on every resume shows changes made
        // on other screens.
        user_name.setText((String) SPUtil.get("nickname", ""));
        poth_number.setText((String)SPUtil.get("user_name", ""));
        ImageLoader.getInstance().displayImage(Constants.UserData.Usericon, user_inc, ImgLoaderManager.getInstance().getDefaultOptions());
        // Redraws the bar from the status last kept in Constants before polling fetches a new one.
        setZview();
        // The flag must be cleared before refreshInfo, or the loop would not restart.
        isPause = false;
        refreshInfo();

    }

    @Override
    protected void onPause() {
        super.onPause();
        isPause = true;
        if(carouselHandler!=null)
            carouselHandler.pause();
        // The order-list popup is closed whenever the activity leaves the foreground.
        if (windowView!=null){
            windowView.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The Baidu map view is destroyed before the activity's own teardown.
        mapView.onDestroy();
        super.onDestroy();
        isDestory = true;
    }
    /**
     * Closes the search overlay: this is the reverse of sousouOm, undoing its +29 animation with
     * −29 and swapping the back and return icons back. It must only run while the overlay view is
     * attached.
     */
    public void onClickImage() {
        if(deviceMapDialog!=null)
            if(deviceMapDialog.isShowing())
                deviceMapDialog.dismiss();
        contextView.removeView(view);
        sousuo_f.setVisibility(View.VISIBLE);
        top_sou.setBackgroundResource(R.color.transparent);
        sousuo.setBackgroundResource(R.color.white);
        sousuo.setFocusableInTouchMode(false);
        sousuo.clearFocus();
        NestedInit.verticalRun(this, top_sou, recyclerView, 29);
        fanhui.setVisibility(View.VISIBLE);
        retu.setVisibility(View.GONE);
    }

    /**
     * Opens the search overlay. It attaches the inflated view, focuses the search box, slides the
     * bar by −29 and wires Search to the box, the history list and the current city, with this
     * activity as the result callback.
     */
    public void sousouOm(){
        if(deviceMapDialog!=null)
            if(deviceMapDialog.isShowing())
                deviceMapDialog.dismiss();
        contextView.addView(view);
        sousuo.setFocusableInTouchMode(true);
        sousuo.requestFocus();
        NestedInit.verticalRun(this, top_sou, recyclerView, -29);
        top_sou.setBackgroundResource(R.color.white10);
        sousuo.setBackgroundResource(R.color.setup_f4f4f4);
        retu.setVisibility(View.VISIBLE);
        fanhui.setVisibility(View.GONE);
        Search.getInitSearch(this);
        Search.setView(sousuo,historyRecyclerView,city).showHistory();
        Search.setSouOnclck(this);
    }

    private void initScan(){

        if (hasPermission(Manifest.permission.CAMERA)){

            goScan();
        }else{
            reqPermission(Manifest.permission.CAMERA, Constants.RequestCode.REQUEST_PERMISSION_CAMERA_CODE);

        }

    }

    @Override
    protected void onReqPermissionSucc(int requestCode) {
        super.onReqPermissionSucc(requestCode);
        // Only the camera request code resumes into scanning; other codes are left to the
        // superclass.
        if (requestCode == Constants.RequestCode.REQUEST_PERMISSION_CAMERA_CODE) {
            goScan();
        }
    }

    private void goScan(){

        // ZXing scan that accepts every barcode format, shows an empty prompt and uses
        // ScanActivity as the capture screen; the result comes back through onActivityResult.
        new IntentIntegrator(this)
                 .setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
                 .setPrompt("")
                 .setCaptureActivity(ScanActivity.class)
                .initiateScan();


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ZXing returns null when the request code is not its own, which sends other results to
        // super. A cancelled scan has null contents and is ignored.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() != null) {

                handleScanResult(result.getContents());
            }
        }else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    /**
     * 显示信息弹窗
     */
     private <T> void showOverlayDl(T t) {
         // One dialog is reused. A DeviceBean fills it in single mode; a List fills it in multi
         // mode. Any other type leaves the old content and SINGLE mode. If the dialog is already
         // open, it is updated in place instead of being shown again.
         if(deviceMapDialog == null)
             deviceMapDialog = new DeviceMapDialog(this);
         DeviceMapDialog.ContentType type = DeviceMapDialog.ContentType.SINGLE;
         deviceMapDialog.setMyLatlng(getMyselfLatlng());
         if(t instanceof DeviceBean) {
             deviceMapDialog.setDevice((DeviceBean) t);
             type = DeviceMapDialog.ContentType.SINGLE;
         } else if(t instanceof List) {
             deviceMapDialog.setDevices((List<DeviceBean>) t);
             type = DeviceMapDialog.ContentType.MULIT;
         }
         if(!deviceMapDialog.isShowing())
             deviceMapDialog.showAtLocation(drawerLayout,Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,0);
         deviceMapDialog.updateView(type);
    }

    @Override
    public boolean onMarkerClick(ClusterItem clusterItem, Marker marker) {
        // Every map item is expected to be a DevicePoint; any other ClusterItem would fail this
        // cast.
        DevicePoint devicePoint = (DevicePoint) clusterItem;
         synchronized (IndexActivity.class) {
             showOverlayDl(devicePoint.getDevice());
         }
         return true;
    }

    @Override
    public boolean onMarkersClick(Cluster cluster) {
        // Unwraps each point in the cluster into its DeviceBean so the dialog gets the list form.
        List<ClusterItem> clusterItems = (List<ClusterItem>) cluster.getItems();
        List<DeviceBean> deviceBeans = new ArrayList<DeviceBean>();
        for(ClusterItem clusterItem : clusterItems) {
            DevicePoint devicePoint = (DevicePoint) clusterItem;
            deviceBeans.add(devicePoint.getDevice());
        }
        synchronized (IndexActivity.class) {
            showOverlayDl(deviceBeans);
        }

        return false;
    }

    @Override
    public void onMapClick() {
        // Tapping empty map closes the device popup if it is open.
        if(deviceMapDialog!=null)
            if(deviceMapDialog.isShowing())
                deviceMapDialog.dismiss();
    }

    @Override
    public void setView() {
    }


    /**
     * 侧滑菜单点击事件
     */
     @Override
     public void onItemClick(View view, int position, int e) {
         // Positions match the row order built in setrecyView; positions outside 0–4 do nothing.
         switch (position) {
             case 0:
                Bundle bundle = new Bundle();
                // MyAccountActivity gets type 0 and the feedback screen gets FeedbackBean.TYPE 2.
                bundle.putSerializable("type",0);
                startActivity(MyAccountActivity.class,bundle);
                 break;
             case 1:
                 startActivity(ChargeRecordActivity.class,null);
                 break;

             case 2:
                 startActivity(RecordActivity.class,null);
                 break;
             case 3:
                 Bundle b = new Bundle();
                 b.putSerializable(FeedbackBean.TYPE,2);
                 startActivity(EditFeedbackActivity.class,b);
                 break;
             case 4:

                 startActivity(SetUpActivity.class,null);
                 break;
         }
     }
    /**
     * 搜索回调
     */
     @Override
     public void SousuoClick(double latitude, double longitude) {
         // The search overlay is closed first, then the map is centred on the picked point and
         // devices around it are requested.
         onClickImage();
         islatlng = true;
         setMaplat(latitude,longitude);
         getDevice(latitude, longitude);
    }

    /**
     * 刷新
     */
    @Override
    public void SuccessPile(StatusBean statusB) {
        // Refresh time comes in seconds; 5 becomes 5000 ms.
        timePile = statusB.getOrder_charge_refresh_time()*1000;
        // A new status replaces the stored one when the order count changes, or when there is
        // exactly one order, so its status changes show. With the same count above one, the old
        // status and view are kept. If both lists are empty, nothing changes.
        if (statusB.getList().size() > 0) {
            if (statusB.getList().size() != Constants.statusB.getList().size()) {
                Constants.statusB = statusB;
                setZview();
            } else {
                if (statusB.getList().size() == 1) {
                    Constants.statusB = statusB;
                    setZview();
                }
            }
        } else if (Constants.statusB.getList().size() > 0) {
            // 充电都已结束，保存的状态清空，充电条回到“去充电”
            Constants.statusB = statusB;
            setZview();
        }
    }

    @Override
    public void failPile() {
        // Marks the pile request as failed; the toast appears only when isNetOk reports no
        // connection.
        isNetOkPile = true;
        if(!runningPile)
            runningPile = true;
        if(!isNetOk())
            Toast.makeText(this,"网络链接已断开", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void setbeanner() {
        // The banner reply can arrive after destruction because the request is sent in onCreate.
        if(isDestory) return;

        setBennar();
    }

    @Override
    public void owndata() {
        if(isDestory) return;
        // Same refresh of name, phone and avatar as onResume, run when the profile data is
        // delivered.
        user_name.setText((String) SPUtil.get("nickname", ""));
        poth_number.setText((String)SPUtil.get("user_name", ""));
        ImageLoader.getInstance().displayImage(Constants.UserData.Usericon, user_inc, ImgLoaderManager.getInstance().getDefaultOptions());
    }

    @Override
    public void Successmessage(MessageBean message) {
        if(isDestory) return;
        ismess = true;
        // Seconds to milliseconds, for example 5 becomes 5000.
        newstime = message.getRefresh_time()*1000;
        // A true read_type shows the new-message notice; anything else shows the plain link text.
        if (message.isRead_type()){
            tipMsgText.setText("您有一条新的消息，请注意查收");
        }else{
            tipMsgText.setText("查看消息");
        }

    }

    @Override
    public void failhmessage() {
        if (isDestory) return;
        // Same failure handling as failPile, but for the message request and guarded against
        // destruction.
        newsisNetOk = true;
        if(!newsrunning)
            newsrunning = true;
        if(!isNetOk())
            Toast.makeText(this,"网络链接已断开", Toast.LENGTH_SHORT).show();
    }

    /**
     * 轮播切换到指定页
     *
     * @param groupPosition 页码
     */
    @Override
    public void onItemChanged(int groupPosition) {
        // Called from the carousel handler; the null check covers calls when no pager is present.
        if (viewPager != null) {
            viewPager.setCurrentItem(groupPosition);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning false means the tapped navigation item is not shown as selected; the menu is
        // handled by the RecyclerView adapter instead.
        return false;
    }
}
