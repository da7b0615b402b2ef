/*
 * Hosts the four main tabs and makes two server calls when the screen opens. selectTab walks every
 * tab on each switch, finds fragments by the tags tab0 to tab3, and hides, shows or creates them
 * in one transaction. newTabFragment builds a fragment that does not exist yet. The user-info
 * answer is kept in mineBack, drops any existing home fragment and reopens tab 0, so home is
 * rebuilt from that answer. A first-charge answer may start the float's countdown, and both
 * subscriptions and the timer are released in onDestroy.
 */
package com.cylatia.zheshi;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cylatia.zheshi.activity.EditInformationActivity;
import com.cylatia.zheshi.activity.FirstChargeActivity;
import com.cylatia.zheshi.databinding.ActivityMainBinding;
import com.cylatia.zheshi.fragment.DongtaiFragment;
import com.cylatia.zheshi.fragment.HomeFragment;
import com.cylatia.zheshi.pop.FinishEditInfoDialog;
import com.cylatia.zheshi.pop.FinishRegisterDialog;
import com.cylatia.zheshi.utils.LocationUtil;
import com.cylatia.zheshi.fragment.MessageFragment;
import com.cylatia.zheshi.fragment.MineFragment;
import com.cylatia.zheshi.view.HomeTabView;
import com.project.net.base.BaseActivity;
import com.project.net.http.BaseResponse;
import com.project.net.responsebean.IsFirstChargeBack;
import com.project.net.responsebean.MineBack;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Main screen: a bar of four tabs over one container. Each tab's fragment is added the first time
 * its tab is chosen and then only shown or hidden. The home tab opens once user-info has answered
 * (its list reads isVip and ai_attestation); the first-charge float counts down is-first-pay's
 * countdown, and the bottom bars ask an unfinished profile to be completed.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Holds both startup subscriptions so onDestroy can drop them together and no callback touches
     * views after the activity is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Index i here is also the fragment tag suffix, so tab i always maps to the fragment tagged
     * "tab" + i.
     */
    private HomeTabView[] tabs;
    /**
     * Null until user-info answers with code 200. newTabFragment reads it for the home arguments
     * and falls back to defaults while it is null.
     */
    private MineBack mineBack;
    /**
     * Set only when the first-charge answer qualifies; otherwise it stays null, which is why
     * onDestroy checks it.
     */
    private CountDownTimer timer;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
    }

    @Override
    protected void initView() {
        // Every banner and the unread badge start hidden; only the server answers or
        // setUnreadCount make them visible.
        mViewBinding.llFloat.setVisibility(View.GONE);
        mViewBinding.llBottom.setVisibility(View.GONE);
        mViewBinding.llBottom2.setVisibility(View.GONE);
        mViewBinding.tvvCount.setVisibility(View.GONE);
        tabs = new HomeTabView[]{mViewBinding.tab1, mViewBinding.tab2, mViewBinding.tab3, mViewBinding.tab4};
        for (int i = 0; i < tabs.length; i++) {
            // A per-iteration copy, because the lambda needs an effectively final value and the
            // loop counter changes.
            int index = i;
            tabs[i].setSelectColor(getResources().getColor(R.color.yellow), getResources().getColor(R.color.gray_999));
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
        mViewBinding.ivClear.setOnClickListener(v -> mViewBinding.llFloat.setVisibility(View.GONE));
        // The float opens the first-charge page with fixed money, type and count extras, whatever
        // countdown the server sent.
        mViewBinding.llFloat.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, FirstChargeActivity.class);
            intent.putExtra("money", "6");
            intent.putExtra("type", "VIP一天");
            intent.putExtra("count", "1");
            startActivity(intent);
        });
        mViewBinding.ivClear2.setOnClickListener(v -> mViewBinding.llBottom2.setVisibility(View.GONE));
        // "complete your profile" bars: registration unfinished (llBottom), no introduction yet (llBottom2)
        mViewBinding.tvFinish.setOnClickListener(v -> {
            FinishRegisterDialog dialog = new FinishRegisterDialog();
            dialog.setCallBack(new FinishRegisterDialog.OnCallBack() {
                @Override
                public void onFix() {
                    editInformation();
                }

                @Override
                public void onEnter() {
                }

                @Override
                public void onDismiss() {
                }
            });
            dialog.show(getSupportFragmentManager(), "finishregister");
        });
        mViewBinding.tvFinish2.setOnClickListener(v -> {
            FinishEditInfoDialog dialog = new FinishEditInfoDialog();
            dialog.setCallBack(new FinishEditInfoDialog.OnCallBack() {
                @Override
                public void onDismiss() {
                }

                @Override
                public void onFix() {
                    editInformation();
                }

                @Override
                public void onEnter() {
                }
            });
            dialog.show(getSupportFragmentManager(), "finishedit");
        });
    }

    @Override
    protected void bodyMethod() {
        // Location only starts if the user grants fine location; on a refusal nothing happens and
        // no retry is made here.
        RxPermissions.getInstance(this).request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
            if (granted) {
                LocationUtil.getInstance(mSetting).startLocation(this);
            }
        });
        // No tab is selected until this call ends, through either onNext or onError, so the
        // container stays empty until then.
        getApiService().userInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<MineBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<MineBack> value) {
                        if (value.code == 200) {
                            mineBack = value.data;
                            // If the user opened home before the answer arrived, that fragment
                            // still holds default arguments. It is removed so selectTab(0) builds
                            // a new one from mineBack.
                            Fragment oldHome = getSupportFragmentManager().findFragmentByTag("tab0");
                            if (oldHome != null) {
                                // commitNow runs the removal at once. With a plain commit, the
                                // findFragmentByTag in selectTab would still see the old home and
                                // just show it.
                                getSupportFragmentManager().beginTransaction().remove(oldHome).commitNowAllowingStateLoss();
                            }
                            // An is_finished of 0 shows the unfinished-registration bar.
                            mViewBinding.llBottom.setVisibility(mineBack.is_finished == 0 ? View.VISIBLE : View.GONE);
                            // The second bar appears only when is_finished is 1 and the
                            // introduction is empty or null, so the two bars are never visible
                            // together.
                            mViewBinding.llBottom2.setVisibility(mineBack.is_finished == 1 && TextUtils.isEmpty(mineBack.introduction) ? View.VISIBLE : View.GONE);
                        }
                        // Runs for any code, so a non-200 answer still opens home, with default
                        // arguments.
                        selectTab(0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request also opens home, with isVip 0 and ai_attestation "0".
                        selectTab(0);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        getApiService().isFirstCharge().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<IsFirstChargeBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<IsFirstChargeBack> value) {
                        // All three must hold: code 200, is_first equal to 1 and a positive
                        // countdown. A countdown of 0 leaves the float hidden.
                        if (value.code == 200 && value.data.getIs_first() == 1 && value.data.getCountdown() > 0) {
                            mViewBinding.llFloat.setVisibility(View.VISIBLE);
                            // The countdown arrives in seconds and the timer needs milliseconds.
                            // For example, 90 becomes 90000 ms, ticking every second.
                            timer = new CountDownTimer(value.data.getCountdown() * 1000L, 1000) {
                                @Override
                                public void onTick(long left) {
                                    // Worked example: left 3,725,000 ms gives s = 3725, which
                                    // shows 01:02:05 (3725/3600 = 1, 3725/60 % 60 = 2, 3725 % 60 =
                                    // 5).
                                    long s = left / 1000;
                                    mViewBinding.tvTime.setText(String.format("%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60));
                                }

                                @Override
                                public void onFinish() {
                                    // When the countdown runs out, the offer float hides itself.
                                    mViewBinding.llFloat.setVisibility(View.GONE);
                                }
                            }.start();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void editInformation() {
        Intent intent = new Intent(mContext, EditInformationActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from reaching the binding after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
        // clear disposes every held subscription, so late network answers are dropped.
        disposables.clear();
        super.onDestroy();
    }

    private void selectTab(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            // Every tab's highlight is reset on each call, so exactly one tab looks selected.
            tabs[i].setSelectStatus(i == index);
            Fragment fragment = manager.findFragmentByTag("tab" + i);
            // Tabs that were never opened have no fragment yet and are skipped. Only the chosen
            // tab may get a new fragment.
            if (i != index) {
                if (fragment != null) {
                    transaction.hide(fragment);
                }
            } else if (fragment != null) {
                transaction.show(fragment);
            } else if ((fragment = newTabFragment(i)) != null) {
                // Added under its tag so later calls find and reuse it instead of creating
                // another.
                transaction.add(R.id.homeTabContainer, fragment, "tab" + i);
            }
        }
        // Allows the commit after state is saved, since this can run from a network callback at
        // any time. A lost commit only leaves the old tab showing.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The fragment of tab 0-3 (home, dynamics, messages, mine).
     */
    private Fragment newTabFragment(int index) {
        // Index 0 is the only case with arguments. Anything outside 0 to 3 gives null, and
        // selectTab then adds nothing.
        switch (index) {
            case 0:
                HomeFragment home = new HomeFragment();
                Bundle bundle = new Bundle();
                // Defaults used before user-info answers: isVip 0 and ai_attestation "0".
                bundle.putInt("isVip", mineBack == null ? 0 : mineBack.isVip);
                bundle.putString("ai_attestation", mineBack == null ? "0" : mineBack.ai_attestation);
                home.setArguments(bundle);
                return home;
            case 1:
                return new DongtaiFragment();
            case 2:
                return new MessageFragment();
            case 3:
                return new MineFragment();
            default:
                return null;
        }
    }

    /** The IM unread total on the messages tab; MessageFragment hands it over. */
    public void setUnreadCount(int count) {
        // A count of 0 or below hides the badge instead of showing "0".
        mViewBinding.tvvCount.setText(String.valueOf(count));
        mViewBinding.tvvCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
