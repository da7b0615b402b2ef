/*
 * Static Android helpers that each take the Context, Activity or View they need and fetch any
 * system service from it on every call, so calls need no particular order. Some read private
 * framework fields or call a hidden method by reflection, and others query ActivityManager task
 * and process lists, play sounds, start dial or service intents, scale amounts with BigDecimal,
 * query PackageManager, measure the keyboard and screen, format countdown text and check location
 * permission. AppNameType picks which launcher field getPackageNameOrMainActivityName returns.
 */
package com.project.net.setting;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.ClipboardManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Static helpers for activities, sounds, phone numbers, amounts, packages, keyboard and screen
 * size. The class keeps no state.
 */
public class ADKSystemUtils {

    /**
     * Reads the private fields Application.mLoadedApk, then mActivityThread, then mActivities, and
     * takes each record's "activity" field. Any missing field or failed access returns null, not
     * an empty list. If mActivities is not a Map, the result is empty, so callers must handle
     * both.
     */
    @SuppressLint("PrivateApi")
    public static List<Activity> getActivitiesByApplication(Application application) {
        List<Activity> activities = new ArrayList<>();
        try {
            Field loadedApkField = Application.class.getDeclaredField("mLoadedApk");
            loadedApkField.setAccessible(true);
            Object loadedApk = loadedApkField.get(application);

            // getClass() gives the runtime class, and getDeclaredField searches only that exact
            // class, not its superclasses, so a field declared on a parent class throws
            // NoSuchFieldException and the whole method returns null.
            Field activityThreadField = loadedApk.getClass().getDeclaredField("mActivityThread");
            activityThreadField.setAccessible(true);
            Object activityThread = activityThreadField.get(loadedApk);

            Field mActivitiesField = activityThread.getClass().getDeclaredField("mActivities");
            mActivitiesField.setAccessible(true);
            Object mActivities = mActivitiesField.get(activityThread);

            if (mActivities instanceof Map) {
                Map arrayMap = (Map) mActivities;
                for (Object o : arrayMap.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;

                    // Entry keys are ignored; only the values, the per-activity records, are read.
                    Object activityClientRecord = entry.getValue();
                    Class activityClientRecordClass = activityClientRecord.getClass();
                    // The field is looked up again for each record because each lookup goes
                    // through that record's own runtime class.
                    Field activityField = activityClientRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    // A record whose activity field is null adds a null element.
                    Activity activity = (Activity) activityField.get(activityClientRecord);
                    activities.add(activity);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            activities = null;
        }
        return activities;
    }

    /**
     * Only the single top task is read, and its full class name is compared. An empty task list
     * makes get(0) throw.
     */
    public static boolean isActivityTop(Class activity, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningTasks(1) asks for at most one task, the most recent.
        ActivityManager.RunningTaskInfo runningTaskInfo = manager.getRunningTasks(1).get(0);
        String className = runningTaskInfo.topActivity.getClassName();
        // Class.getName gives the binary name, so a nested activity must match in the form
        // Outer$Inner.
        return className.equals(activity.getName());
    }

    /**
     * Posts a notification with no content only to play the default sound. FLAG_INSISTENT repeats
     * the sound until the notification is cancelled. Otherwise it alerts once. The returned id is
     * the one needed to cancel it.
     */
    public static int playSound4Notification(Context context, boolean isContinue) {
        Log.e("AlarmRingService", "ring...");
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Android 8 and later post (and sound) a notification only on a channel, and every
        // notification needs a small icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists with its original values performs no
            // operation, so calling this on every sound is harmless.
            manager.createNotificationChannel(new NotificationChannel("ring", "提示音", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Notification notification = new NotificationCompat.Builder(context, "ring")
                .setSmallIcon(android.R.drawable.ic_popup_reminder).build();
        // Assigning defaults replaces whatever defaults the builder set, leaving sound as the only
        // default and no default vibration or lights.
        notification.defaults = Notification.DEFAULT_SOUND;
        if (isContinue) {
            notification.flags |= Notification.FLAG_INSISTENT;
        } else {
            notification.flags |= Notification.FLAG_ONLY_ALERT_ONCE;
        }

        // The id falls in 0 to Integer.MAX_VALUE - 1.
        Random random = new Random(System.currentTimeMillis());
        int notificationId = random.nextInt(Integer.MAX_VALUE);
        // Each call posts with a fresh random id, so repeated calls add separate notifications
        // rather than replacing one another.
        manager.notify(notificationId, notification);
        return notificationId;
    }

    /**
     * Plays the default ringtone once, or looping when isLoop is true.
     */
    public static void playSound4MediaPlayer(Context context, boolean isLoop) {
        // This reads the user's chosen ringtone setting; if none can be resolved,
        // MediaPlayer.create returns null and the next line throws NullPointerException.
        Uri uri = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
        // create() returns an already prepared player, so start() can follow without a prepare()
        // call.
        MediaPlayer mediaPlayer = MediaPlayer.create(context, uri);
        mediaPlayer.setLooping(isLoop);
        // The listener runs only when playback reaches its end, which a looping player does not
        // do.
        mediaPlayer.setOnCompletionListener(mp -> mp.release());
        mediaPlayer.start();
    }

    /**
     * Plays the default notification sound once through Ringtone, posting no notification and
     * offering no looping.
     */
    public static void playSystemSound(Context context) {
        // XXX ：注意铃声选择
        Uri uir = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone rt = RingtoneManager.getRingtone(context, uir);
        rt.play();
    }

    /**
     * Needs exactly 11 characters, a leading "1" and a value that parses as a long. "13800000000"
     * gives true and "1380000000a" gives false. The leading-"1" check also rules out the "+" or
     * "-" sign that parseLong would accept. A null number throws.
     */
    public static boolean isPhoneNumber(String number) {
        if (number.length() != 11) {
            return false;
        }

        if (!number.startsWith("1")) {
            return false;
        }

        try {
            // Eleven characters fit easily in a long, so the parse can fail here only on a
            // non-digit character.
            Long.parseLong(number);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in.
     */
    public static void callNumberDIAL(Context context, String telephone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The number is appended as given with no validation; the tel: scheme is what lets the
        // dialer match the intent.
        Uri data = Uri.parse("tel:" + telephone);
        intent.setData(data);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, which is
        // not set, so callers should pass an Activity.
        context.startActivity(intent);
    }

    /**
     * ACTION_CALL places the call at once and needs the CALL_PHONE permission granted at runtime.
     */
    public static void callNumberCALL(Context context, String telephone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + telephone);
        intent.setData(data);
        // Without the CALL_PHONE grant, startActivity throws SecurityException, which is not
        // caught here.
        context.startActivity(intent);
    }

    /**
     * Multiplies by 1000 and truncates toward zero. "1.2345" gives "1234" and "-0.0019" gives
     * "-1". Text that is not a number throws NumberFormatException.
     */
    public static String multiply1000(String param) {
        // The String constructor keeps the exact decimal text, so no binary floating-point error
        // enters the product.
        BigDecimal amount = new BigDecimal(param);
        BigDecimal result = amount.multiply(new BigDecimal("1000"));
        // A scale of 0 makes toString print a plain integer with no exponent, so 1000 gives "1000"
        // and not "1E+3".
        return result.setScale(0, BigDecimal.ROUND_DOWN).toString();
    }

    /**
     * Divides by 1000 and keeps one decimal, truncated. "1234" gives "1.2" and "999" gives "0.9".
     */
    public static String divide1000(String param) {
        BigDecimal amount = new BigDecimal(param);
        // The scale of 1 is kept even when the quotient is exact: "1000" gives "1.0", and "-999"
        // gives "-0.9" because ROUND_DOWN truncates toward zero.
        return amount.divide(new BigDecimal("1000"), 1, BigDecimal.ROUND_DOWN).toString();
    }

    /**
     * The text is trimmed before copying, and null text throws.
     */
    public static void copyString(Context context, String text) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // setText replaces the current clip with the trimmed text; leading and trailing
        // whitespace, newlines included, is dropped.
        clipboardManager.setText(text.trim());
    }

    /**
     * 判断应用程序是否已切到后台
     */
    public static boolean isApplicationRunToBackground(final Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        // An empty task list falls through to false, so the app is then reported as being in the
        // foreground.
        if (!tasks.isEmpty()) {
            ComponentName topActivity = tasks.get(0).topActivity;
            // Any package other than this app's sitting in the single top task counts as
            // background.
            if (!topActivity.getPackageName().equals(context.getPackageName())) {
                // 通过包名来判断
                return true;
            }
        }
        return false;// 表明应用程序在前台
    }

    /**
     * 应用程序是否在后台运行
     */
    public static boolean isApplicationRunToBackground(Context context, String packname) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskList = null;
        if (activityManager != null) {
            // Up to 100 tasks are read.
            taskList = activityManager.getRunningTasks(100);
        }
        if (taskList != null && taskList.size() > 0) {
            for (ActivityManager.RunningTaskInfo taskInfo : taskList) {
                // Returns true on the first task whose root activity belongs to packname, whether
                // or not that task is on top, so the result means the package roots at least one
                // listed task.
                if (taskInfo.baseActivity.getPackageName().equals(packname)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 结束应用程序的后台进程
     *
     * @param packageName 要关闭的应用的包名
     */
    public static void forceStopApp(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        try {
            // killBackgroundProcesses needs the KILL_BACKGROUND_PROCESSES permission; any
            // exception is printed and dropped, so the caller gets no result either way.
            am.killBackgroundProcesses(packageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks every running process and force-stops each one whose process name differs from
     * packageName; each process has its own try, so one failure does not end the loop.
     */
    public static void killOthers(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = activityManager.getRunningAppProcesses();

        for (ActivityManager.RunningAppProcessInfo app : list) {
            try {
                String packageNameT = app.processName;
                // The process name is used as a package name; a name that is not an installed
                // package makes getPackageInfo throw NameNotFoundException, and that process is
                // skipped by the catch.
                PackageInfo info = pm.getPackageInfo(packageNameT, 0);
                ApplicationInfo appInfo = info.applicationInfo;

                if (!(packageName.equals(packageNameT))) { // 排除自己
                    forceStopPackage(packageNameT, context);
                    System.out.println(packageNameT + "-----JJJJJJ");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up forceStopPackage by name through reflection, since it is not part of the public
     * SDK; getMethod finds only public methods, and a failed lookup or call propagates to the
     * caller's catch.
     */
    private static void forceStopPackage(String packageName, Context context) throws Exception {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        Method method = Class.forName("android.app.ActivityManager").getMethod("forceStopPackage", String.class);
        // A failure inside the invoked method arrives wrapped in InvocationTargetException.
        method.invoke(am, packageName);
    }

    /**
     * 判断SD卡是否挂载
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        // Only MEDIA_MOUNTED counts; a read-only mounted card (MEDIA_MOUNTED_READ_ONLY) returns
        // false.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断程序包名是否存在
     */
    @SuppressLint("InlinedApi")
    public static boolean checkApkExist(Context context, String apkName) {
        if (apkName == null || "".equals(apkName))
            return false;

        try {
            // GET_UNINSTALLED_PACKAGES also matches packages that were removed but kept their
            // data, so such packages count as existing here.
            context.getPackageManager().getApplicationInfo(apkName,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 获取程序版本号
     */
    public static int getVersionCode(Context context) {
        // -1 is returned when the package lookup fails.
        int versionCode = -1;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 获取程序版本名称
     */
    public static String getVersionName(Context context) {
        // null is returned when the package lookup fails, and also when the manifest sets no
        // version name.
        String versionName = null;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 根据应用程序名称获取包名或主activity完整类名
     */
    public static String getPackageNameOrMainActivityName(String appName, AppNameType appNameType, Context context) {
        PackageManager pm = context.getPackageManager();
        String PackageNameOrMainActivityName = null;
        // ACTION_MAIN with CATEGORY_LAUNCHER lists launcher entries, one per launchable activity,
        // so an app with two launcher icons appears twice.
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, 0);
        // The loop does not stop on a match, so when several entries share appName the last one
        // wins; no match leaves the result null.
        for (int i = 0; i < resolveInfos.size(); i++) {
            ResolveInfo resolveInfo = resolveInfos.get(i);
            // 得到该应用程序的名字
            String name = resolveInfo.loadLabel(pm).toString();
            if (name.equals(appName)) {
                // A null appNameType throws NullPointerException at this switch, even though the
                // enum has only these two cases.
                switch (appNameType) {
                    case packageName:
                        PackageNameOrMainActivityName = resolveInfo.activityInfo.packageName; // 获得应用程序的包名
                        break;
                    case activityName:
                        PackageNameOrMainActivityName = resolveInfo.activityInfo.name;
                        break;
                }
            }
        }
        return PackageNameOrMainActivityName;
    }

    /**
     * 判断包名的应用程序是否在运行
     */
    @SuppressWarnings("deprecation")
    public static boolean appIsRun(Context context, String packageName) {
        boolean isAppRunning = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Up to 100 tasks are read.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo taskInfo : list) {
            // A task counts only when both its top and its root activity belong to the package, so
            // a task with another app's activity on top is not a match.
            if (taskInfo.topActivity.getPackageName().equals(packageName)
                    && taskInfo.baseActivity.getPackageName().equals(packageName)) {
                isAppRunning = true;
                break;
            }
        }
        return isAppRunning;
    }

    /**
     * 开启服务
     */
    public static void openService(Context context, String ServicePackageName, String ServiceClassName) {
        Intent intent = new Intent();
        // setClassName makes the intent explicit, so only that component in that package can
        // receive it.
        intent.setClassName(ServicePackageName, ServiceClassName);
        intent.setAction("android.intent.action.VIEW");
        // On Android 8 and later, startService from an app in the background throws
        // IllegalStateException, which is not caught here.
        context.startService(intent);
    }

    /**
     * 获取包名
     */
    public static String getAppPackageName(Context context) {
        return context.getApplicationContext().getPackageName();
    }

    public static DisplayMetrics getScreenSize(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        // The metrics describe the default display, giving widthPixels, heightPixels, density and
        // densityDpi for it.
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }

    //隐藏键盘
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //软件盘有两种状态，显示与隐藏。无显示的情况下判断焦点View。
        if (activity.getWindow().getAttributes().softInputMode !=
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            // A window token comes from the focused view; with nothing focused, nothing is hidden.
            if (activity.getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    //强制显示键盘
    public static void showKeyboard(Context context) {
        InputMethodManager m = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the current state, so it shows a hidden keyboard but hides one
        // that is already showing.
        m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    //计算键盘高度
    public static int getKeyboardHeight(View view) {
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);

        int h1 = view.getRootView().getHeight();
        int h2 = r.bottom - r.top;
        // Root height minus visible frame height: with a root of 2000, top 60 and bottom 1200, the
        // visible height is 1140 and the result is 860, so space taken at the top, such as by a
        // status bar, is counted too and the result is seldom zero without a keyboard.
        return h1 - h2;
    }

    // 判断键盘是否显示
    public static boolean isKeyBoardShow(Activity activity) {
        //当前窗口的软键盘显示状况
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
        // Null insets, as happens before the decor view is attached, count as not showing.
        if (insets != null && insets.isVisible(WindowInsetsCompat.Type.ime())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Zero or negative input gives "00:00". 125 gives "02:05".
     */
    public static String formatCountDownTime(int countDownTime) {
        if (countDownTime <= 0) {
            return "00:00";
        }
        // temp is the number of whole minutes.
        int temp = countDownTime / 60;
        String seconds = String.valueOf(countDownTime % 60);
        String minutes = "";
        String hours = "";
        // More than 59 minutes splits into hours: 3725 seconds gives temp 62, hours "1" and
        // minutes "2".
        if (temp > 59) {
            hours = String.valueOf(temp / 60);
            minutes = String.valueOf(temp % 60);
        } else {
            minutes = String.valueOf(temp);
            hours = "00";
        }
        if (seconds.length() == 1) {
            seconds = "0" + seconds;
        }

        if (minutes.length() == 1) {
            minutes = "0" + minutes;
        }

        // Only single-character parts get a leading zero; hours of 100 or more stay as they are.
        if (hours.length() == 1) {
            hours = "0" + hours;
        }
        // The hours part appears only when it is not "00": 3725 gives "01:02:05".
        if (!"00".equals(hours)) {
            return MessageFormat.format("{0}:{1}:{2}", hours, minutes, seconds);
        }

        return MessageFormat.format("{0}:{1}", minutes, seconds);

    }

    /**
     * Zero or negative input gives "00:00:00". 3725 gives "01:02:05". The parts are strings, so
     * MessageFormat adds no digit grouping.
     */
    public static String formatCountDownTimeFull(int countDownTime) {
        if (countDownTime <= 0) {
            return "00:00:00";
        }
        int temp = countDownTime / 60;
        String seconds = String.valueOf(countDownTime % 60);
        String minutes = "";
        String hours = "";
        // Hours never roll over into days: 90000 gives 1500 minutes, so hours "25", minutes "0"
        // and the text "25:00:00".
        if (temp > 59) {
            hours = String.valueOf(temp / 60);
            minutes = String.valueOf(temp % 60);
        } else {
            minutes = String.valueOf(temp);
            hours = "00";
        }
        if (seconds.length() == 1) {
            seconds = "0" + seconds;
        }

        if (minutes.length() == 1) {
            minutes = "0" + minutes;
        }

        if (hours.length() == 1) {
            hours = "0" + hours;
        }

        return MessageFormat.format("{0}:{1}:{2}", hours, minutes, seconds);
    }

    // 检测位置权限和GPS是否打开
    public static boolean checkPermissionGranted(Activity activity, String permission) {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // A disabled GPS provider returns false before the permission is looked at, so false means
        // either cause.
        boolean isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (isGPS) {
            //判断权限
            boolean has = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            if (has) {
                return true;
            } else {
                return false;
            }

        } else {
            Log.e("ADKSystemUtils", "未开启GPS");
            return false;
        }

    }

    /**
     * Coarse location alone returns false.
     */
    public static boolean checkLocationPermission(Activity activity) {
        boolean has = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (has) {
            return true;
        }
        return false;
    }

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // The width follows the current rotation, so width and height swap in landscape.
        return wm.getDefaultDisplay().getWidth();
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {

        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // The height follows the current rotation, like the width in getScreenWidth.
        return wm.getDefaultDisplay().getHeight();
    }

    /**
     * 根据手机的分辨率从 DP 的单位 转成为 PX(像素)
     */
    public static int dpToPx(Context context, int dpValue) {
        // densityDpi / 160 is the scale factor: at 480 dpi, 10 dp gives 30 px, and the cast
        // truncates, so 1 dp at 420 dpi gives 2.625 and then 2.
        return (int) (dpValue * (context.getResources().getDisplayMetrics().densityDpi / 160f));
    }

    /**
     * 根据手机的分辨率从 PX(像素) 的单位 转成为 DP
     */
    public static int pxToDp(Context context, int pxValue) {
        // The inverse also truncates: 30 px at 480 dpi gives 10 dp, but a round trip can lose
        // value, as 1 dp at 420 dpi becomes 2 px and then 0 dp.
        return (int) (pxValue / (context.getResources().getDisplayMetrics().densityDpi / 160f));
    }

    /**
     * Chooses which field getPackageNameOrMainActivityName returns.
     */
    private enum AppNameType {
        /**
         * The constant names match the case labels in getPackageNameOrMainActivityName; a constant
         * added without its own case leaves that method's result null.
         */
        packageName, activityName;
    }


}
