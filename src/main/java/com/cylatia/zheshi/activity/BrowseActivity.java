/*
 * Full-screen pager over the user's album photos, with actions to delete the photo in view or to
 * put or remove a money amount on it. The list and the starting page arrive as intent extras, and
 * index tracks the page in view, so every action works on mineImageBeans.get(index). Each action
 * posts setPhoto and, on success, re-fetches the album through getPhotos, which swaps in the new
 * list and rebuilds the adapter. User info is fetched on every resume and gates the amount action.
 * All requests share one CompositeDisposable, which onDestroy clears.
 */
package com.cylatia.zheshi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.activity.newai.NewAiActivity;
import com.cylatia.zheshi.databinding.AcBrowseBinding;
import com.cylatia.zheshi.pop.SetRedDialog;
import com.cylatia.zheshi.pop.ShowRenGongDialog;
import com.cylatia.zheshi.utils.ButtonUtils;
import com.cylatia.zheshi.view.LazyViewPager;
import com.project.net.base.BaseActivity;
import com.project.net.dialog.CustomAlertDialog;
import com.project.net.http.BaseResponse;
import com.project.net.responsebean.MineBack;
import com.project.net.responsebean.MyPhotoBack;
import com.project.net.setting.CustomDialog;
import com.project.net.setting.SpManager;
import com.project.net.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrowseActivity extends BaseActivity<AcBrowseBinding> {
    /**
     * Collects each request's Disposable from onSubscribe so onDestroy can cancel whatever is
     * still in flight.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Replaced wholesale by the intent extra in initView and by each successful album fetch; the
     * adapter reads this field live, so setAdapter must follow any swap.
     */
    List<MyPhotoBack> mineImageBeans = new ArrayList<>();
    /**
     * Zero-based position of the page in view; the counter shows it plus one.
     */
    private int index;
    /**
     * Stays null until a userInfo call returns code 200; the amount button depends on it.
     */
    private MineBack mineBack;
    @Override
    protected void bodyMethod() {

    }

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
        mViewBinding.ivBack.setOnClickListener(headBackListener);
        // Guard order: without user info it only starts a fetch and returns, so the user has to
        // tap again; next, an ai_attestation of "0" shows a dialog that can open NewAiActivity
        // instead of acting.
        mViewBinding.ivRed.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                if (mineBack == null) {
                    getMine();
                    return;
                }
                if (mineBack.ai_attestation .equals("0")) {
                    ShowRenGongDialog showRenGongDialog=new ShowRenGongDialog();
                    showRenGongDialog.setCallBack(new ShowRenGongDialog.OnCallBack() {
                        @Override
                        public void onNext() {
                            startActivity(new Intent(mContext,NewAiActivity.class));

                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
                    showRenGongDialog.show(getSupportFragmentManager(),"rengong");
                    return;
                }
                // An amount above zero means one is already set, so type "3" is sent with an empty
                // amount; otherwise a dialog asks for an amount and type "2" carries it.
                if (mineImageBeans.get(index).amount > 0) {
                    CustomDialog.showLoadingDialog(mContext, "处理中...");
                    cancelRed(String.valueOf(mineImageBeans.get(index).id), "3","");

                } else {
                    SetRedDialog setRedDialog = new SetRedDialog();
                    setRedDialog.setCallBack(new SetRedDialog.OnCallBack() {
                        @Override
                        public void onNext(String amount) {
                            CustomDialog.showLoadingDialog(mContext, "处理中...");
                            cancelRed(String.valueOf(mineImageBeans.get(index).id), "2",amount);

                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
                    setRedDialog.show(getSupportFragmentManager(), "setred");
                }
            }
        });
        // Deletes the photo on the current page at once, with no confirmation step.
        mViewBinding.tvDelete.setOnClickListener(v -> {
            if (!ButtonUtils.isFastDoubleClick()) {
                CustomDialog.showLoadingDialog(mContext, "处理中...");
                deletePhoto(String.valueOf(mineImageBeans.get(index).id));
            }
        });

    }

    @Override
    protected void initView() {
        // Requires a "list" extra; index falls back to the first page. With index 2 and 5 photos
        // the counter reads "3/5".
        mineImageBeans = (List<MyPhotoBack>) getIntent().getSerializableExtra("list");
        index = getIntent().getIntExtra("index", 0);
        mViewBinding.tvIndex.setText(MessageFormat.format("{0}/{1}", index + 1, mineImageBeans.size()));
        // Only selection matters here: it moves index and refreshes the amount icon and the
        // counter.
        mViewBinding.viewPager.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                index = i;
                showPage();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        setAdapter();
    }

    private void setAdapter() {
        // A new adapter on every call, so a re-fetched list is rebuilt from scratch rather than
        // patched.
        mViewBinding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mineImageBeans.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // One view per page, built on demand; Glide loads each image from its img field
                // into the page's ImageView.
                View view = View.inflate(BrowseActivity.this, R.layout.item_browse_image, null);
                ImageView ivHead = view.findViewById(R.id.image);
                Glide.with(mContext).load(mineImageBeans.get(position).img).into(ivHead);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object mObject) {
                container.removeView((View) mObject);
            }

            // instantiateItem returns the page view itself, so identity is enough to match a view
            // to its page.
            @Override
            public boolean isViewFromObject(View arg0, Object object) {
                return arg0 == object;
            }
        });
        // showPage runs directly so the icon and counter are set even if no page-change callback
        // fires for this jump.
        mViewBinding.viewPager.setCurrentItem(index);
        showPage();
    }

    /**
     * The red-packet icon and "n/N" of the page shown (the pager also builds its neighbours).
     */
    private void showPage() {
        // Guards against an index past the end, for example an index kept after a refresh returned
        // fewer photos.
        if (index >= mineImageBeans.size()) {
            return;
        }
        if (mineImageBeans.get(index).amount > 0) {
            mViewBinding.ivRed.setImageResource(R.drawable.ic_redpocket);
        } else {
            mViewBinding.ivRed.setImageResource(R.drawable.ic_reddpocket_before);
        }
        // MessageFormat groups digits, so a count of 1000 would read "1,000".
        mViewBinding.tvIndex.setText(MessageFormat.format("{0}/{1}", index + 1, mineImageBeans.size()));
    }

    /**
     * 删除相册图片
     */
    private void deletePhoto(String albumId) {
        // Type "1" with an empty amount; the same setPhoto endpoint serves the amount actions
        // through the other type values.
        Map<String, String> params = new HashMap<>();
        params.put("album_id", albumId);
        params.put("type", "1");
        params.put("amount", "");

        getApiService()
                .setPhoto(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse s) {
                        CustomDialog.closeProgressDialog();
                        Log.e("onNext", s.toString());
                        // On success the view returns to the first photo, because the deleted
                        // photo's position may no longer exist, and then the album is re-fetched.
                        if (s.code == 200) {
                            ToastUtil.showShort(mContext, "操作成功");
                            index = 0;
                            getPhotos();
                        } else {
                            ToastUtil.showShort(mContext, s.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CustomDialog.closeProgressDialog();
                        ToastUtil.showShort(mContext, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 设置或取消红包
     */
    private void cancelRed(String albumId, String type,String amount) {
        Map<String, String> params = new HashMap<>();
        params.put("album_id", albumId);
        params.put("type", type);
        params.put("amount", amount);

        getApiService()
                .setPhoto(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse s) {
                        CustomDialog.closeProgressDialog();
                        Log.e("onNext", s.toString());
                        // Index is left as it is, so the re-fetched list reopens on the same photo
                        // with its new icon.
                        if (s.code == 200) {
                            ToastUtil.showShort(mContext, "操作成功");
                            getPhotos();

                        } else {
                            ToastUtil.showShort(mContext, s.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        CustomDialog.closeProgressDialog();
                        ToastUtil.showShort(mContext, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 我的相册
     */
    private void getPhotos() {

        getApiService()
                .myAlbum()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<List<MyPhotoBack>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<List<MyPhotoBack>> s) {
                        CustomDialog.closeProgressDialog();
                        if (s.code == 200) {
                            // The server list replaces the local one; an empty album closes the
                            // screen because there is nothing left to show.
                            mineImageBeans = s.data;
                            mViewBinding.tvIndex.setText(MessageFormat.format("{0}/{1}", index + 1, mineImageBeans.size()));
                            if (mineImageBeans.size() == 0) {
                                finish();
                            }
                            // setAdapter re-applies index and refreshes the icon and counter for
                            // the new list.
                            setAdapter();
                        }
                    }

                    // A failed fetch leaves the previous list and pager as they were.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShort(mContext, e.getMessage());
                        Log.e("error", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetched on every resume, so returning from NewAiActivity picks up a changed
        // ai_attestation.
        getMine();
    }
    private void getMine() {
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
                    public void onNext(BaseResponse<MineBack> s) {
                        Log.e("onNext", s.toString());
                        // Only code 200 updates mineBack; other codes and network errors leave the
                        // last value, which may be null.
                        if (s.code == 200) {
                            mineBack = s.data;
                        } else if (s.code == 401) {
                            CustomAlertDialog customAlertDialog=new CustomAlertDialog();
                            customAlertDialog.setMessage(s.msg).hideCancel(true).setCallBack(new CustomAlertDialog.OnCallBack() {
                                @Override
                                public void onNext() {
                                    SpManager.clearLoginToken(mSetting);
                                    SpManager.clearManFlag(mSetting);
                                    SpManager.clearUserId(mSetting);
                                    SpManager.clearImUserId(mSetting);
                                    SpManager.clearImsign(mSetting);
                                    Intent intent = new Intent(mContext, LoginActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }

                                @Override
                                public void onDismiss() {

                                }
                            });
                            customAlertDialog.show(getSupportFragmentManager(),"customAlert");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("error", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // clear disposes pending requests so their callbacks cannot touch the views of a destroyed
        // activity.
        disposables.clear();
        super.onDestroy();
    }
}
