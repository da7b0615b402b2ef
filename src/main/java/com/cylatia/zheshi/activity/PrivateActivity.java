/*
 * Lets the user choose which profile fields and visibility modes to hide, and saves each change to
 * the server right away. getPrivate loads the current settings once and fills privncyList with a
 * key for every option whose status is 1. It also sets the matching switch images, checkbox pairs
 * and checked switches. After that load, each control adds or removes its key in privncyList and
 * calls updatePrivate, which sends the whole list as one comma-joined string. The isFirst flag
 * keeps changes to the controls from uploading anything until the first load has finished,
 * successfully or not. All subscriptions share one CompositeDisposable that is cleared in
 * onDestroy.
 */
package com.cylatia.zheshi.activity;

import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.databinding.AcPriivateBinding;
import com.cylatia.zheshi.pop.JingmoDialog;
import com.project.net.base.BaseActivity;
import com.project.net.http.BaseResponse;
import com.project.net.responsebean.MineBack;
import com.project.net.responsebean.PrivateBack;
import com.project.net.setting.CustomDialog;
import com.project.net.utils.ButtonUtils;
import com.project.net.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/*
隐私设置
 */
public class PrivateActivity extends BaseActivity<AcPriivateBinding> {
    /**
     * Keys of the options that are currently on; the code checks contains before adding, so each
     * key appears at most once. Its order decides the order of keys in the uploaded string.
     */
    List<String> privncyList = new ArrayList<>();
    JingmoDialog dialog;
    /**
     * Stays true until getPrivate's reply or error arrives. While it is true, the handlers change
     * only the display and upload nothing, so the setChecked calls made while loading do not send
     * the list back.
     */
    boolean isFirst = true;
    /**
     * These flags record whether the two image-based switches are on, since an ImageView holds no
     * checked state of its own.
     */
    boolean flag1 = false;
    boolean flag2 = false;
    private boolean isOpenClick;
    private MineBack mineBack;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
        mViewBinding.ivBack.setOnClickListener(headBackListener);


