/*
 * Holds app-wide values in one class: mutable static fields that other code reads and overwrites
 * at runtime, plus nested holder classes of request codes, JSON request keys, endpoint paths,
 * extra keys, preference keys, storage paths and SDK values. HttpUrl builds each endpoint from a
 * private path name into a full URL and a matching action path. SetParams uses the UrlKey names
 * ACTION and PARAMS when it wraps request bodies. Dir and UserData compute their values in static
 * initializers, so those values are fixed when each nested class is first touched.
 */
package com.nh.qianniu.Model.Global;

import android.os.Environment;

import com.nh.qianniu.Model.fileUtils.SPUtil;
import com.nh.qianniu.bean.BeanGG;
import com.nh.qianniu.bean.RootBase;
import com.nh.qianniu.bean.StatusBean;

/**
 * Description: 常量类
 */

public class Constants {

    /**
     * statusB, beanGG, qc_point and Authorization are static and not final, so any code can
     * replace them and they act as process-wide variables rather than constants. Authorization
     * stays null and qc_point stays 0 until something assigns them.
     */
    public static StatusBean statusB = new StatusBean();
    public static RootBase<BeanGG> beanGG = new RootBase<>();
    public static long qc_point=0;

    /**
     * This int TYPE is separate from UrlKey.TYPE, which is the String key "type"; they share a
     * name but differ in type and value.
     */
    public static final int TYPE =1;
    public static String Authorization ;

    public static class UserData {
        /**
         * Read through SPUtil only once, in the static initializer of UserData, when that class is
         * first used. A later change to the stored "head_img_url" value is not seen here unless
         * code assigns Usericon again.
         */
        public static String Usericon = (String) SPUtil.get("head_img_url", "");
    }

    public static final class RequestCode {
        /**
         * All six request codes are distinct, so a result or permission callback that switches on
         * them can tell each request apart. A new code must not reuse one of these numbers.
         */
        public static final int REQUEST_PERMINSSION_WRITE_READ = 1866;
        public static final int REQUEST_PERMINSSION_LOCATION = 29866;
        public static final int REQUEST_PERMISSION_CAMERA_CODE = 565;
        public static final int IMG_FROM_ALBUM = 2730;//相册
        public static final int IMG_FROM_CAMERA = 3003;//拍照
        public static final int IMG_CLIPPING = 3276;//裁剪
    }

    public static final class UrlKey {
        /**
         * PARAMS and ACTION are the JSON keys SetParams writes into request objects, as in
         * {"action": ..., "params": {...}}. Changing either text changes every request body built
         * there.
         */
        public static final String PARAMS = "params";
        public static final String ACTION = "action";
        /**
         * MOBILE_NO, TYPE and LIMIT_VALUE are not final, so any code can reassign them and the
         * change affects every later reader.
         */
        public static String MOBILE_NO = "mobile_no";
        public static final String PHONE_TYPE = "phone_type";
        public static final String APP_VER = "app_ver";
        public static final String SHOW_POSITION = "show_position";
        public static final String AUTO_LOGIN_TAG = "auto_login_tag";//自动登录标志
        public static final String JPUSH_TOKEN = "jpush_token";
        public static final String JWT_TOKEN = "jwt_token";
        public static String TYPE = "type";
        public static int LIMIT_VALUE = 10;
    }

    public static final class HttpUrl {
        private static final String BASE_URL = "http://203.0.113.1:7777/qianniu/app/";//服务器地址
        private static final String SERVER_URL = "http://203.0.113.1:7777";//服务器地址
        /**
         * QINIU_URL stands alone and is not built from SERVER_URL or FILE_URL.
         */
        public static final String QINIU_URL = "http://files.example/";
        private static final String FILE_URL = "/qianniu/app/";//文件夹地址

