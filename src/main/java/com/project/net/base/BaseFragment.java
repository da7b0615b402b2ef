/*
 * Base fragment for ViewBinding screens: onCreateView stores the host activity as context, opens
 * the default preferences and inflates the binding, then onViewCreated calls initView followed by
 * bodyMethod. Two ApiService instances, one per host, are created lazily per fragment and reused
 * on later calls. The translucent and status-text helpers forward to BaseActivity.
 */
package com.project.net.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.project.net.http.ApiService;
import com.project.net.http.HttpConstant;

/**
 * Base tab: inflates VB (the generic argument), then calls initView and bodyMethod.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    /**
     * Simple name of the runtime subclass, not of BaseFragment.
     */
    protected String TAG = getClass().getSimpleName();
    protected VB mViewBinding;
    protected Context mContext;
    protected SharedPreferences mSetting;
    private ApiService apiService;
    private ApiService apiService2;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // mContext stays null until this runs, and the lazy ApiService getters below depend on it.
        mContext = getActivity();
        mSetting = PreferenceManager.getDefaultSharedPreferences(mContext);
        // The binding type comes from VB; its root becomes the fragment's view.
        mViewBinding = BaseActivity.inflate(this, inflater, container);
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: subclasses set up views in initView before bodyMethod runs.
        initView();
        bodyMethod();
    }

    protected abstract void initView();

    protected abstract void bodyMethod();

    /**
     * Created on the first call against HttpConstant.HOST and cached in this fragment.
     */
    protected ApiService getApiService() {
        if (apiService == null) {
            apiService = BaseActivity.createApiService(mContext, HttpConstant.HOST);
        }
        return apiService;
    }

    /**
     * Same lazy pattern as getApiService, against HttpConstant.MAP_HOST, with its own cached
     * instance.
     */
    protected ApiService getApiService2() {
        if (apiService2 == null) {
            apiService2 = BaseActivity.createApiService(mContext, HttpConstant.MAP_HOST);
        }
        return apiService2;
    }

    public void setTranslucent(Activity activity) {
        BaseActivity.translucent(activity);
    }

    public void setWhiteText(Activity activity) {
        BaseActivity.statusText(activity, false);
    }
}
