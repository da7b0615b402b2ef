/*
 * On create, each screen fills the shared fields, inflates the binding found by reflection,
 * registers on EventBus and then runs the three hooks in order; onDestroy unregisters it. Screens
 * also get a lazily built Retrofit ApiService, status bar helpers that lay content under a
 * transparent bar, and a shared handler that turns a 401 event into a single logout dialog.
 */
package com.project.net.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.cylatia.zheshi.App;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.project.net.dialog.CustomAlertDialog;
import com.project.net.http.ApiService;
import com.project.net.http.EventResponse;
import com.project.net.http.HttpConstant;
import com.project.net.http.LoggingInterceptor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base screen: inflates VB (the generic argument), registers on EventBus, then calls
 * initHeadView, initView and bodyMethod.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    /**
     * The simple name of the concrete screen, e.g. "BindAliActivity".
     */
    protected String TAG = getClass().getSimpleName();
    protected VB mViewBinding;
    protected Context mContext;
    protected SharedPreferences mSetting;
    /**
     * A ready-made back button action that just closes the screen.
     */
    protected View.OnClickListener headBackListener = v -> finish();
    /**
     * Built on first use by getApiService and kept for this screen only.
     */
    private ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before inflating and before any hook, so initHeadView, initView and bodyMethod can
        // all use mContext and mSetting.
        mContext = this;
        mSetting = PreferenceManager.getDefaultSharedPreferences(this);
        // There is no parent and attach is false, so only setContentView places the root.
        mViewBinding = inflate(this, getLayoutInflater(), null);
        setContentView(mViewBinding.getRoot());
        // Registration works for every subclass because this class declares a @Subscribe method.
        // It happens before the hooks, so events posted during them are received.
        EventBus.getDefault().register(this);
        initHeadView(savedInstanceState);
        initView();
        bodyMethod();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate; without it EventBus would keep the destroyed
        // screen and go on delivering events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    protected abstract void initHeadView(Bundle savedInstanceState);

    protected abstract void initView();

    protected abstract void bodyMethod();

    /**
     * A refused session (EventResponse 401, posted by LoggingInterceptor) shows its message in one
     * dialog tagged "401" with no cancel; OK logs out. Pending transactions run first, so a dialog
     * just shown (by an earlier 401 or by a subclass before calling super) counts as shown. A
     * screen behind another (state saved) shows none; the one in front does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
        FragmentManager fm = getSupportFragmentManager();
        // Subscribing to Object lets any posted event reach this method, hence the type and code
        // check. show commits a fragment transaction, which throws once state is saved.
        if (event instanceof EventResponse && ((EventResponse) event).code == 401 && !fm.isStateSaved()) {
            fm.executePendingTransactions();
            // The "401" tag is the only guard against stacked dialogs, so a 401 that arrives while
            // one is shown is dropped.
            if (fm.findFragmentByTag("401") == null) {
                new CustomAlertDialog().setMessage(((EventResponse) event).msg).hideCancel(true)
                        .setCallBack(new CustomAlertDialog.OnCallBack() {
                            @Override
                            public void onDismiss() {
                            }

                            @Override
                            public void onNext() {
                                // onDismiss is empty, so closing the dialog without OK leaves the
                                // session as it is.
                                App.getInstance().logout();
                            }
                        }).show(fm, "401");
            }
        }
    }

    protected ApiService getApiService() {
        if (apiService == null) {
            // Built against HttpConstant.HOST; each screen gets its own client and interceptor.
            apiService = createApiService(this, HttpConstant.HOST);
        }
        return apiService;
    }

    public void setTranslucent() {
        translucent(this);
    }

    public void setWhiteText() {
        statusText(this, false);
    }

    public void setBlackText() {
        statusText(this, true);
    }

    static void translucent(Activity activity) {
        // statusText sets the fullscreen layout flags with white icons, so content draws under the
        // now transparent bar.
        statusText(activity, false);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    static void statusText(Activity activity, boolean black) {
        // setSystemUiVisibility replaces the earlier flags, so each call sets the whole set. black
        // true gives LAYOUT_FULLSCREEN | LAYOUT_STABLE | LIGHT_STATUS_BAR; false drops the light
        // flag.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | (black ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0));
    }

    static ApiService createApiService(Context context, String host) {
        // The connect timeout comes from HttpConstant in milliseconds, and the read timeout is
        // fixed at 15 seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(HttpConstant.HTTP_CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new LoggingInterceptor(context))
                .build();
        // The RxJava2 adapter lets ApiService methods return Observables, which callers subscribe
        // to on their own schedulers.
        return new Retrofit.Builder().baseUrl(host)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /**
     * Calls VB.inflate(LayoutInflater, ViewGroup, boolean) on the ViewBinding class found among the
     * generic arguments of owner's superclasses.
     */
    @SuppressWarnings("unchecked")
    static <T> T inflate(Object owner, LayoutInflater inflater, ViewGroup parent) {
        // Climbs from the concrete class upward. For BindAliActivity the first generic superclass
        // is BaseActivity<AcWithdrawaliBinding>, so the static inflate of AcWithdrawaliBinding is
        // called.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    // Type-variable arguments are not Class objects and are skipped, so the search
                    // goes on to the next superclass.
                    if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        try {
                            return (T) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class,
                                    ViewGroup.class, boolean.class).invoke(null, inflater, parent, false);
                        } catch (Exception e) {
                            // Reflection failures, including an exception thrown by inflate
                            // itself, surface unchecked and end onCreate.
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        }
        // Reached when no superclass names a concrete ViewBinding class.
        throw new IllegalStateException("No ViewBinding type argument on " + owner.getClass());
    }
}
