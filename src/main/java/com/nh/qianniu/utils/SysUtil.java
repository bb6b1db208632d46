/*
 * Static Android helpers with no shared state. They cover the external storage path, active
 * network type, APK installation, the debug flag, version name and update check, toasts and alert
 * dialogs, screen metrics, dp-to-pixel conversion, asset reading and descending array sorts. The
 * update check reads the installed version through getVersionName and compares it segment by
 * segment with MathUtil.str2int. The int-id showDialog turns resource ids into strings, using
 * defaults for zero, and hands off to the String overload, which builds and shows the dialog.
 */
package com.nh.qianniu.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.nh.qianniu.Interface.NetStatus;
import com.nh.qianniu.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class SysUtil {
	/**
	 * 获取sdcard路径
	 * 
	 * @return
	 */
	public static String getSdcardDir() {
		// Returns null when external storage is not mounted, so callers check the result before
		// building paths.
		if (Environment.getExternalStorageState().equalsIgnoreCase(
				Environment.MEDIA_MOUNTED)) {
			return Environment.getExternalStorageDirectory().toString();
		}
		return null;
	}

	public static NetStatus getNetStatus(Context ctx) {
		NetStatus status = NetStatus.OFFLINE;
		ConnectivityManager connectivityManager = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = connectivityManager.getActiveNetworkInfo();

		// No active network reports OFFLINE. An active network that is neither mobile nor Wi-Fi,
		// such as Ethernet, also stays OFFLINE.
		if (ni == null) {
			return status;
		}
		int code = ni.getType();
		if (code == ConnectivityManager.TYPE_MOBILE) {
			status = NetStatus.MOBILE;
		} else if (code == ConnectivityManager.TYPE_WIFI) {
			status = NetStatus.WIFI;
		}
		return status;
	}

	/**
	 * 安装APK文件
	 */
	public static void installApk(Context context, String apkPath) {
		File apkFileName = new File(apkPath);
		// A missing file returns silently without starting anything.
		if (!apkFileName.exists()) {
			return;
		}

		Intent intent = new Intent(Intent.ACTION_VIEW);
		// 新版本系统不能直接通过文件uri访问，需用FileProvider
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
			intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			// The authority must match a FileProvider declared in the manifest whose paths cover
			// the APK; otherwise getUriForFile throws IllegalArgumentException.
			Uri contentUri = FileProvider.getUriForFile(context, "net.unicharge.quchong.fileprovider", apkFileName);
			intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
		}else{
			intent.setDataAndType(Uri.fromFile(apkFileName), "application/vnd.android.package-archive");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	public static boolean isApkDebugable(Context context) {
		try {
			ApplicationInfo info = context.getApplicationInfo();
			// Masks the debuggable bit; any failure reads as not debuggable.
			return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * 获取应用版本名称
	 * @param context
	 * @return versionName
	 */
	public static String getVersionName(Context context) {
		// A null context or a NameNotFoundException yields an empty string.
		if (context != null) {
			PackageManager pm = context.getPackageManager();
			PackageInfo pinfo;
			try {
				pinfo = pm.getPackageInfo(context.getPackageName(), 0);
				return pinfo.versionName;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		return "";
	}

	/**
	 * 版本名转版本号
	 * @param name
	 * @return
	 */
    public static int versionName2int(String name){
		int iR=0;
		try{
			// Removes every dot and parses the rest, so "1.2.3" gives 123. A null name throws
			// inside the try and gives 0.
			iR=MathUtil.str2int(name.replace(".",""));
		}catch (RuntimeException e){

		}
		return iR;
	}

	/**
	 * 存在新版本，是否需要更新
	 * @param ctx
	 * @param newVersion
	 * @return true为需要更新
	 */
	public static boolean isNeedUpdate(Context ctx,String newVersion){
		try {
			// 逐段比较：1.0.10 比 1.0.9 新，0.9.10 比 1.0.0 旧
			String[] current = getVersionName(ctx).split("\\.");
			String[] latest = newVersion.split("\\.");
			// Missing segments count as 0. "2.1" against "2.1.1" first differs at the third
			// segment, where 0 < 1, so it returns true; "1.0" against "1.0.0" never differs and
			// returns false. A non-numeric segment reads as 0, and a null newVersion ends in the
			// catch with false.
			for (int i = 0; i < Math.max(current.length, latest.length); i++) {
				int c = i < current.length ? MathUtil.str2int(current[i]) : 0;
				int l = i < latest.length ? MathUtil.str2int(latest[i]) : 0;
				if (c != l) {
					return c < l;
				}
			}
			return false;
		}catch (Exception e){

		}
		return false;
	}



	/**
	 * 展示信息，短时间显示
	 * @param ctx	参考上下文
	 * @param str	信息
	 */
	public static void showToast(Context ctx,String str){
		// A Toast is shown from a thread with a Looper, normally the main thread.
		Toast.makeText(ctx, str, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 展示信息，短时间显示
	 * @param ctx	参考上下文
	 * @param strId	信息Id
	 */
	public static void showToast(Context ctx,int strId){
		showToast(ctx, ctx.getResources().getString(strId));
	}

	/**
	 * 生成对话框
	 * @param context			上下文
	 * @param title				标题id
	 * @param msg				内容id
	 * @param pva				OK id
	 * @param nva				cancel id
	 * @param pvaClickListener	OK监听事件
	 * @param nvaClickListener  cancel监听事件
	 * @param isCancel	能否点击外部取消窗口
	 */
	public static void showDialog(Context context,int title,int msg,
			int pva,int nva,DialogInterface.OnClickListener pvaClickListener, DialogInterface.OnClickListener nvaClickListener,boolean isCancel){
		// A zero id picks the default string, and a zero msg also falls back to
		// R.string.dialog_title.
		showDialog(context,context.getString(title==0?R.string.dialog_title:title),context.getString(msg==0?R.string.dialog_title:msg),
				context.getString(pva==0?R.string.dialog_sure:pva),context.getString(nva==0?R.string.cancel:nva),pvaClickListener, nvaClickListener, isCancel);
	}

	/**
	 * 生成对话框
	 * @param context			上下文
	 * @param title				标题
	 * @param msg				内容
	 * @param pva				OK
	 * @param nva				cancel
	 * @param pvaClickListener	OK监听事件
	 * @param nvaClickListener	cancel监听事件
	 * @param isCancel	能否点击外部取消窗口
	 */
	public static void showDialog(Context context,String title,String msg,
			String pva,String nva,DialogInterface.OnClickListener pvaClickListener, DialogInterface.OnClickListener nvaClickListener,boolean isCancel){
		title=(title==null?context.getString(R.string.dialog_title):title);
		msg=(msg==null?context.getString(R.string.dialog_title):msg);
		pva=(pva==null?context.getString(R.string.dialog_sure):pva);
		nva=(nva==null?context.getString(R.string.cancel):nva);

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setMessage(msg);
		// A button is added only when its listener is non-null, so a null listener hides that
		// button whatever its text.
		if(pvaClickListener!=null)
			builder.setPositiveButton(pva,pvaClickListener);
		if(nvaClickListener!=null)
			builder.setNegativeButton(nva,nvaClickListener);

		// Passing false stops both the back key and taps outside from closing the dialog.
		builder.setCancelable(isCancel);
		builder.show();
	}

	/**
	 *  支持 : WIDTH宽度屏幕分辨率、HEIGHT高度屏幕分辨率和DENSITY屏幕密度
	 */
	public enum ScreenAttr{
		WIDTH,HEIGHT,DENSITY
	}
	/**
	 * 获取屏幕属性相关
	 * @param activity	参考局部对象
	 * @param attr	目的属性	#SysUtil.ScreenAttr
	 * @return 该属性的值
	 */
	public static float getScreenAttr(Activity activity, ScreenAttr attr){
		float r=0;
		DisplayMetrics metric = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metric);

		switch (attr){
			case WIDTH:
				r=metric.widthPixels;
				break;
			case HEIGHT:
				r=metric.heightPixels;
				break;
			case DENSITY:
				r=metric.density;
				break;
		}
		return r;

	}

	/**
	 * 获取状态栏高度
	 * @return
	 */
	public static int getStatusBarHeight(Context context){
		int statusBarHeight = 0;
		// getIdentifier returns 0 when the resource is missing, and getDimensionPixelSize(0) then
		// throws Resources.NotFoundException.
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);

		return statusBarHeight;
	}

   /**
    * 将dip或dp值转换为px值
    *
    * @param dpValue
    * @return
    */
   public static int dip2px(Context context, float dpValue) {
      final float scale = context.getResources().getDisplayMetrics().density;
      // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 10 dp at
      // density 2.75 is 27.5, plus 0.5 gives 28.
      return (int) (dpValue * scale + 0.5f);
   }
   /**
    * 从指定文件中读取字符串
    * @param fileName	文件名称
    * @param context	对象参考
    * @return
    * @throws IOException
    */
   public static String parseStringFromAsset(String fileName,Context context)
           throws IOException {
       AssetManager am = context.getAssets();
       // A missing asset throws IOException to the caller. The bytes are later decoded with the
       // platform default charset, which is UTF-8 on Android.
       InputStream is = am.open(fileName);
       int size = is.available();
       // Read the entire asset into a local byte buffer.
       byte[] buffer = new byte[size];
       is.read(buffer);
       is.close();
       // Convert the buffer into a string.
       return new String(buffer);
   }

	/**
	 * 将数组按从大到小的顺序排列
	 * @param a
	 */
	public static void bubbleSort(int a[]) {
		int temp;
		int len=a.length;
		// Each outer pass compares position i with every later element and swaps whenever a[i] is
		// smaller, so the largest remaining value ends at i. Example [3,1,4]: i=0 swaps with 4 to
		// give [4,1,3], then i=1 swaps 1 and 3 to give [4,3,1]. An empty or one-element array
		// skips the loop.
		for(int i=0;i<len-1;i++){
			for(int j=i+1;j<len;j++){
				if(a[i]<a[j]){//按从大到小排序,小于号改为大于号即为从小到大
					temp=a[i];
					a[i]=a[j];
					a[j]=temp;
				}
			}
		}
	}

	/**
	 * 将数组按从大到小的顺序排列
	 * @param a 未排序数组
	 */
	public static void bubbleSort(double a[]) {
		double temp;
		int len=a.length;
		for(int i=0;i<len-1;i++){
			for(int j=i+1;j<len;j++){
				// Same ordering as the int version. Any comparison with NaN is false, so a NaN
				// element is never swapped.
				if(a[i]<a[j]){//按从大到小排序,小于号改为大于号即为从小到大
					temp=a[i];
					a[i]=a[j];
					a[j]=temp;
				}
			}
		}
	}

}