        /**
         * Each endpoint below follows one pattern: a private name, NAME_URL = SERVER_URL +
         * FILE_URL + name for the full address, and NAME_ACTION = FILE_URL + name for the path
         * alone. For AUTH_CODE the action is "/qianniu/app/send_mobile_code" and the URL is that
         * same path with SERVER_URL in front. FILE_URL already starts and ends with a slash, so
         * SERVER_URL must not end with one or the URLs get a double slash.
         */
        private static final String SELF_CODE = "auto_login";//自动登录
        public static final String SELF_CODE_URL = SERVER_URL + FILE_URL + SELF_CODE;
        public static final String SELF_CODE_ACTION = FILE_URL + SELF_CODE;

        private static final String QINIU_CODE = "get_qiniu_token";//七牛令牌
        public static final String QINIU_CODE_URL = SERVER_URL + FILE_URL + QINIU_CODE;
        public static final String QINIU_CODE_ACTION = FILE_URL + QINIU_CODE;


        private static final String AUTH_CODE = "send_mobile_code";//发送验证码
        public static final String AUTH_CODE_URL = SERVER_URL + FILE_URL + AUTH_CODE;
        public static final String AUTH_CODE_ACTION = FILE_URL + AUTH_CODE;

        private static final String LOGIN_CODE = "fast_login";//快速登录
        public static final String LOGIN_CODE_URL = SERVER_URL + FILE_URL + LOGIN_CODE;
        public static final String LOGIN_CODE_ACTION = FILE_URL + LOGIN_CODE;

        private static final String USER_CODE = "get_personal_info";//获取用户信息
        public static final String USER_CODE_URL = SERVER_URL + FILE_URL + USER_CODE;
        public static final String USER_CODE_ACTION = FILE_URL + USER_CODE;

        private static final String UPDATE_CODE = "update_personal_info";//修改用户信息
        public static final String UPDATE_CODE_URL = SERVER_URL + FILE_URL + UPDATE_CODE;
        public static final String UPDATE_CODE_ACTION = FILE_URL + UPDATE_CODE;

        private static final String BANNER_CODE = "get_banner_list";//广告栏
        public static final String BANNER_CODE_URL = SERVER_URL + FILE_URL + BANNER_CODE;
        public static final String BANNER_CODE_ACTION = FILE_URL + BANNER_CODE;

        private static final String GETORDE_CODE = "get_order";//获取订单详情
        public static final String GETORDE_CODE_URL = SERVER_URL + FILE_URL + GETORDE_CODE;
        public static final String GETORDE_CODE_ACTION = FILE_URL + GETORDE_CODE;

        private static final String ORDER_CODE = "get_order_list";//获取订单列表
        public static final String ORDER_CODE_URL = SERVER_URL + FILE_URL + ORDER_CODE;
        public static final String ORDER_CODE_ACTION = FILE_URL + ORDER_CODE;

        private static final String POINT_CODE = "get_account_point";//获取余额
        public static final String POINT_CODE_URL = SERVER_URL + FILE_URL + POINT_CODE;
        public static final String POINT_CODE_ACTION = FILE_URL + POINT_CODE;

        private static final String ACCOUNT_CODE = "get_account_log_list";//获取账户记录
        public static final String ACCOUNT_CODE_URL = SERVER_URL + FILE_URL + ACCOUNT_CODE;
        public static final String ACCOUNT_CODE_ACTION = FILE_URL + ACCOUNT_CODE;

        /**
         * LIST_EVES_CODE and GETEVESLA_CODE below hold the same path text, so their URL and ACTION
         * constants are equal and either pair reaches the same endpoint.
         */
        private static final String LIST_EVES_CODE = "get_evse_list_by_lat_and_lng";//获取附近场地
        public static final String LIST_EVES_CODE_URL = SERVER_URL + FILE_URL + LIST_EVES_CODE;
        public static final String LIST_EVES_CODE_ACTION = FILE_URL + LIST_EVES_CODE;

        /**
         * The action constant for this endpoint is spelled ISMOBILET_CODE_ACTION while its URL is
         * ISMOBILE_CODE_URL; callers must use those exact names.
         */
        private static final String ISMOBILE_CODE = "add_feedback_reply";//添加回复
        public static final String ISMOBILE_CODE_URL = SERVER_URL + FILE_URL + ISMOBILE_CODE;
        public static final String ISMOBILET_CODE_ACTION = FILE_URL + ISMOBILE_CODE;

