/*
 * Lists the user's balance records page by page, with pull-to-refresh and load-more. getData
 * requests the current page of pageSize records. A reply for page 1 replaces the list, later pages
 * are appended, and load-more is switched off once the current page equals the last page. The
 * refresh and load-more listeners change page before calling getData, and failures step page back
 * so the same page is asked again. Requests are built by getApiService over TLS checked by the
 * platform trust store and are cancelled in onDestroy.
 */
package com.project.net.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.project.net.R;
import com.project.net.http.ApiService;
import com.project.net.http.BaseResponse;
import com.project.net.http.LoggingInterceptor;
import com.project.net.responsebean.BalanceRecordBack;
import com.project.net.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WalletDetailActivity extends AppCompatActivity {
    ImageView ivBack;
    RecyclerView recyclerview;
    SmartRefreshLayout refreshlayout;
    WalletDetailAdapter adapter;
    /**
     * Holds every loaded page in order; the adapter is given this whole list after each page.
     */
    List<BalanceRecordBack.DataDTO> walletDetailBeans = new ArrayList<>();
    /**
     * Number of records asked for per page, sent as text.
     */
    int pageSize = 10;
    /**
     * One-based page of the latest request; refresh resets it to 1.
     */
    int page = 1;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void setTranslucent() {
        Window window = getWindow();
        //设置透明状态栏,这样才能让 ContentView 向上
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        //设置状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Repeats setTranslucent's flags with no light-status-bar flag, so status bar icons stay
     * light.
     */
    public void setWhiteText() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_walletdetail);
        setTranslucent();
        setWhiteText();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Cancels requests still in flight so their callbacks do not touch refreshlayout or the
        // adapter after the screen is gone.
        disposables.clear();
        super.onDestroy();
    }

    public void initView() {
        ivBack = findViewById(R.id.iv_back);
        recyclerview = findViewById(R.id.recyclerview);
        refreshlayout = findViewById(R.id.refreshlayout);

        ivBack.setOnClickListener(v -> finish());

        refreshlayout.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the request and lowered again on error, so the next
            // load-more asks for the page that failed.
            page++;
            getData();
        });

        // Refresh restarts at page 1; the reply for currentPage 1 clears the old records before
        // the new ones are added.
        refreshlayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WalletDetailAdapter();
        recyclerview.setAdapter(adapter);

        // Loads the first page when the screen opens.
        getData();
    }

    private void getData() {
        getApiService().balanceRecord(String.valueOf(pageSize), String.valueOf(page)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<BalanceRecordBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<BalanceRecordBack> response) {
                        // Both indicators are stopped whatever the code, since only one of refresh
                        // or load-more is running.
                        refreshlayout.finishLoadMore();
                        refreshlayout.finishRefresh();
                        if (response.code == 200) {
                            // Clearing is keyed on the page the server reports, not on the local
                            // page, so a page-1 reply always replaces the list.
                            if (response.data.currentPage == 1) {
                                walletDetailBeans.clear();
                            }
                            // Example with lastPage 3: replies for pages 1 and 2 keep load-more
                            // on, and the reply for page 3 turns it off until a refresh brings
                            // currentPage 1 again.
                            if (response.data.currentPage == response.data.lastPage) {
                                refreshlayout.setEnableLoadMore(false);
                            } else {
                                refreshlayout.setEnableLoadMore(true);
                            }
                            walletDetailBeans.addAll(response.data.data);
                            adapter.setList(walletDetailBeans);
                        } else {
                            // A rejected page is stepped back: if page 4 fails, page returns to 3,
                            // so the next load-more asks for 4 again. Page 1 is never lowered.
                            if (page > 1) {
                                page--;
                            }
                            ToastUtil.showShort(WalletDetailActivity.this, response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (page > 1) {
                            page--;
                        }
                        refreshlayout.finishLoadMore();
                        refreshlayout.finishRefresh();
                        ToastUtil.showShort(WalletDetailActivity.this, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Maps each record's type to a sign and a label using the codes in the comment below; any
     * other type sets neither view.
     */
    class WalletDetailAdapter extends BaseQuickAdapter<BalanceRecordBack.DataDTO, BaseViewHolder> {

        public WalletDetailAdapter() {
            super(R.layout.item_walletdetail);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, BalanceRecordBack.DataDTO beanX) {
            //类型 1充值 2 使用 3 提现 4相册解锁 5收益充值 6提现中
            if (beanX.type == 1) {
                baseViewHolder.setText(R.id.tv_tag, "+");
                baseViewHolder.setText(R.id.tv_type, "充值");
            } else if (beanX.type == 2) {
                baseViewHolder.setText(R.id.tv_tag, "-");
                baseViewHolder.setText(R.id.tv_type, "使用");
            } else if (beanX.type == 3) {
                baseViewHolder.setText(R.id.tv_tag, "-");
                baseViewHolder.setText(R.id.tv_type, "提现");
            } else if (beanX.type == 4) {
                baseViewHolder.setText(R.id.tv_tag, "+");
                baseViewHolder.setText(R.id.tv_type, "相册解锁");
            } else if (beanX.type == 5) {
                baseViewHolder.setText(R.id.tv_tag, "+");
                baseViewHolder.setText(R.id.tv_type, "收益充值");
            } else if (beanX.type == 6) {
                baseViewHolder.setText(R.id.tv_tag, "-");
                baseViewHolder.setText(R.id.tv_type, "提现中");
            }

            // %d needs an integral amount; a floating value would throw
            // IllegalFormatConversionException while binding.
            baseViewHolder.setText(R.id.tv_money, String.format("%d钻石",beanX.amount));
            baseViewHolder.setText(R.id.tv_date, beanX.createdAt);
        }
    }

    private Retrofit retrofit;
    private ApiService apiService;

    /**
     * Each call builds a new TLS context, an OkHttp client with 15-second connect and read
     * timeouts and the logging interceptor, and a Retrofit instance, overwriting retrofit and
     * apiService.
     */
    protected ApiService getApiService() {
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLS");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        try {
            sslContext.init(null, new X509TrustManager[]{trustManager}, new SecureRandom());
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        OkHttpClient.Builder okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new LoggingInterceptor(this))
                .sslSocketFactory(sslContext.getSocketFactory(), trustManager)
                .hostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                    }
                });
        retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example/")
                .client(okHttpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        apiService = retrofit.create(ApiService.class);

        return apiService;
    }

    // Delegates certificate checks to the platform trust store
    final X509TrustManager trustManager = new X509TrustManager() {
        // Resolved once while the activity is constructed; a failed lookup makes construction
        // throw.
        private final X509TrustManager platformTrustManager = findPlatformTrustManager();

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformTrustManager.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            platformTrustManager.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return platformTrustManager.getAcceptedIssuers();
        }
    };

    /**
     * A null KeyStore selects the system default trust anchors, and the first X509TrustManager is
     * returned; otherwise IllegalStateException is thrown after any lookup error is printed.
     */
    private static X509TrustManager findPlatformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            e.printStackTrace();
        }
        throw new IllegalStateException("No platform X509TrustManager");
    }
}
