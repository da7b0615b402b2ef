/*
 * Collects an Alipay name and account for a withdrawal and submits the amount received from the
 * previous screen. On creation getAli fetches the user profile and prefills both fields from it.
 * The withdraw button checks that both fields are non-blank, shows a loading dialog and calls
 * getMine, which fetches the profile again. With a bound Alipay account getMine calls aliWithdraw;
 * without one it opens BindAliActivity. Each request uses a freshly built ApiService, runs on the
 * IO scheduler, delivers results on the main thread, and adds its Disposable to one
 * CompositeDisposable that onDestroy disposes.
 */
package com.project.net.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.project.net.R;
import com.project.net.http.ApiService;
import com.project.net.http.BaseResponse;
import com.project.net.http.LoggingInterceptor;
import com.project.net.responsebean.MineBack;
import com.project.net.setting.CustomDialog;
import com.project.net.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WithdrawAliActivity extends AppCompatActivity {
    ImageView iv_back;
    EditText etName,etAccount;
    TextView tvWithdraw;
    /**
     * Withdrawal amount from the "money" extra; it is set in initView and sent unchanged as the
     * amount field.
     */
    String money;
    public void setTranslucent() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public void setWhiteText() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_withdrawali);
        setTranslucent();
        setWhiteText();
        initView();
    }

    @Override
    protected void onDestroy() {
        // Disposing first stops any request still in flight from reaching callbacks that touch the
        // views and toasts of a destroyed activity; the dialog is then closed in case a request
        // was pending when the screen left.
        disposables.dispose();
        CustomDialog.closeProgressDialog();
        super.onDestroy();
    }

    private void initView() {
        iv_back = findViewById(R.id.iv_back);
        tvWithdraw = findViewById(R.id.tv_withdraw);
        etName = findViewById(R.id.et_name);
        etAccount = findViewById(R.id.et_account);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        money = getIntent().getStringExtra("money");
        tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Name and account are trimmed only for this check; the request built in
                // aliWithdraw carries just the pay type and the amount.
                if( TextUtils.isEmpty(etName.getText().toString().trim())){
                    ToastUtil.showShort(WithdrawAliActivity.this, "请输入支付宝姓名");
                    etName.requestFocus();
                    return;
                }
                if( TextUtils.isEmpty(etAccount.getText().toString().trim())){
                    ToastUtil.showShort(WithdrawAliActivity.this, "请输入支付宝账号");
                    etAccount.requestFocus();
                    return;
                }
                // The dialog stays open across getMine and aliWithdraw. It is closed on each
                // error, on a non-200 code, on the unbound path and after the withdraw response.
                CustomDialog.showLoadingDialog(WithdrawAliActivity.this, "处理中...");
                getMine();
            }
        });
        // Starts the prefill request as soon as the views are wired; its non-empty results
        // overwrite whatever the fields hold when it returns.
        getAli();
    }
    private Retrofit retrofit;
    private ApiService apiService;
    /**
     * Holds the subscription of every request started here, so onDestroy can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Checks the binding on the server at click time rather than relying on the prefilled fields.
     * A 200 response with a non-empty aliInfo hands off to aliWithdraw with the dialog still
     * showing.
     */
    private void getMine(){
        getApiService()
                .userInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<MineBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(BaseResponse<MineBack> loginBackBaseResponse) {
                        Log.e("onNext", loginBackBaseResponse.toString());
                        // 200 is the only success code here; any other code shows the server's
                        // msg.
                        if (loginBackBaseResponse.code == 200) {
                            if( !TextUtils.isEmpty(loginBackBaseResponse.data.aliInfo)){
                                aliWithdraw();
                            }else{
                                // No bound account: the dialog closes first, and this screen stays
                                // underneath BindAliActivity, so back returns here.
                                CustomDialog.closeProgressDialog();
                                ToastUtil.showShort(WithdrawAliActivity.this, "请先绑定支付宝账号");
                                Intent intent = new Intent(WithdrawAliActivity.this, BindAliActivity.class);
                                startActivity(intent);
                            }
                        } else {
                            CustomDialog.closeProgressDialog();
                            ToastUtil.showShort(WithdrawAliActivity.this, loginBackBaseResponse.msg);
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        // Network and parse failures end up here, and the throwable's message is
                        // shown as it is.
                        CustomDialog.closeProgressDialog();
                        ToastUtil.showShort(WithdrawAliActivity.this,
                                e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The request map has two entries: pay fixed to "alipay" and amount set to the money text, for
     * example "500" from the previous screen.
     */
    private void aliWithdraw(){
        Map<String, String> map = new HashMap<>();
        map.put("pay","alipay");
        map.put("amount",money);
        getApiService()
                .aliWithdraw(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(BaseResponse loginBackBaseResponse) {
                        // The dialog closes on any response; only a 200 finishes the screen,
                        // otherwise the screen stays so the user can try again.
                        CustomDialog.closeProgressDialog();
                        if (loginBackBaseResponse.code == 200) {
                            ToastUtil.showShort(WithdrawAliActivity.this, "提现成功");
                            finish();
                        } else {
                            ToastUtil.showShort(WithdrawAliActivity.this, loginBackBaseResponse.msg);
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        CustomDialog.closeProgressDialog();
                        ToastUtil.showShort(WithdrawAliActivity.this,
                                e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Prefills the form from the profile: aliNikename goes to the name field and aliInfo to the
     * account field, each only when non-empty, so an unbound user sees empty fields.
     */
    private void getAli(){
        getApiService()
                .userInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<MineBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(BaseResponse<MineBack> loginBackBaseResponse) {
                        Log.e("onNext", loginBackBaseResponse.toString());
                        if (loginBackBaseResponse.code == 200) {
                            if (!TextUtils.isEmpty(loginBackBaseResponse.data.aliNikename)) {
                                etName.setText(loginBackBaseResponse.data.aliNikename);
                            }
                            if( !TextUtils.isEmpty(loginBackBaseResponse.data.aliInfo)) {
                                etAccount.setText(loginBackBaseResponse.data.aliInfo);
                            }
                        }
                    }


                    // A failed prefill is ignored; the user can still type both fields.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds a new OkHttp client and Retrofit instance on every call, so each request gets its own
     * connection pool and LoggingInterceptor. The 15-second timeouts apply separately to connect
     * and to read.
     */
    protected ApiService getApiService() {
        // Uses the platform's default certificate and hostname checks
        OkHttpClient.Builder builder = new OkHttpClient()
                .newBuilder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new LoggingInterceptor(this));

        // Gson maps JSON responses onto BaseResponse and its data types, and the RxJava2 adapter
        // lets ApiService methods return the Observables subscribed to above.
        retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example/")
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiService = retrofit.create(ApiService.class);
        return apiService;
    }
}
