/*
 * Shows another user's photos full screen in a swipeable pager and lets the viewer pay to unlock
 * priced ones. onCreate reads the photo list, starting page, user id and balance from intent
 * extras, and copies the stored token, sign key and app version into ApiFactory's static fields.
 * Each page change updates the counter and calls showRed, which opens a pay dialog for a priced,
 * unpaid photo. Confirming calls unlockImg, and on success getPhotos fetches the user's photos
 * again and rebuilds the adapter. Every request's Disposable goes into one CompositeDisposable
 * that onDestroy clears.
 */
package com.project.net.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.project.net.R;
import com.project.net.dialog.SetPhotoRedDialog;
import com.project.net.http.ApiFactory;
import com.project.net.http.ApiService;
import com.project.net.http.BaseResponse;
import com.project.net.http.ErrorManager;
import com.project.net.http.LoggingInterceptor;
import com.project.net.responsebean.OtherPhotoBack;
import com.project.net.setting.ADKSystemUtils;
import com.project.net.setting.CustomDialog;
import com.project.net.setting.SpManager;
import com.project.net.utils.ToastUtil;
import com.project.net.view.LazyViewPager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.BlurTransformation;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BrowseOtherActivity extends AppCompatActivity {



    /**
     * Created in onCreate, where only its static header fields are set; the requests in this
     * activity are built by getApiService instead.
     */
    protected ApiFactory apiFactory;
    /**
     * Holds the subscription of every request so onDestroy can cancel them together.
     */
    protected CompositeDisposable mCompositeDisposable;
    protected ErrorManager mErrorManager;
    private Context mContext;

    ImageView ivBack;
    LazyViewPager viewPager;
    TextView tvIndex;
    /**
     * Replaced by the intent's list in onCreate and by the fetched list in getPhotos; the adapter,
     * the counter and showRed all read whichever list is current, so any position they get must be
     * within its size.
     */
    List<OtherPhotoBack> mineImageBeans = new ArrayList<>();

    private ApiService apiService;
    private Retrofit retrofit;
    /**
     * Page shown now; it starts from the "index" extra (default 0) and follows onPageSelected.
     */
    private int index;
    private int isVip;
    int userId;
    /**
     * Balance text from the "money" extra, handed with the price to each pay dialog.
     */
    String balance;
    boolean isPrese;

    /**
     * The dialog open now, or null; showRed dismisses it before deciding on a new one.
     */
    SetPhotoRedDialog setPhotoRedDialog;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_browseother);
        mContext = this;
        this.apiFactory = new ApiFactory();
        // These ApiFactory values are static, so every later use of ApiFactory sees the values set
        // here.
        ApiFactory.apiHeaderToken = SpManager.getLoginHeaderToken(PreferenceManager.getDefaultSharedPreferences(this.mContext));
        ApiFactory.apiSignKey = SpManager.getLoginSignKey(PreferenceManager.getDefaultSharedPreferences(this.mContext));
        ApiFactory.versionName = ADKSystemUtils.getVersionName(this.mContext);
        ApiFactory.versionCode = ADKSystemUtils.getVersionCode(this.mContext)+"";
        mCompositeDisposable = new CompositeDisposable();
        this.mErrorManager = new ErrorManager(this.mContext);

        setTranslucent();
        setWhiteText();
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(v -> {
            finish();
        });
        // The extra is cast without a check, and the counter below calls size() on it, so the
        // caller must put a serializable list of OtherPhotoBack under "list".
        mineImageBeans = (List<OtherPhotoBack>) getIntent().getSerializableExtra("list");
        List<String> tagBean = (List<String>)getIntent().getSerializableExtra("tagBean");
        isVip = getIntent().getIntExtra("isVip", 0);
        index = getIntent().getIntExtra("index", 0);
        userId = getIntent().getIntExtra("userId",0);
        balance = getIntent().getStringExtra("money");
        tvIndex = findViewById(R.id.tv_index);
        // The counter is one-based: index 0 with five photos shows 1/5.
        tvIndex.setText(MessageFormat.format("{0}/{1}", index + 1, mineImageBeans.size()));
        viewPager = findViewById(R.id.viewPager);
        // Keeps up to three pages on each side of the current one built, so their images load
        // before the user swipes to them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Storing the page here means a later rebuild in getPhotos reopens on the page the
                // user was viewing.
                BrowseOtherActivity.this.index = position;
                tvIndex.setText(MessageFormat.format("{0}/{1}", position + 1, mineImageBeans.size()));
                showRed(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        setAdapter();
    }

    private void setAdapter() {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mineImageBeans.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A new view is inflated for each page; destroyItem removes that view and
                // isViewFromObject matches it by identity, because the view itself is the page
                // key.
                View view = View.inflate(BrowseOtherActivity.this, R.layout.item_browse_image2, null);
                PhotoView photoView = view.findViewById(R.id.image);
                TextView tvTime = view.findViewById(R.id.tv_time);
                View tvSelf = view.findViewById(R.id.tv_self);
                // The tv_self marker shows only for photos whose type is 2.
                tvSelf.setVisibility(mineImageBeans.get(position).type==2?View.VISIBLE:View.GONE);
                // The price picks the load. Priced, unpaid photos are blurred with radius 60 and
                // sampling 1. Priced, paid photos load as usual. Free ones skip Glide's
                // transformations.
                if(mineImageBeans.get(position).amount > 0){
                    if (mineImageBeans.get(position).isPaid == 0) {
                        // Glide is bound to the application context, so these loads do not follow
                        // this activity's lifecycle.
                        Glide.with(getApplicationContext()).load(mineImageBeans.get(position).img).apply(RequestOptions.bitmapTransform(new BlurTransformation(60, 1))).into(photoView);
                    }else{
                        Glide.with(getApplicationContext()).load(mineImageBeans.get(position).img).into(photoView);
                    }
                }else{
                    Glide.with(getApplicationContext()).load(mineImageBeans.get(position).img).dontTransform().into(photoView);
                }

                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

        });
        // Opens the stored page; after a reload this is the page that was just unlocked.
        viewPager.setCurrentItem(index);
        // Offers the unlock for the page shown after each build, both at start and after a reload.
        showRed(index);
    }

    /** Offers the unlock for the page on screen only; the pages built beside it offer nothing. */
    private void showRed(int position) {
        // Only one unlock dialog is kept at a time.
        if (setPhotoRedDialog != null) {
            setPhotoRedDialog.dismiss();
            setPhotoRedDialog = null;
        }
        // These conditions match the blur case in instantiateItem, so the dialog appears only for
        // a photo shown blurred.
        if (mineImageBeans.get(position).amount > 0 && mineImageBeans.get(position).isPaid == 0) {
            setPhotoRedDialog = new SetPhotoRedDialog();
            setPhotoRedDialog.setData(mineImageBeans.get(position).amount, balance);
            // The lambda captures position, so confirming unlocks the photo of the page the dialog
            // was opened for, read from the list that is current at that moment.
            setPhotoRedDialog.setCallBack(() -> {
                // The progress dialog opened here is closed by unlockImg on a non-200 code or an
                // error, or by getPhotos once the reload answers.
                CustomDialog.showProgressDialog(mContext);
                unlockImg(mineImageBeans.get(position).id);
            });
            setPhotoRedDialog.show(getSupportFragmentManager(), "setred");
        }
    }

    //解锁
    private void unlockImg(int imgId){
        getApiService().unlockImg(String.valueOf(imgId)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // On success the progress dialog stays up; getPhotos closes it after the
                        // list reloads.
                        if(baseResponse.code == 200){
                            getPhotos();
                        }else{
                            CustomDialog.closeProgressDialog();
                            ToastUtil.showShort(mContext, baseResponse.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only closes the progress dialog: no message is shown and the
                        // photo stays blurred.
                        CustomDialog.closeProgressDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    private void imgDetail(int imgId){
        // Requests one photo's info and, on a 200 code, reloads the list the same way an unlock
        // does; errors are ignored.
        getApiService().imgInfo(String.valueOf(imgId)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if(baseResponse.code == 200){
                            getPhotos();
                        }

                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getPhotos() {
        getApiService().otherPhotos(String.valueOf(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<List<OtherPhotoBack>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<List<OtherPhotoBack>> listBaseResponse) {
                        // Closed before the code check, so the progress dialog ends whether or not
                        // the reload succeeded.
                        CustomDialog.closeProgressDialog();
                        if(listBaseResponse.code == 200){
                            // This replaces the field's list; the pages are built again from it
                            // so the photo just paid for shows unblurred.
                            mineImageBeans = listBaseResponse.data;
                            setAdapter();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("error", e.toString());
                        CustomDialog.closeProgressDialog();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setTranslucent() {
        Window window = getWindow();
        // The layout-stable and fullscreen flags let content draw behind the status bar, which is
        // made transparent on the next line.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public void setWhiteText() {
        // Replaces the whole visibility value with the same pair of flags set in setTranslucent.
        // Without the light-status-bar flag, the status bar icons keep their default light style.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }



    private ApiService getApiService() {
        // A new OkHttp client and Retrofit instance are built on every call, with 15-second
        // connect and read timeouts and the logging interceptor. The result is also kept in the
        // retrofit and apiService fields.
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient().newBuilder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new LoggingInterceptor(mContext));

        retrofit = new Retrofit.Builder().baseUrl("https://api.example/")
                .client(httpClientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiService = retrofit.create(ApiService.class);
        return apiService;
    }

    @Override
    protected void onDestroy() {
        // clear disposes every pending request, so no callback reaches the views or dialogs of a
        // destroyed activity.
        mCompositeDisposable.clear();
        super.onDestroy();
    }



}
