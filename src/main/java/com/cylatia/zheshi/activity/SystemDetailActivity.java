/*
 * Shows one system notice passed in by SystemActivity and reports it as read. initView reads the
 * Serializable "data" extra and fills in the content, the time, and a heading chosen by type code;
 * bodyMethod then sends the notice id to systemRead.
 */
package com.cylatia.zheshi.activity;

import android.os.Bundle;
import android.text.Html;

import androidx.annotation.NonNull;

import com.cylatia.zheshi.databinding.AcSystemdetailBinding;
import com.project.net.base.BaseActivity;
import com.project.net.http.BaseResponse;
import com.project.net.responsebean.SystemBack;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SystemDetailActivity extends BaseActivity<AcSystemdetailBinding> {
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set in initView and read in bodyMethod, so bodyMethod depends on initView having run first.
     */
    SystemBack.Data.DataDTO data;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
        mViewBinding.ivBack.setOnClickListener(headBackListener);
    }

    @Override
    protected void initView() {
        data = (SystemBack.Data.DataDTO) getIntent().getSerializableExtra("data");

        // Html.fromHtml renders any markup in the content, as the list row does.
        mViewBinding.tvContent.setText(Html.fromHtml(data.content));
        mViewBinding.tvTime.setText(data.created_at);
        // Type codes outside 1 to 6 leave the title as the layout defines it.
        if (data.type == 1) {
            mViewBinding.tvTitle.setText("系统消息");
        } else if (data.type == 2) {
            mViewBinding.tvTitle.setText("举报消息");
        } else if (data.type == 3) {
            mViewBinding.tvTitle.setText("拉黑消息");
        } else if (data.type == 4) {
            mViewBinding.tvTitle.setText("点赞我的");
        } else if (data.type == 5) {
            mViewBinding.tvTitle.setText("喜欢我的");
        } else if (data.type == 6) {
            mViewBinding.tvTitle.setText("看过我的");
        }

    }

    @Override
    protected void bodyMethod() {
        // Builds the form for systemRead from the notice id and a constant type field.
        Map<String, String> map = new HashMap<>();
        map.put("notice_id", String.valueOf(data.id));
        map.put("type", "1");

        getApiService()
                .systemRead(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse response) {

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Clearing cancels the read request if the screen closes before it completes.
        disposables.clear();
        super.onDestroy();
    }
}
