// Stand-in for Tencent TUIKit TUIChat (source-only kit, not served): the chat page (title bar and
// chat view), with the app's additions: the peer's profile id and the chat client of the app's
// backend (tuicore.http.ApiService).
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.project.net.http.LoggingInterceptor;
import com.tencent.qcloud.tuicore.http.ApiService;
import com.tencent.qcloud.tuicore.http.HttpConstant;
import com.tencent.qcloud.tuicore.http.Retrofit2ConverterFactory;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.TitleBarLayout;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public abstract class TUIBaseChatFragment extends Fragment {
    protected View baseView;
    protected ChatView chatView;
    protected TitleBarLayout titleBar;
    protected Context mContext;
    protected String userId;
    private ApiService apiService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        baseView = inflater.inflate(R.layout.chat_layout, container, false);
        titleBar = new TitleBarLayout(baseView);
        chatView = new ChatView(baseView);
        return baseView;
    }

    /**
     * Sets only the title in this stub; the kit's initView also sets up the title bar's actions
     * and the chat view.
     */
    protected void initView() {
        titleBar.setTitle(getChatInfo().getChatName());
    }

    public abstract C2CChatPresenter getPresenter();

    public abstract ChatInfo getChatInfo();

    public void setUserId(String userId) {
        this.userId = userId;
    }

    protected ApiService getApiService() {
        // Built on the first call and then reused; the LoggingInterceptor gets mContext as it is
        // then, null before onCreateView.
        if (apiService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(HttpConstant.HTTP_CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(new LoggingInterceptor(mContext))
                    .build();
            apiService = new Retrofit.Builder().baseUrl(HttpConstant.HOST)
                    .client(client)
                    .addConverterFactory(new Retrofit2ConverterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