        // The first switch is an image, so every tap flips flag1 and swaps the drawable by hand.
        mViewBinding.icSwitch1.setOnClickListener(view -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            // Turning the switch off removes the key even before the load finishes. Turning it on
            // adds the key only after the load, when isFirst is false.
            if (flag1) {
                flag1 = false;
                mViewBinding.icSwitch1.setImageResource(R.drawable.ic_switch_close);
                privncyList.remove("invisible");
                if (!isFirst) {
                    updatePrivate();

                }

            } else {
                flag1 = true;
                mViewBinding.icSwitch1.setImageResource(R.drawable.ic_switch_open);
                if (!isFirst) {
                    if (!privncyList.contains("invisible")) {
                        privncyList.add("invisible");

                    }

                    updatePrivate();

                }

            }
        });

        // Turning the second switch off happens at once. Turning it on waits for the user to
        // confirm in JingmoDialog.
        mViewBinding.icSwitch2.setOnClickListener(view -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            if (flag2) {
                flag2 = false;
                mViewBinding.icSwitch2.setImageResource(R.drawable.ic_switch_close);
                privncyList.remove("silence_invisible");

                if (!isFirst) {
                    updatePrivate();

                }
            } else {
                // A new dialog is created on every tap that tries to turn the switch on; flag2 and
                // the image change only in onOpen.
                dialog = new JingmoDialog();
                // onOpen is the only path that turns this switch on. Closing or dismissing the
                // dialog leaves flag2 false and the image showing off.
                dialog.setCallBack(new JingmoDialog.OnCallBack() {
                    @Override
                    public void onOpen() {
                        flag2 = true;
                        mViewBinding.icSwitch2.setImageResource(R.drawable.ic_switch_open);
                        if (!isFirst) {
                            if (!privncyList.contains("silence_invisible")) {
                                privncyList.add("silence_invisible");

                            }

                            updatePrivate();

                        }
                    }

                    @Override
                    public void onClose() {
                        isOpenClick = false;
                    }

                    @Override
                    public void onDismiss() {

                        isOpenClick = false;
                    }
                });
                dialog.show(getSupportFragmentManager(), "invisible");
            }

        });

        // The first two checkboxes work as a pair in which only one is shown checked. Checking the
        // first removes "homepage"; checking the second adds it.
        mViewBinding.icChecckbox1.setOnClickListener(view -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            mViewBinding.icChecckbox1.setImageResource(R.drawable.ic_checkbox_checked);
            mViewBinding.icChecckbox2.setImageResource(R.drawable.ic_checkbox);
            // The key is removed even while isFirst is true; only the upload is held back.
            privncyList.remove("homepage");

            if (!isFirst) {
                updatePrivate();

            }


        });
        // The duplicate check keeps repeated taps on an already checked box from adding "homepage"
        // twice.
        mViewBinding.icChecckbox2.setOnClickListener(view -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            mViewBinding.icChecckbox1.setImageResource(R.drawable.ic_checkbox);
            mViewBinding.icChecckbox2.setImageResource(R.drawable.ic_checkbox_checked);
            if (!isFirst) {
                if (!privncyList.contains("homepage")) {
                    privncyList.add("homepage");

                }
                updatePrivate();

            }


        });
        // Same paired behaviour as above, for the "wechat" key: the third box removes it and the
        // fourth adds it.
        mViewBinding.icChecckbox3.setOnClickListener(view -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            mViewBinding.icChecckbox3.setImageResource(R.drawable.ic_checkbox_checked);
            mViewBinding.icChecckbox4.setImageResource(R.drawable.ic_checkbox);
            privncyList.remove("wechat");

            if (!isFirst) {
                updatePrivate();

            }


        });
        mViewBinding.icChecckbox4.setOnClickListener(view -> {
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            mViewBinding.icChecckbox3.setImageResource(R.drawable.ic_checkbox);
            mViewBinding.icChecckbox4.setImageResource(R.drawable.ic_checkbox_checked);

            if (!isFirst) {
                if (!privncyList.contains("wechat")) {
                    privncyList.add("wechat");

                }
                updatePrivate();

            }


        });
        // Switches 3 to 10 share one pattern, each tied to its own key. Checking adds the key and
        // uploads, unchecking removes it and uploads, and both uploads wait until isFirst is
        // false.
        mViewBinding.icSwitch3.setOnCheckedChangeListener((view, b) -> {
            if (b) {
                if (!isFirst) {
                    if (!privncyList.contains("distance")) {
                        privncyList.add("distance");

                    }
                    updatePrivate();

                }


            } else {
                privncyList.remove("distance");
                if (!isFirst) {
                    updatePrivate();

                }

            }


        });
        mViewBinding.icSwitch4.setOnCheckedChangeListener((view, b) -> {
            if (b) {
                if (!isFirst) {
                    if (!privncyList.contains("industry")) {
                        privncyList.add("industry");

                    }

                    updatePrivate();

                }

            } else {
                privncyList.remove("industry");
                if (!isFirst) {
                    updatePrivate();

                }

            }


        });
        mViewBinding.icSwitch5.setOnCheckedChangeListener((view, b) -> {
            if (b) {
                if (!isFirst) {
                    if (!privncyList.contains("height")) {
                        privncyList.add("height");

                    }
                    updatePrivate();

                }

            } else {
                privncyList.remove("height");
                if (!isFirst) {
                    updatePrivate();

                }

            }


        });
        mViewBinding.icSwitch6.setOnCheckedChangeListener((view, b) -> {
            if (b) {
                if (!isFirst) {
                    if (!privncyList.contains("weight")) {
                        privncyList.add("weight");

                    }
                    updatePrivate();

                }

            } else {
                privncyList.remove("weight");
                if (!isFirst) {
                    updatePrivate();

                }

            }


        });
        mViewBinding.icSwitch7.setOnCheckedChangeListener((view, b) -> {
            if (b) {
                if (!isFirst) {
                    if (!privncyList.contains("hometown")) {
                        privncyList.add("hometown");

                    }
                    updatePrivate();

                }

            } else {
                privncyList.remove("hometown");
                if (!isFirst) {
                    updatePrivate();

                }

            }


        });
        mViewBinding.icSwitch8.setOnCheckedChangeListener((view, b) -> {
            if (b) {
                if (!isFirst) {
                    if (!privncyList.contains("education")) {
                        privncyList.add("education");

                    }
                    updatePrivate();

                }

            } else {
                privncyList.remove("education");
                if (!isFirst) {
                    updatePrivate();

                }

            }


        });
        mViewBinding.icSwitch9.setOnCheckedChangeListener((view, b) -> {
            if (b) {
                if (!isFirst) {
                    if (!privncyList.contains("nature")) {
                        privncyList.add("nature");

                    }
                    updatePrivate();

                }

            } else {
                privncyList.remove("nature");
                if (!isFirst) {
                    updatePrivate();

                }

            }


        });
        mViewBinding.icSwitch10.setOnCheckedChangeListener((view, b) -> {
            if (b) {
                if (!isFirst) {
                    if (!privncyList.contains("smoking")) {
                        privncyList.add("smoking");

                    }
                    updatePrivate();

                }

            } else {
                privncyList.remove("smoking");
                if (!isFirst) {
                    updatePrivate();

                }

            }


        });


    }

    /**
     * Sends every key currently in privncyList, not only the one that changed. For example,
     * ["invisible", "height"] becomes {"privacy":"invisible,height"}. Each call shows a progress
     * dialog, which onNext or onError closes.
     */
    private void updatePrivate() {
        CustomDialog.showProgressDialog(mContext);
        JSONObject jsonObject = new JSONObject();
        JSONArray array = new JSONArray();
        StringBuilder builder = new StringBuilder();
        // With no keys on, an empty string is sent, so the server receives a cleared list rather
        // than a missing field.
        if (privncyList.size() == 0) {
            jsonObject.put("privacy", "");
        } else {
            // A comma goes after every key except the last, so the joined string has no trailing
            // comma.
            for (int i = 0; i < privncyList.size(); i++) {
                if (i == privncyList.size() - 1) {
                    builder.append(privncyList.get(i));

                } else {
                    builder.append(privncyList.get(i) + ",");

                }

            }
            jsonObject.put("privacy", builder.toString());

        }


        // The JSON is passed to updateInfo2 as a single string, not as a map.
        getApiService().updateInfo2(jsonObject.toString()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    // The reply closes the progress dialog and reports a failure code; the
                    // controls keep the state already shown.
                    @Override
                    public void onNext(@NonNull BaseResponse response) {
                        CustomDialog.closeProgressDialog();
                        if (response.code != 200) {
                            ToastUtil.showShort(mContext, response.msg);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        CustomDialog.closeProgressDialog();
                        ToastUtil.showShort(mContext, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    @Override
    protected void initView() {

    }

    @Override
    protected void bodyMethod() {
        // The dialog opened here is closed by getPrivate in both onNext and onError.
        CustomDialog.showProgressDialog(mContext);
        getPrivate();
    }

    /**
     * Runs once per screen open. It reads each option's status and copies the ones equal to 1 into
     * privncyList and the controls.
     */
    private void getPrivate() {
        getApiService().privateBack().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<PrivateBack>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<PrivateBack> response) {
                        Log.e("onNext", response.toString());
                        CustomDialog.closeProgressDialog();
                        // On a non-200 reply the list stays empty and every control keeps its
                        // default look, but isFirst is still cleared below.
                        if (response.code == 200) {
                            // Keys are added directly here without a contains check, because this
                            // runs only once, before any handler can add them.
                            if (response.data.invisible.status == 1) {
                                privncyList.add("invisible");
                                flag1 = true;
                                mViewBinding.icSwitch1.setImageResource(R.drawable.ic_switch_open);

                            }
                            if (response.data.silenceInvisible.status == 1) {
                                privncyList.add("silence_invisible");
                                flag2 = true;
                                mViewBinding.icSwitch2.setImageResource(R.drawable.ic_switch_open);

                            }
                            // A status of 1 shows the second checkbox of the pair as checked, so
                            // the first one appears cleared.
                            if (response.data.homepage.status == 1) {
                                privncyList.add("homepage");

                                mViewBinding.icChecckbox1.setImageResource(R.drawable.ic_checkbox);
                                mViewBinding.icChecckbox2.setImageResource(R.drawable.ic_checkbox_checked);
                            }

                            if (response.data.distance.status == 1) {
                                privncyList.add("distance");
                                // setChecked fires the switch's listener, but isFirst is still
                                // true at this point, so the listener neither adds the key again
                                // nor uploads.
                                mViewBinding.icSwitch3.setChecked(true);

                            }

                            if (response.data.smoking.status == 1) {
                                privncyList.add("smoking");
                                mViewBinding.icSwitch10.setChecked(true);

                            }
                            if (response.data.nature.status == 1) {
                                privncyList.add("nature");
                                mViewBinding.icSwitch9.setChecked(true);

                            }
                            if (response.data.education.status == 1) {
                                privncyList.add("education");
                                mViewBinding.icSwitch8.setChecked(true);

                            }
                            if (response.data.hometown.status == 1) {
                                privncyList.add("hometown");
                                mViewBinding.icSwitch7.setChecked(true);

                            }
                            if (response.data.weight.status == 1) {
                                privncyList.add("weight");
                                mViewBinding.icSwitch6.setChecked(true);

                            }
                            if (response.data.height.status == 1) {
                                privncyList.add("height");
                                mViewBinding.icSwitch5.setChecked(true);

                            }
                            if (response.data.industry.status == 1) {
                                privncyList.add("industry");
                                mViewBinding.icSwitch4.setChecked(true);

                            }
                            // A status of 1 shows the fourth checkbox as checked, matching the
                            // "wechat" key just added.
                            if (response.data.wechat.status == 1) {
                                privncyList.add("wechat");
                                mViewBinding.icChecckbox3.setImageResource(R.drawable.ic_checkbox);
                                mViewBinding.icChecckbox4.setImageResource(R.drawable.ic_checkbox_checked);

                            }

                        } else {
                            ToastUtil.showShort(mContext, response.msg);

                        }
                        // This is cleared only after every control has been set, so the setChecked
                        // calls above cannot start an upload.
                        isFirst = false;

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        CustomDialog.closeProgressDialog();
                        ToastUtil.showShort(mContext, e.getMessage());
                        // Editing is unlocked even after a failed load, so later changes upload
                        // whatever privncyList holds at that time.
                        isFirst = false;
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    @Override
    protected void onDestroy() {
        // Disposes any load or save still in progress so its callback does not close dialogs or
        // show toasts for a closed screen.
        disposables.clear();
        super.onDestroy();
    }
}
