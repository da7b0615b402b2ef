/*
 * Provides an application-wide singleton: onCreate stores this instance in a static field that
 * getInstance returns. init is a separate call: it stores a generated device id if none is saved,
 * creates the quick-login client, registers the login listener, then sets up WeChat and crash
 * reporting. When the user is kicked offline or their signature expires, the listener shows a
 * toast and calls logout. Logout clears the stored session values and restarts at LoginActivity.
 */
package com.cylatia.zheshi;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.cylatia.zheshi.activity.LoginActivity;
import com.netease.nis.quicklogin.QuickLogin;
import com.project.net.setting.SpManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.UUID;

public class App extends MultiDexApplication {
	/**
	 * Assigned only in onCreate, so getInstance returns null before the application object has
	 * been created.
	 */
	private static App instance;
	private final TUILoginListener loginStatusListener = new TUILoginListener() {
		@Override
		public void onKickedOffline() {
			ToastUtil.toastLongMessage(App.getInstance().getString(R.string.repeat_login_tip));
			App.this.logout();
		}

		@Override
		public void onUserSigExpired() {
			ToastUtil.toastLongMessage(App.getInstance().getString(R.string.expired_login_tip));
			App.this.logout();
		}
	};
	public QuickLogin quickLogin;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public void init() {
		// The id is generated once; later calls keep the value already saved.
		if (TextUtils.isEmpty(SpManager.getDeviceId(PreferenceManager.getDefaultSharedPreferences(this)))) {
			SpManager.saveDeviceId(PreferenceManager.getDefaultSharedPreferences(this), makeDeviceId());
		}

		initQuick();
		TUILogin.addLoginListener(loginStatusListener);
		initWechat();
		initBuyly();
	}

	private void initBuyly() {
		CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
	}

	private void initWechat() {
		IWXAPI wxapi = WXAPIFactory.createWXAPI(this, null);
		wxapi.registerApp("YOUR_WECHAT_APP_ID");
	}

	private void initQuick() {
		quickLogin = QuickLogin.getInstance(this, "YOUR_QUICKLOGIN_BUSINESS_ID");
	}

	public void logout() {
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		SpManager.clearLoginToken(sharedPreferences);
		SpManager.clearManFlag(sharedPreferences);
		SpManager.clearUserId(sharedPreferences);
		SpManager.clearImUserId(sharedPreferences);
		SpManager.clearImsign(sharedPreferences);
		Intent intent = new Intent(this, LoginActivity.class);
		// NEW_TASK is required to start an activity from an application context, and CLEAR_TASK
		// drops the existing back stack so signed-in screens cannot be returned to.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
	}

	private String makeDeviceId() {
		// Each Build field adds the last digit of its length; a BOARD of length 12 adds 2, giving
		// 35 followed by seven digits.
		String m_szDevIDShort =
				"35" +
						(Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) +
						(Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) +
						(Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) +
						(Build.PRODUCT.length() % 10);
		String serial = null;
		try {
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
				serial = Build.getSerial();
			} else {
				serial = Build.SERIAL;
			}
			// If getSerial throws or the serial is null, control passes to the catch block below.
			return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
		} catch (Exception exception) {
			// Serial not available: fall back to ANDROID_ID
			serial = "";
			// Concatenation turns a null ANDROID_ID into the text null, so hashCode below cannot
			// throw.
			serial += Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
			return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
		}
	}

	public void saveHeaderToken(String token) {
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		SpManager.saveLoginToken(sharedPreferences, token);
	}

	public static synchronized App getInstance() {
		return instance;
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}
}