        private static final String MOBILE_CODE = "update_mobile_no";//修改手机号码
        public static final String MOBILE_CODE_URL = SERVER_URL + FILE_URL + MOBILE_CODE;
        public static final String MOBILE_CODE_ACTION = FILE_URL + MOBILE_CODE;

        private static final String VERSION_CODE = "get_version";//获取版本号码
        public static final String VERSION_CODE_URL = SERVER_URL + FILE_URL + VERSION_CODE;
        public static final String VERSION_CODE_ACTION = FILE_URL + VERSION_CODE;

        private static final String ORDERCREA_CODE = "create_deposit_order";//创建充值订单
        public static final String ORDERCREA_CODE_URL = SERVER_URL + FILE_URL + ORDERCREA_CODE;
        public static final String ORDERCREA_CODE_ACTION = FILE_URL + ORDERCREA_CODE;

        private static final String CHARGE_CODE = "create_charge_order";//创建充电订单
        public static final String CHARGE_CODE_URL = SERVER_URL + FILE_URL + CHARGE_CODE;
        public static final String CHARGE_CODE_ACTION = FILE_URL + CHARGE_CODE;

        private static final String BIND_CODE = "get_feedback_list";//获取公众列表
        public static final String BIND_CODE_URL = SERVER_URL + FILE_URL + BIND_CODE;
        public static final String BIND_CODE_ACTION = FILE_URL + BIND_CODE;

        private static final String ADDFEED_CODE = "add_feedback";//增加公众
        public static final String ADDFEED_CODE_URL = SERVER_URL + FILE_URL + ADDFEED_CODE;
        public static final String ADDFEED_CODE_ACTION = FILE_URL + ADDFEED_CODE;

        private static final String EVEN_CODE = "get_evse";//获取单个场地
        public static final String EVEN_CODE_URL = SERVER_URL + FILE_URL + EVEN_CODE;
        public static final String EVEN_CODE_ACTION = FILE_URL + EVEN_CODE;

        private static final String STATUS_CODE = "get_charge_status";//获取电枪状态
        public static final String STATUS_CODE_URL = SERVER_URL + FILE_URL + STATUS_CODE;
        public static final String STATUS_CODE_ACTION = FILE_URL + STATUS_CODE;

        private static final String GETEVES_CODE = "get_evse_list";//获取所有场地
        public static final String GETEVES_CODE_URL = SERVER_URL + FILE_URL + GETEVES_CODE;
        public static final String GETEVES_CODE_ACTION = FILE_URL + GETEVES_CODE;

        private static final String EVEN_QRCODE_CODE = "get_evse_info_by_qrcode";//根据二维码扫码获取场地信息
        public static final String EVEN_QRCODE_CODE_URL = SERVER_URL + FILE_URL + EVEN_QRCODE_CODE;
        public static final String EVEN_QRCODE_CODE_ACTION = FILE_URL + EVEN_QRCODE_CODE;

        private static final String GETEVESLA_CODE = "get_evse_list_by_lat_and_lng";//根据经纬度获取场地列表
        public static final String GETEVESLA_CODE_URL = SERVER_URL + FILE_URL + GETEVESLA_CODE;
        public static final String GETEVESLA_CODE_ACTION = FILE_URL + GETEVESLA_CODE;

        private static final String STOP_CODE = "stop_charge";//停止充电
        public static final String STOP_CODE_URL = SERVER_URL + FILE_URL + STOP_CODE;
        public static final String STOP_CODE_ACTION = FILE_URL + STOP_CODE;

        private static final String REALTIME_CODE = "get_realtime_charge_status";//实时电枪状态
        public static final String REALTIME_CODE_URL = SERVER_URL + FILE_URL + REALTIME_CODE;
        public static final String REALTIME_CODE_ACTION = FILE_URL + REALTIME_CODE;

