/*
 * Collects the third step of a profile form, in which seven attributes are each chosen from a
 * one-wheel picker, then saves them to the server together with the fields carried over in the
 * launch intent. bodyMethod starts two independent requests: getMine prefills the seven labels
 * from the current profile, and getOthers replaces the seven option lists that the pickers show.
 * Each show* method builds a fresh picker over whatever list its field holds at that moment. The
 * label updates live while the wheel scrolls, Cancel restores the earlier text and Confirm settles
 * it. The Next button requires all seven labels to be non-empty, and submit may upload a local
 * image to COS before save posts everything and moves on to AiFourthActivity.
 */
package com.cylatia.zheshi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.databinding.AcAithirdBinding;
import com.project.net.base.BaseActivity;
import com.project.net.cos.CosServiceFactory;
import com.project.net.dialog.CustomAlertDialog;
import com.project.net.http.BaseResponse;
import com.project.net.responsebean.MineBack;
import com.project.net.responsebean.OtrhersBack;
import com.project.net.setting.CustomDialog;
import com.project.net.setting.SpManager;
import com.project.net.utils.ToastUtil;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * mViewBinding, mContext, mSetting, TAG and getApiService() are used but not declared in this
 * class, so they come from BaseActivity.
 */
public class AiThirdActivity extends BaseActivity<AcAithirdBinding> {
    /**
     * Every request below adds its Disposable here in onSubscribe, so onDestroy can dispose them
     * all and no reply reaches the views after the screen is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * A new picker is stored here each time the matching show* method runs; the field exists so
     * the Cancel and Confirm listeners inside the builder can dismiss that same instance.
     */
    private OptionsPickerView figureOptions;
    private OptionsPickerView emotionOptions;
    private OptionsPickerView childOptions;
    private OptionsPickerView eduOptions;
    private OptionsPickerView incomeOptions;
    private OptionsPickerView smokeOptions;
    private OptionsPickerView drinkOptions;
    /**
     * These lists start empty and are replaced by reference, not refilled, when getOthers gets a
     * 200 reply. A picker opened before that reply shows an empty wheel.
     */
    private List<String> figure=new ArrayList<>();
    private List<String> emotion=new ArrayList<>();
    private List<String> child=new ArrayList<>();
    private List<String> edu=new ArrayList<>();
    private List<String> income=new ArrayList<>();
    private List<String> smoke=new ArrayList<>();
    private List<String> drink=new ArrayList<>();
    /**
     * Each holds the item last scrolled to in its picker, or "" when the list was empty. It is
     * written by the change listener and read by Confirm only when the matching *Change flag is
     * true.
     */
    private String figureText;
    private String emotionText;
    private String childText;
    private String eduText;
    private String incomeText;
    private String smokeText;
    private String drinkText;
    /**
     * Each *Change flag is set on the first scroll of its wheel and cleared each time its picker opens.
     * Confirm uses it to choose between the *Text value and the first list item.
     */
    boolean figureChange;
    boolean emotionChange;
    boolean childChange;
    boolean eduChange;
    boolean incomeChange;
    boolean smokeChange;
    boolean drinkChange;
    /**
     * A non-empty resultPath makes submit upload that file and send its URL instead of head.
     */
    String resultPath;
    String resultUri;
    /**
     * These extras are not shown on this screen; save passes them to the server unchanged. Any
     * extra missing from the intent is null here.
     */
    String head;
    String nickname;
    String date;
    String city;
    String industry;
    String height;
    String weight;
    String introduction;
    /**
     * Each holds the data of the latest reply, assigned before its code is checked, so it can hold
     * the data of a non-200 reply.
     */
    private MineBack mineBack;
    private OtrhersBack otrhersBack;


    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
    }

    @Override
    protected void initView() {
        // All extras are read once, when the view is set up; later changes to the intent are not
        // seen.
        resultPath=getIntent().getStringExtra("resultPath");
        resultUri=getIntent().getStringExtra("resultUri");
        head=getIntent().getStringExtra("head");
        nickname=getIntent().getStringExtra("nickname");
        date=getIntent().getStringExtra("date");
        city=getIntent().getStringExtra("city");
        industry=getIntent().getStringExtra("industry");
        height=getIntent().getStringExtra("height");
        weight=getIntent().getStringExtra("weight");
        introduction=getIntent().getStringExtra("introduction");
        // Each of the seven rows opens its own picker, which writes only that row's label.
        mViewBinding.llFigure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFigure();
            }
        });
        mViewBinding.llEmotion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEmotion();
            }
        });
        mViewBinding.llChildren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChild();
            }
        });
        mViewBinding.llEducation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEducation();
            }
        });
        mViewBinding.llIncome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showIncome();
            }
        });
        mViewBinding.llSmoke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSmoke();
            }
        });
        mViewBinding.llDrink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDrink();
            }
        });
        // Validation reads the labels, not the *Text fields, so a value prefilled by getMine
        // counts as filled. The checks run in screen order and stop at the first empty one with
        // its own toast, so only one message shows per tap.
        mViewBinding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mViewBinding.tvFigure.getText().toString())){
                    ToastUtil.showShort(mContext,"请填写身材");
                    return;
                }
                if (TextUtils.isEmpty(mViewBinding.tvEmotion.getText().toString())){
                    ToastUtil.showShort(mContext,"请填写情感状态");
                    return;
                }
                if (TextUtils.isEmpty(mViewBinding.tvChildren.getText().toString())){
                    ToastUtil.showShort(mContext,"请填写孩子情况");
                    return;
                }
                if (TextUtils.isEmpty(mViewBinding.tvEducation.getText().toString())){
                    ToastUtil.showShort(mContext,"请填写学历");
                    return;
                }
                if (TextUtils.isEmpty(mViewBinding.tvIncome.getText().toString())){
                    ToastUtil.showShort(mContext,"请填写年收入");
                    return;
                }
                if (TextUtils.isEmpty(mViewBinding.tvSmoke.getText().toString())){
                    ToastUtil.showShort(mContext,"请填写吸烟习惯");
                    return;
                }
                if (TextUtils.isEmpty(mViewBinding.tvDrink.getText().toString())){
                    ToastUtil.showShort(mContext,"请填写饮酒习惯");
                    return;
                }
                submit();
            }
        });
    }

    private void submit() {
        // A new crop from step 1 is a local file: it is uploaded to COS first and its URL sent.
        // Otherwise the "head" extra is sent.
        if (TextUtils.isEmpty(resultPath)) {
            // With no new crop, the "head" extra is sent as is; when that extra is null, the image
            // field is sent as null.
            save(head);
            return;
        }
        // A new TransferManager is built on every tap that needs an upload. The object key is
        // "ai_" followed by the current epoch milliseconds and ".jpg", so two taps in the same
        // millisecond would use the same key.
        TransferManager transferManager = new TransferManager(CosServiceFactory.getCosXmlService(mContext,
                "ap-nanjing", "YOUR_COS_SECRET_ID", "YOUR_COS_SECRET_KEY", true), new TransferConfig.Builder().build());
        transferManager.upload("YOUR_COS_BUCKET", "ai_" + System.currentTimeMillis() + ".jpg", resultPath, null)
                .setCosXmlResultListener(new CosXmlResultListener() {
                    @Override
                    public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                        // The COS callbacks run off the main thread, and save reads and writes
                        // views, so it is posted with runOnUiThread. The result is cast to the
                        // upload task's result type to read accessUrl, the address that is sent as
                        // img.
                        runOnUiThread(() -> save(((COSXMLUploadTask.COSXMLUploadTaskResult) result).accessUrl));
                    }

                    @Override
                    public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                        // After a failed upload nothing is sent and the screen stays, so tapping
                        // Next again restarts the upload from scratch.
                        runOnUiThread(() -> ToastUtil.showShort(mContext, "图片上传失败"));
                    }
                });
    }

    /**
     * The seven attributes are read from the labels at send time, so the request holds exactly
     * what the user sees. Smoking and drinking are sent as their label text, whereas getMine
     * receives them as codes and maps them to labels.
     */
    private void save(String img) {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("img",img);
        jsonObject.put("nickname",nickname);
        jsonObject.put("birthday",date);
        jsonObject.put("city",city);
        jsonObject.put("industry",industry);
        jsonObject.put("height",height);
        jsonObject.put("weight",weight);
        jsonObject.put("introduction",introduction);
        jsonObject.put("figure",mViewBinding.tvFigure.getText().toString());
        jsonObject.put("emotion",mViewBinding.tvEmotion.getText().toString());
        jsonObject.put("children",mViewBinding.tvChildren.getText().toString());
        jsonObject.put("education",mViewBinding.tvEducation.getText().toString());
        jsonObject.put("income",mViewBinding.tvIncome.getText().toString());
        jsonObject.put("smoke",mViewBinding.tvSmoke.getText().toString());
        jsonObject.put("drink",mViewBinding.tvDrink.getText().toString());
        // The request is subscribed on the IO scheduler and its callbacks are observed on the main
        // thread, so onNext and onError may touch views directly.
        getApiService().updateInfo2(jsonObject.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // Only a 200 answer is treated as saved. finish()
                        // removes this step so Back from the next screen does not return here.
                        Log.e("success",baseResponse.toString());
                        if (baseResponse.code!=200){
                            // A non-200 answer shows the server's message and keeps the user on
                            // this screen with every label intact.
                            ToastUtil.showShort(mContext,baseResponse.msg);
                            return;
                        }
                        ToastUtil.showShort(mContext,"保存成功");
                        Intent intent=new Intent(mContext,AiFourthActivity.class);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        CustomDialog.closeProgressDialog();
                        Log.e("error",e.toString());
                        ToastUtil.showShort(mContext,e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds and shows the figure picker. The other six show* methods follow the same steps for
     * their own label, list, flag and text. Example with the list [A, B, C] and the label "B": on
     * open the wheel sits on A. Scrolling to index 2 sets the flag and shows C at once. Cancel
     * then puts back "B", and Confirm keeps "C". Confirm with no scroll writes "A".
     */
    private void showFigure() {
        // The old text must be captured before the picker opens, because the change listener
        // overwrites the label while scrolling; Cancel relies on this copy.
        final String figureOld=mViewBinding.tvFigure.getText().toString();
        // Clearing the flag here, not on Confirm, stops a scroll from an earlier opening from
        // making Confirm write a stale figureText.
        figureChange=false;
        // The select listener is left empty because the custom layout's own Cancel and Confirm
        // buttons handle the result.
        figureOptions=new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
            }
        }).setLayoutRes(R.layout.picker_dialog_city, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // The ids come from the shared picker_dialog_city layout that all seven pickers
                // inflate; only the title text differs between them.
                TextView tvCancel=v.findViewById(R.id.tv_cancle);
                TextView tvSubmit=v.findViewById(R.id.tv_sure);
                TextView tvTitle=v.findViewById(R.id.tv_title);
                tvTitle.setText("选择身材");
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel dismisses the picker and puts back the label shown when it
                        // opened.
                        figureOptions.dismiss();
                        mViewBinding.tvFigure.setText(figureOld);
                    }
                });
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        figureOptions.dismiss();
                        // The wheel opens at index 0 and the flag is cleared on open, so an
                        // unscrolled confirm takes the first item, if there is one.
                        if (figureChange){
                            mViewBinding.tvFigure.setText(figureText);
                        }else if (!figure.isEmpty()){
                            mViewBinding.tvFigure.setText(figure.get(0));
                        }
                    }
                });
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                figureChange=true;
                // options1 is the wheel index into figure. The size check yields "" for an empty
                // list instead of reading a missing index.
                figureText=figure.size()>0?figure.get(options1):"";
                // Writing the label on every change gives a live preview, which is why Cancel has
                // to restore figureOld.
                mViewBinding.tvFigure.setText(figureText);
            }
        }).setLineSpacingMultiplier(2.4f).setItemVisibleCount(5)
                .setContentTextSize(18).isRestoreItem(true).isAlphaGradient(true)
                .setBgColor(getResources().getColor(R.color.transparent))
                .setTextColorCenter(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.gray_5d)).build();

        // setPicker binds the list the field references now. A later getOthers reply replaces the
        // field but not the list inside this picker, so the new options appear only on the next
        // opening.
        figureOptions.setPicker(figure);
        // The wheel always starts at index 0, not at the item matching the current label, so a
        // previously chosen value is not preselected.
        figureOptions.setSelectOptions(0);
        figureOptions.show();
    }

    /**
     * Same flow as showFigure for the emotion label, emotion list and emotionChange flag.
     */
    private void showEmotion() {
        final String emotionOld=mViewBinding.tvEmotion.getText().toString();
        emotionChange=false;
        emotionOptions=new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
            }
        }).setLayoutRes(R.layout.picker_dialog_city, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvCancel=v.findViewById(R.id.tv_cancle);
                TextView tvSubmit=v.findViewById(R.id.tv_sure);
                TextView tvTitle=v.findViewById(R.id.tv_title);
                tvTitle.setText("选择情感状态");
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        emotionOptions.dismiss();
                        mViewBinding.tvEmotion.setText(emotionOld);
                    }
                });
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        emotionOptions.dismiss();
                        if (emotionChange){
                            mViewBinding.tvEmotion.setText(emotionText);
                        }else if (!emotion.isEmpty()){
                            mViewBinding.tvEmotion.setText(emotion.get(0));
                        }
                    }
                });
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                emotionChange=true;
                emotionText=emotion.size()>0?emotion.get(options1):"";
                mViewBinding.tvEmotion.setText(emotionText);
            }
        }).setLineSpacingMultiplier(2.4f).setItemVisibleCount(5)
                .setContentTextSize(18).isRestoreItem(true).isAlphaGradient(true)
                .setBgColor(getResources().getColor(R.color.transparent))
                .setTextColorCenter(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.gray_5d)).build();

        emotionOptions.setPicker(emotion);
        emotionOptions.setSelectOptions(0);
        emotionOptions.show();
    }

    /**
     * Same flow as showFigure for the children label, child list and childChange flag.
     */
    private void showChild() {
        final String childOld=mViewBinding.tvChildren.getText().toString();
        childChange=false;
        childOptions=new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
            }
        }).setLayoutRes(R.layout.picker_dialog_city, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvCancel=v.findViewById(R.id.tv_cancle);
                TextView tvSubmit=v.findViewById(R.id.tv_sure);
                TextView tvTitle=v.findViewById(R.id.tv_title);
                tvTitle.setText("选择孩子状态");
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        childOptions.dismiss();
                        mViewBinding.tvChildren.setText(childOld);
                    }
                });
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        childOptions.dismiss();
                        if (childChange){
                            mViewBinding.tvChildren.setText(childText);
                        }else if (!child.isEmpty()){
                            mViewBinding.tvChildren.setText(child.get(0));
                        }
                    }
                });
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                childChange=true;
                childText=child.size()>0?child.get(options1):"";
                mViewBinding.tvChildren.setText(childText);
            }
        }).setLineSpacingMultiplier(2.4f).setItemVisibleCount(5)
                .setContentTextSize(18).isRestoreItem(true).isAlphaGradient(true)
                .setBgColor(getResources().getColor(R.color.transparent))
                .setTextColorCenter(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.gray_5d)).build();

        childOptions.setPicker(child);
        childOptions.setSelectOptions(0);
        childOptions.show();
    }

    /**
     * Same flow as showFigure for the education label, edu list and eduChange flag.
     */
    private void showEducation() {
        final String eduOld=mViewBinding.tvEducation.getText().toString();
        eduChange=false;
        eduOptions=new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
            }
        }).setLayoutRes(R.layout.picker_dialog_city, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvCancel=v.findViewById(R.id.tv_cancle);
                TextView tvSubmit=v.findViewById(R.id.tv_sure);
                TextView tvTitle=v.findViewById(R.id.tv_title);
                tvTitle.setText("选择学历");
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        eduOptions.dismiss();
                        mViewBinding.tvEducation.setText(eduOld);
                    }
                });
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        eduOptions.dismiss();
                        if (eduChange){
                            mViewBinding.tvEducation.setText(eduText);
                        }else if (!edu.isEmpty()){
                            mViewBinding.tvEducation.setText(edu.get(0));
                        }
                    }
                });
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                eduChange=true;
                eduText=edu.size()>0?edu.get(options1):"";
                mViewBinding.tvEducation.setText(eduText);
            }
        }).setLineSpacingMultiplier(2.4f).setItemVisibleCount(5)
                .setContentTextSize(18).isRestoreItem(true).isAlphaGradient(true)
                .setBgColor(getResources().getColor(R.color.transparent))
                .setTextColorCenter(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.gray_5d)).build();

        eduOptions.setPicker(edu);
        eduOptions.setSelectOptions(0);
        eduOptions.show();
    }

    /**
     * Same flow as showFigure for the income label, income list and incomeChange flag.
     */
    private void showIncome() {
        final String incomeOld=mViewBinding.tvIncome.getText().toString();
        incomeChange=false;
        incomeOptions=new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
            }
        }).setLayoutRes(R.layout.picker_dialog_city, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvCancel=v.findViewById(R.id.tv_cancle);
                TextView tvSubmit=v.findViewById(R.id.tv_sure);
                TextView tvTitle=v.findViewById(R.id.tv_title);
                tvTitle.setText("选择年收入");
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        incomeOptions.dismiss();
                        mViewBinding.tvIncome.setText(incomeOld);
                    }
                });
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        incomeOptions.dismiss();
                        if (incomeChange){
                            mViewBinding.tvIncome.setText(incomeText);
                        }else if (!income.isEmpty()){
                            mViewBinding.tvIncome.setText(income.get(0));
                        }
                    }
                });
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                incomeChange=true;
                incomeText=income.size()>0?income.get(options1):"";
                mViewBinding.tvIncome.setText(incomeText);
            }
        }).setLineSpacingMultiplier(2.4f).setItemVisibleCount(5)
                .setContentTextSize(18).isRestoreItem(true).isAlphaGradient(true)
                .setBgColor(getResources().getColor(R.color.transparent))
                .setTextColorCenter(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.gray_5d)).build();

        incomeOptions.setPicker(income);
        incomeOptions.setSelectOptions(0);
        incomeOptions.show();
    }

    /**
     * Same flow as showFigure for the smoking label and smoke list. The list comes from the server
     * as display text, so Confirm writes that text straight into the label.
     */
    private void showSmoke() {
        final String smokeOld=mViewBinding.tvSmoke.getText().toString();
        smokeChange=false;
        smokeOptions=new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
            }
        }).setLayoutRes(R.layout.picker_dialog_city, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvCancel=v.findViewById(R.id.tv_cancle);
                TextView tvSubmit=v.findViewById(R.id.tv_sure);
                TextView tvTitle=v.findViewById(R.id.tv_title);
                tvTitle.setText("选择吸烟习惯");
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        smokeOptions.dismiss();
                        mViewBinding.tvSmoke.setText(smokeOld);
                    }
                });
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        smokeOptions.dismiss();
                        if (smokeChange){
                            mViewBinding.tvSmoke.setText(smokeText);
                        }else if (!smoke.isEmpty()){
                            mViewBinding.tvSmoke.setText(smoke.get(0));
                        }
                    }
                });
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                smokeChange=true;
                smokeText=smoke.size()>0?smoke.get(options1):"";
                mViewBinding.tvSmoke.setText(smokeText);
            }
        }).setLineSpacingMultiplier(2.4f).setItemVisibleCount(5)
                .setContentTextSize(18).isRestoreItem(true).isAlphaGradient(true)
                .setBgColor(getResources().getColor(R.color.transparent))
                .setTextColorCenter(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.gray_5d)).build();

        smokeOptions.setPicker(smoke);
        smokeOptions.setSelectOptions(0);
        smokeOptions.show();
    }

    /**
     * Same flow as showFigure for the drinking label and drink list; like smoking, the chosen item
     * is sent as label text by save.
     */
    private void showDrink() {
        final String drinkOld=mViewBinding.tvDrink.getText().toString();
        drinkChange=false;
        drinkOptions=new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
            }
        }).setLayoutRes(R.layout.picker_dialog_city, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView tvCancel=v.findViewById(R.id.tv_cancle);
                TextView tvSubmit=v.findViewById(R.id.tv_sure);
                TextView tvTitle=v.findViewById(R.id.tv_title);
                tvTitle.setText("选择饮酒习惯");
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        drinkOptions.dismiss();
                        mViewBinding.tvDrink.setText(drinkOld);
                    }
                });
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        drinkOptions.dismiss();
                        if (drinkChange){
                            mViewBinding.tvDrink.setText(drinkText);
                        }else if (!drink.isEmpty()){
                            mViewBinding.tvDrink.setText(drink.get(0));
                        }
                    }
                });
            }
        }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int options2, int options3) {
                drinkChange=true;
                drinkText=drink.size()>0?drink.get(options1):"";
                mViewBinding.tvDrink.setText(drinkText);
            }
        }).setLineSpacingMultiplier(2.4f).setItemVisibleCount(5)
                .setContentTextSize(18).isRestoreItem(true).isAlphaGradient(true)
                .setBgColor(getResources().getColor(R.color.transparent))
                .setTextColorCenter(getResources().getColor(R.color.white))
                .setDividerColor(getResources().getColor(R.color.gray_5d)).build();

        drinkOptions.setPicker(drink);
        drinkOptions.setSelectOptions(0);
        drinkOptions.show();
    }

    @Override
    protected void bodyMethod() {
        // Both requests start together, with no order between their replies. The prefill can land
        // before or after the option lists, and a picker opened in between shows an empty wheel.
        getMine();
        getOthers();
    }

    private void getMine() {
        getApiService().userInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<MineBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<MineBack> baseResponse) {
                        Log.e("onNext",baseResponse.toString());
                        mineBack=baseResponse.data;
                        // Labels are prefilled only on a 200 reply; any other code except 401
                        // leaves them as they are without a message.
                        if (baseResponse.code==200){
                            // A field that is null or empty in the profile leaves its label blank,
                            // so validation then asks the user to pick it.
                            mViewBinding.tvFigure.setText(mineBack.figure);
                            mViewBinding.tvEmotion.setText(mineBack.emotion);
                            mViewBinding.tvChildren.setText(mineBack.children);
                            mViewBinding.tvEducation.setText(mineBack.education);
                            mViewBinding.tvIncome.setText(mineBack.income);
                            // An empty smoking value leaves the label untouched. "0" and "1" each
                            // select their own label, and any other non-empty value falls through
                            // to the third label. For example, "2" or "x" both produce the third
                            // label.
                            if (!TextUtils.isEmpty(mineBack.smoking)){
                                if (mineBack.smoking.equals("0")){
                                    mViewBinding.tvSmoke.setText("非吸烟者");
                                }
                                else if (mineBack.smoking.equals("1")){
                                    mViewBinding.tvSmoke.setText("偶尔吸烟");
                                }else {
                                    mViewBinding.tvSmoke.setText("经常吸烟");
                                }
                            }
                            // Drinking uses the same three-way mapping as smoking, with its own
                            // labels.
                            if (!TextUtils.isEmpty(mineBack.drinking)){
                                if (mineBack.drinking.equals("0")){
                                    mViewBinding.tvDrink.setText("非饮酒者");
                                }
                                else if (mineBack.drinking.equals("1")){
                                    mViewBinding.tvDrink.setText("偶尔饮酒");
                                }else {
                                    mViewBinding.tvDrink.setText("经常饮酒");
                                }
                            }
                        }else if (baseResponse.code==401){
                            // On 401 the server's message is shown in a dialog without a cancel
                            // button, so the only way on is its confirm action.
                            new CustomAlertDialog().setMessage(baseResponse.msg)
                                    .hideCancel(true)
                                    .setCallBack(new CustomAlertDialog.OnCallBack() {
                                        @Override
                                        public void onNext(){
                                            // The stored login token, user flags and IM
                                            // credentials are all cleared before the redirect, so
                                            // LoginActivity starts with no session left over.
                                            SpManager.clearLoginToken(mSetting);
                                            SpManager.clearManFlag(mSetting);
                                            SpManager.clearUserId(mSetting);
                                            SpManager.clearImUserId(mSetting);
                                            SpManager.clearImsign(mSetting);
                                            Intent intent=new Intent(mContext, LoginActivity.class);
                                            // CLEAR_TASK with NEW_TASK empties the task before
                                            // LoginActivity starts, so Back cannot return to this
                                            // screen or to earlier steps.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK| Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onDismiss() {

                                        }
                                    }).show(getSupportFragmentManager(), "customAlert");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
            // A failed profile request only shows a toast; the labels stay empty until the user
            // picks values.
            ToastUtil.showShort(mContext,e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getOthers() {
        getApiService().others()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<OtrhersBack>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<OtrhersBack> baseResponse) {
                        Log.e("onNext",baseResponse.toString());
                        otrhersBack=baseResponse.data;
                        // The option lists change only on a 200 reply. A null list in the reply
                        // would be stored as is and reach the next picker opened for that row.
                        if (baseResponse.code==200){
                            figure=otrhersBack.figure;
                            emotion=otrhersBack.emotion;
                            child=otrhersBack.children;
                            edu=otrhersBack.education;
                            income=otrhersBack.income;
                            smoke=otrhersBack.smoking;
                            drink=otrhersBack.drinking;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure is logged and shown as a toast. The option lists keep their
                        // previous contents, which are empty if this never succeeded.
                        Log.e(TAG,String.valueOf(e.getMessage()));
                        ToastUtil.showShort(mContext,e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Disposing the subscriptions before the superclass call stops pending replies from
        // touching mViewBinding on a destroyed screen.
        disposables.clear();
        super.onDestroy();
    }
}
