/*
 * Sets up process-wide services and tracks live activities. onCreate installs a crash logger
 * outside debuggable builds, starts RongIM and the location client only in the main process or the
 * io.rong.push process, starts Umeng analytics, and registers lifecycle callbacks. Those callbacks
 * keep mList of created activities, keep the home-key receiver registered while an Hwa_MimA
 * exists, refresh the message model's home status on each start and stop, and log out of IM when
 * the last tracked activity is destroyed outside a configuration change. exit() finishes
 * everything in mList.
 */
package sers;

import acts.Hwa_MimA;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.umeng.analytics.MobclickAgent;

import io.rong.imlib.RongIMClient;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

import libs.model.Hwh_MessageModel;
import libs.utils.Hwj_AbSharedUtil;

public class MyHwe_App extends Application {

	/**
	 * Stays null in any process that skips initLocation, which is why startLocation checks it.
	 */
	public AMapLocationClient locationClient = null;

	private Hwe_WatcherReceiver mHomeKeyReceiver = null;

	/**
	 * Holds activities between onActivityCreated and onActivityDestroyed; the contains checks keep
	 * each instance listed at most once.
	 */
	private List<Activity> mList = new LinkedList<Activity>();

	@Override
	public void onCreate() {
		super.onCreate();
		if (!isApkInDebug()) {
			// 记录未捕获异常
			Thread.setDefaultUncaughtExceptionHandler(new MyUncaughtExceptionHander());
		}
		// RongIM 注册
		if (getApplicationInfo().packageName.equals(getCurProcessName()) || "io.rong.push".equals(getCurProcessName())) {
			// A null name from getCurProcessName simply fails both tests above, since equals is
			// called on the non-null side.
			RongIMClient.init(this, "YOUR_RONG_APP_KEY");
			initLocation();
		}
		// 友盟注册
		MobclickAgent.setDebugMode(false);
		MobclickAgent.UMAnalyticsConfig config = new MobclickAgent.UMAnalyticsConfig(this, "YOUR_UMENG_APP_KEY",
				"CQ02", MobclickAgent.EScenarioType.E_UM_NORMAL, true);
		MobclickAgent.startWithConfigure(config);
		// 页面生命周期回调
		registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {


			@Override
			public void onActivityPaused(Activity activity) {
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
			}

			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
				// Only Hwa_MimA registers the home-key receiver, so the broadcast is heard just
				// while that screen exists.
				if (activity instanceof Hwa_MimA) {
					// 注册home 监听器
					registerHomeKeyReceiver();
				}
				// 页面生命周期管理
				if (!mList.contains(activity)) {
					mList.add(activity);
				}
			}

			@Override
			public void onActivityStarted(Activity activity) {
				Hwh_MessageModel.getInstance().setHomeStatus();
			}

			@Override
			public void onActivityStopped(Activity activity) {
				Hwh_MessageModel.getInstance().setHomeStatus();
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
				if (activity instanceof Hwa_MimA) {
					// 注销home 监听器
					unregisterHomeKeyReceiver();
				}
				if (mList.contains(activity)) {
					mList.remove(activity);
				}
				// A screen that is recreated (for example on rotation) comes back at once.
				if (mList.isEmpty() && !activity.isChangingConfigurations()) {
					Hwh_MessageModel.getInstance().logoutIM();
				}
			}

			@Override
			public void onActivityResumed(Activity activity) {
			}
		});

	}

	/**
	 * Creates and configures the client without starting it; no fix arrives until startLocation is
	 * called.
	 */
	private void initLocation() {
		// 初始化定位
		locationClient = new AMapLocationClient(getApplicationContext());
		// 设置定位参数
		locationClient.setLocationOption(getDefaultOption());
		// 设置定位监听
		locationClient.setLocationListener(locationListener);
	}

	/**
	 * 开始定位
	 */
	public void startLocation() {
		if (locationClient != null) {
			locationClient.startLocation();
		}
	}

	
	/**
	 * 结束应用
	 */
	public void exit() {
		// Finishes every tracked activity, then tells Umeng the process is ending; any exception
		// is printed instead of thrown.
		try {
			for (Activity activity : mList) {
				if (activity != null) {
					activity.finish();
				}
			}
			MobclickAgent.onKillProcess(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	AMapLocationListener locationListener = new AMapLocationListener() {

		@Override
		public void onLocationChanged(AMapLocation aMapLocation) {
			// The client keeps polling every 2000 ms until this runs with a non-null fix. It stops
			// even when province or city is empty, and in that case nothing is saved.
			if (aMapLocation != null) {
				if (!TextUtils.isEmpty(aMapLocation.getProvince()) && !TextUtils.isEmpty(aMapLocation.getCity())) {
					// Suffixes are stripped before saving: city "深圳市" is stored as "深圳", and
					// province "广东省" as "广东".
					Hwj_AbSharedUtil.putString(getApplicationContext(), "city",
							aMapLocation.getCity().replace("市", ""));
					Hwj_AbSharedUtil.putString(getApplicationContext(), "province",
							aMapLocation.getProvince().replace("省", "").replace("市", ""));
				}
				locationClient.stopLocation();
			}
		}
	};

	/**
	 * 默认的定位参数
	 */
	private AMapLocationClientOption getDefaultOption() {
		// Continuous updates (onceLocation false) every 2000 ms, with address lookup and a 30000
		// ms network timeout. setLocationProtocol is static, so the HTTP choice applies to every
		// client in the process.
		AMapLocationClientOption mOption = new AMapLocationClientOption();
		mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);// 可选，设置定位模式
		mOption.setGpsFirst(false);// 可选，设置是否gps优先
		mOption.setHttpTimeOut(30000);// 可选，设置网络请求超时时间
		mOption.setInterval(2000);// 可选，设置定位间隔
		mOption.setNeedAddress(true);// 可选，设置是否返回逆地理地址信息
		mOption.setOnceLocation(false);// 可选，设置是否单次定位
		mOption.setOnceLocationLatest(false);// 可选，设置是否等待wifi刷新
		AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);// 可选，
																				// 设置网络请求的协议
		mOption.setSensorEnable(false);// 可选，设置是否使用传感器
		return mOption;
	}

	/**
	 * 注册home监听器
	 */
	private void registerHomeKeyReceiver() {
		// The receiver object is reused across registrations. unregisterHomeKeyReceiver nulls it,
		// so a repeated unregister call does nothing rather than reaching unregisterReceiver
		// again.
		if (mHomeKeyReceiver == null) {
			mHomeKeyReceiver = new Hwe_WatcherReceiver();
		}
		IntentFilter homeFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
		registerReceiver(mHomeKeyReceiver, homeFilter);
	}

	/**
	 * 取消注册home监听器
	 */
	public void unregisterHomeKeyReceiver() {
		if (null != mHomeKeyReceiver) {
			unregisterReceiver(mHomeKeyReceiver);
			mHomeKeyReceiver = null;
		}
	}


	/**
	 * 获得当前进程的名字
	 *
	 * @return 进程名称
	 */
	public String getCurProcessName() {

		// Matches this process's pid against the running-process list and returns null when no
		// entry matches.
		int pid = android.os.Process.myPid();
		ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {

			if (appProcess.pid == pid) {
				return appProcess.processName;
			}
		}
		return null;
	}

	public boolean isApkInDebug() {
		try {
			ApplicationInfo info = this.getApplicationInfo();
			// Any exception counts as not debuggable, which leaves the crash logger installed.
			return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
		} catch (Exception e) {
			return false;
		}
	}

	private class MyUncaughtExceptionHander implements java.lang.Thread.UncaughtExceptionHandler {

		@Override
		public void uncaughtException(Thread thread, Throwable ex) {

			try {
				int version = Build.VERSION.SDK_INT;
				String factory = Build.MANUFACTURER;
				long time = System.currentTimeMillis();

				int code = 0;
				try {
					code = MyHwe_App.this.getPackageManager().getPackageInfo
							(MyHwe_App.this.getPackageName(), 0).versionCode;
				} catch (PackageManager.NameNotFoundException e) {
				}

				File sdcardFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
				if (sdcardFile.exists()) {
					File file = new File(sdcardFile, "cacheLog");
					if (!file.exists()) {
						file.mkdir();
					}
				}

				// File names use a fixed GMT+08:00 zone with millisecond precision, so separate
				// crashes get separate files.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss-SSS");
				sdf.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));

				File file = new File(new File(sdcardFile, "cacheLog").getAbsolutePath(), "LogError_" + sdf.format(time)
						+ ".log");
				// If cacheLog could not be created, this throws FileNotFoundException, which is
				// caught so the process is still killed below.
				PrintWriter pw = new PrintWriter(file);
				ex.printStackTrace(pw);

				pw.append("------YUXI:" + code + "--------version:" + version + "-------factory:" + factory + "-------time:"
						+ time + "");
				pw.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}

			// Ends the process after logging, with versionCode left as 0 if the package lookup
			// failed, instead of passing the exception on.
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(0);
		}

	}

	/**
	 * Appends one line, made of the local date and time, then "/tag=====>>[message]", to
	 * cacheLog/logmsg on external storage. Returns silently when the storage root is missing.
	 */
	public void saveLogFile(String tag, String logMsg) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ");
		File sdcardFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
		File dirFile = null;
		if (sdcardFile.exists()) {
			dirFile = new File(sdcardFile, "cacheLog");
			if (!dirFile.exists()) {
				dirFile.mkdir();
			}
		}
		if (dirFile == null) {
			return;
		}

		FileOutputStream fos = null;
		try {
			File logFile = new File(dirFile, "logmsg");
			if (!logFile.exists()) {
				logFile.getParentFile().mkdirs();
				logFile.createNewFile();
			}
			// Opened in append mode so earlier entries are kept; the finally block closes it after
			// success or failure.
			fos = new FileOutputStream(logFile, true);
			fos.write((format.format(new Date()) + "/" + tag + "=====>>[" + logMsg + "]\n").getBytes());
			fos.flush();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