        private static final String FAVOR_CODE = "add_favorites";//添加收藏
        public static final String FAVOR_CODE_URL = SERVER_URL + FILE_URL + FAVOR_CODE;
        public static final String FAVOR_CODE_ACTION = FILE_URL + FAVOR_CODE;

        private static final String DELETEFEE_CODE = "delete_feedback";//删除公众号
        public static final String DELETEFEE_CODE_URL = SERVER_URL + FILE_URL + DELETEFEE_CODE;
        public static final String DELETEFEE_CODE_ACTION = FILE_URL + DELETEFEE_CODE;

        private static final String FEEDBACK_CODE = "get_feedback";//获取公众号信息
        public static final String FEEDBACK_CODE_URL = SERVER_URL + FILE_URL + FEEDBACK_CODE;
        public static final String FEEDBACK_CODE_ACTION = FILE_URL + FEEDBACK_CODE;

        private static final String UNREAD_CODE = "check_unread_msg";//获取未读消息
        public static final String UNREAD_CODE_URL = SERVER_URL + FILE_URL + UNREAD_CODE;
        public static final String UNREAD_CODE_ACTION = FILE_URL + UNREAD_CODE;


        private static final String SYSTEM_CODE = "get_system_msg_list";//获取系统消息列表
        public static final String SYSTEM_CODE_URL = SERVER_URL + FILE_URL + SYSTEM_CODE;
        public static final String SYSTEM_CODE_ACTION = FILE_URL + SYSTEM_CODE;

        private static final String DESYSTEM_CODE = "delete_system_msg";//删除系统消息
        public static final String DESYSTEM_CODE_URL = SERVER_URL + FILE_URL + DESYSTEM_CODE;
        public static final String DESYSTEM_CODE_ACTION = FILE_URL + DESYSTEM_CODE;

        private static final String DELETE_CODE = "delete_favorites";//取消收藏
        public static final String DELETE_CODE_URL = SERVER_URL + FILE_URL + DELETE_CODE;
        public static final String DELETE_CODE_ACTION = FILE_URL + DELETE_CODE;

        private static final String SYSTEMMSG_CODE = "get_system_msg";//获取系统消息
        public static final String SYSTEMMSG_CODE_URL = SERVER_URL + FILE_URL + SYSTEMMSG_CODE;
        public static final String SYSTEMMSG_CODE_ACTION = FILE_URL + SYSTEMMSG_CODE;

        private static final String FAVORLIST_CODE = "get_favorites_list";//收藏列表
        public static final String FAVORLIST_CODE_URL = SERVER_URL + FILE_URL + FAVORLIST_CODE;
        public static final String FAVORLIST_CODE_ACTION = FILE_URL + FAVORLIST_CODE;

        private static final String SYSURL_CODE = "get_system_config";//获取系统配置
        public static final String SYSURL_CODE_URL = SERVER_URL + FILE_URL + SYSURL_CODE;
        public static final String SYSURL_CODE_ACTION = FILE_URL + SYSURL_CODE;

        private static final String UPDATECLICK_CODE = "update_advertisement_click_times";//闪屏广告的点击次数统计
        public static final String UPDATECLICK_CODE_URL = SERVER_URL + FILE_URL + UPDATECLICK_CODE;
        public static final String UPDATECLICK_CODE_ACTION = FILE_URL + UPDATECLICK_CODE;
    }

    public static final class Extra {
        public static final String MODIFY_BODY = "nickName";
        public static final String MODIFY_TITLE = "title";
        public static final String PAYMENT_TYPE = "paymentType";
        public static final String INFORMATION = "information";
        public static final String BINDED_RIDING = "bindedRiding";
        public static final String CHARGE_NUMBER = "chargeNumber";
        public static final String CHARGE_TYPE = "chargeType";
        public static final String CHARGE_ORDER = "chargeOrder";
        public static final String FEED_BACK = "feedback";
        /**
         * The key text is "order_id" although the constant is named DEVICE_ID. A sender and a
         * receiver must both use this constant, or that same literal, for the value to be found.
         */
        public static final String DEVICE_ID = "order_id";/////订单编号
        public static final String EVSE_GUN_ID = "evse_gun_id";/////实时状态需要
        public static final String EVSE_GUN = "evse_gun";/////实时状态需要
        public static final String PAY_SUM = "pay_sum";/////支付金额
        public static final String ROUTE_PLAN_NODE = "routePlanNode";///////定位节点
        public static final String MYSELF_LNG = "mylng";///////定位
        public static final String MYSELF_LAT = "mylat";///////定位
        public static final String IS_UPDATE_AD = "isUpdateAd";///////广告是否更新

        public static final String DEVICE = "device";
        public static final String AD = "ad";
        public static final String CITY_CHOICE_AREA = "city";
        public static final String STATE_CHOICE_AREA = "state";
        public static final String DOWNLOAD_PROGRESS = "download_pro";
    }

    public static final class Preferences {
        public static final String PREFERENCES_USER = "user";
        // key
        public static final String SEARCH_HISTORY = "searchHistory";
        public static final String SEARCH_HISTORY_ADSS = "searchHistoryadss";
        /**
         * KEY_APP_VERSION and SEARCH_HISTORY here carry the same text as the top-level Constants
         * fields of those names, so either spelling refers to the same key.
         */
        public static final String KEY_APP_VERSION = "version";
    }

    public static final class Dir {
        /**
         * Computed once, when Dir is first loaded, from the external storage directory; every path
         * below is derived from it by plain concatenation. If SD_PATH were "/storage/emulated/0",
         * APP_DIR would be "/storage/emulated/0/quchong", CRASH_DIR ".../quchong/crash" and
         * ICON_PATH ".../quchong/photos/icons".
         */
        public static final String SD_PATH = Environment.getExternalStorageDirectory()
                .getPath();
        public static final String APP_DIR_NAME = "quchong";
        public static final String APP_DIR = SD_PATH + "/" + APP_DIR_NAME;
        public static final String SELF_POSITION = "seflPosition";
        public static final String CRASH_DIR = APP_DIR + "/crash";
        public static final String APK_NAME = "quchong.apk";
        /**
         * APK_DIR ends with a slash while CRASH_DIR and IMG_DIR do not. A file name can therefore
         * be appended to APK_DIR directly, as APK_DIR + APK_NAME gives ".../apks/quchong.apk", but
         * the others need a "/" first.
         */
        public static final String APK_DIR = APP_DIR + "/apks/";
        public static final String IMG_DIR = APP_DIR + "/photos";
        public static final String PHOTO_NAME_TITLE = "quchong-";
        public static final String PIC_JPG = ".jpg";
        public static final String PIC_PNG = ".png";
        public static final String ICON_PATH = IMG_DIR + "/icons";
        public static final String IMG_INTENT_TYPE = "image/*";
        public static final String CACHE_FILE_NAME = "quchongcache";
        public static final String CACHE_CONFIG_KEY = "app_config";
        public static final String DIS_ASSETS = "dis.json";
    }

    public static final class SDKConstants {

        public static final String WX_APP_ID = "YOUR_WX_APP_ID";
        public static final String ALI_APP_ID = "YOUR_ALI_APP_ID";
        public static final String QQ_APP_ID = "";
        public static final int ALI_PAY_FLAG = 0x0AB2;
        /**
         * The success codes differ in type. SUCC_CODE_WX is an int compared with ==, while
         * SUCC_CODE_ALI is the String "9000" and needs equals(), since == on strings compares
         * references.
         */
        public static final int SUCC_CODE_WX = 0;
        public static final String SUCC_CODE_ALI = "9000";
    }

    public static final String FILE_NAME = "quchong_user";
    public static final String KEY_APP_VERSION = "version";
    public static final String SEARCH_HISTORY = "searchHistory";

    /**
     * SHOW_POSITION_START and SHOW_POSITION_UPDATE are plain int values; UrlKey.SHOW_POSITION is
     * only the key name "show_position" and carries neither value itself.
     */
    public static final int SHOW_POSITION_START = 1;
    public static final int SHOW_POSITION_UPDATE = 4;
}
