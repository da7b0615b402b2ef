/*
 * Lets the user report a post or a user. It loads the report categories into a wrapping list, lets
 * the user pick one, type a description and attach square-cropped gallery photos, then uploads the
 * photos to object storage and sends the report with their URLs. A photo is added in two steps:
 * the album picker result goes to doCrop, and the uCrop result is added to photos. On submit,
 * upPhoto uploads the photos one at a time, chaining through its success callback by photoindex
 * and collecting cosUrls. After the last upload it calls dynamicReport or userReport, depending on
 * type.
 */
package com.project.net.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.project.net.R;
import com.project.net.adapter.FlexboxAdapter;
import com.project.net.base.BaseActivity;
import com.project.net.cos.CosServiceFactory;
import com.project.net.databinding.AcReportBinding;
import com.project.net.http.BaseResponse;
import com.project.net.responsebean.ReportTypeBack;
import com.project.net.setting.CustomDialog;
import com.project.net.utils.ToastUtil;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;
import com.tencent.cos.xml.transfer.TransferStateListener;
import com.yalantis.ucrop.UCrop;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportActivity extends BaseActivity<AcReportBinding> implements FlexboxAdapter.OnRecyclerItemClickListener {
    /**
     * Every subscription made by getType, dynamicReport and userReport is added here, and all of
     * them are cleared in onDestroy so their callbacks stop touching views after the activity is
     * gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private int REQUEST_CODE_PERMISSIONS = 1000;
    /**
     * Matched in onActivityResult for the gallery pick; the crop result is matched by
     * UCrop.REQUEST_CROP instead.
     */
    private int REQUEST_CODE_ALBUM = 1001;
    private int REQUEST_CODE_CAMERA = 1002;
    private CosXmlService cosXmlService;
    private TransferManager transferManager;
    /**
     * Non-null while an upload is in flight, so upPhoto does nothing while it is set. It is reset
     * to null on success, and on a failure that is not a pause.
     */
    private COSXMLUploadTask cosxmlTask;
    /**
     * Access URLs in upload order, so entry i belongs to photos entry i; the list is never
     * cleared, so URLs from uploads that succeeded before a failure are kept for the retry.
     */
    private List<String> cosUrls = new ArrayList<>();
    private Uri photoUri;
    List<ReportTypeBack> datas;
    FlexboxAdapter adapter;
    /**
     * Category picked in onRecyclerClick; it stays null until the user taps one, and submit
     * refuses to proceed while it is null.
     */
    ReportTypeBack reportTypeBack;
    /**
     * Target id, read as an int extra and kept as text for the request map; a missing extra gives
     * "0".
     */
    String id;
    //1帖子2用户
    int type = 1;
    int index = 0;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setBlackText();
        setTranslucent();
        mViewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewBinding.llPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // Restricting to openable content means the returned Uri can be read as a stream,
                // which the cropper needs.
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, REQUEST_CODE_ALBUM);
            }
        });
    }

    @Override
    protected void initView() {
        String secretId = "YOUR_SECRET_ID"; //官网获取永久密钥
        String secretKey = "YOUR_SECRET_KEY"; //官网获取永久密钥
        String region = "ap-nanjing"; //存储桶所在地域简称，例如广州地区是ap-guangzhou
        //创建 CosXmlService 对象，实现对象存储服务各项操作.
        cosXmlService = CosServiceFactory.getCosXmlService(this, region, secretId, secretKey, true);
        //初始化 TransferConfig
        TransferConfig transferConfig = new TransferConfig.Builder().build();
        //初始化 TransferManager
        transferManager = new TransferManager(cosXmlService, transferConfig);
        // Read before any report can be sent, because both report methods put this value in
        // relation_id.
        id = String.valueOf(getIntent().getIntExtra("id", 0));
        // Defaults to 1 (post); any other value makes submit and upload completion call
        // userReport.
        type = getIntent().getIntExtra("type", 1);
        // Lays the category chips out in rows that wrap onto new lines when a row is full.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        manager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式
        manager.setFlexWrap(FlexWrap.WRAP);//设置是否换行
        manager.setAlignItems(AlignItems.STRETCH);//设置侧轴排列方式
        mViewBinding.recyclerview.setHasFixedSize(true);
        mViewBinding.recyclerview.setLayoutManager(manager);
        mViewBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: category first, then content. The content is trimmed only
                // for this check, so whitespace-only text is rejected, while the text sent keeps
                // its spaces.
                if (reportTypeBack == null) {
                    ToastUtil.showShort(mContext, "请选择举报类型");
                } else {
                    if (TextUtils.isEmpty(mViewBinding.etContent.getText().toString().trim())) {
                        ToastUtil.showShort(mContext, "请输入内容");
                    } else {
                        // Shown before either path. It is closed by the report callbacks, or by
                        // onFail if an upload fails.
                        CustomDialog.showProgressDialog(mContext);
                        // Once every photo has its URL (none, or all uploaded before a failed
                        // report) the report is sent at once. Otherwise it is sent only after the
                        // last upload succeeds.
                        if (cosUrls.size() == photos.size()) {
                            if (type == 1) {
                                dynamicReport();
                            } else {
                                userReport();
                            }
                        } else {
                            upPhoto();
                        }
                    }
                }
            }
        });
        // Selected photos scroll sideways in a single row.
        mViewBinding.photorecyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mViewBinding.photorecyclerview.setAdapter(photoAdapter);
    }

    PhotoAdapter photoAdapter = new PhotoAdapter();
    /**
     * Grows by one for each finished crop and is never shrunk; photoAdapter shows it.
     */
    List<Uri> photos = new ArrayList<>();

    // Uploads the photos one after another, then sends the report with the collected URLs
    private void upPhoto() {
        if (null == cosxmlTask) {
            // Built from the Uri's string form only to take its last segment as a file name, e.g.
            // a Uri ending in fr_crop_123.jpg gives the name fr_crop_123.jpg.
            File file = new File("" + photos.get(photoindex));
            // Path on local storage that the upload reads; the cropped Uris are file Uris, so
            // getPath yields a real path.
            String srcPath = photos.get(photoindex).getPath();
            String cosPath = null;
            if (TextUtils.isEmpty("folderName")){
                cosPath = file.getName();
            }else {
                cosPath = "folderName"+file.getName();
            }
            currentUploadPath = photos.get(photoindex).getPath();
            // Starts the upload to the bucket under cosPath; the null upload id means a new upload
            // rather than resuming one.
            cosxmlTask = transferManager.upload("YOUR_BUCKET", cosPath, srcPath, null);
            cosxmlTask.setTransferStateListener(new TransferStateListener() {
                @Override
                public void onStateChanged(TransferState state) {
                }
            });
            cosxmlTask.setCosXmlProgressListener(new CosXmlProgressListener() {
                @Override
                public void onProgress(long complete, long target) {
                }
            });
            cosxmlTask.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                    // Cast to the upload-task result to reach accessUrl, the address stored for
                    // the report.
                    final COSXMLUploadTask.COSXMLUploadTaskResult cosxmlResult = (COSXMLUploadTask.COSXMLUploadTaskResult) result;
                    // Cleared before the recursive call below, otherwise the next upPhoto would
                    // hit the guard and stop the chain.
                    cosxmlTask = null;
                    cosUrls.add(cosxmlResult.accessUrl);
                    // With three photos, the third success makes photoindex 3, equal to the size,
                    // and the report is sent; before that, the next photo is uploaded.
                    photoindex++;
                    if (photoindex == photos.size()) {
                        if (type == 1) {
                            dynamicReport();
                        } else {
                            userReport();
                        }
                    } else {
                        upPhoto();
                    }

                }

                @Override
                public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                    // photoindex is not advanced here, so the next submit retries the same photo
                    // and keeps the earlier URLs.
                    CustomDialog.closeProgressDialog();
                    if (cosxmlTask.getTaskState() != TransferState.PAUSED) {
                        cosxmlTask = null;
                        // Posted through the content view so the toast runs on the UI thread
                        // whichever thread delivers this callback.
                        findViewById(android.R.id.content).post(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showShort(mContext, "图片上传失败");
                            }
                        });
                    }
                    if (clientException != null) {
                        clientException.printStackTrace();
                    }
                    if (serviceException != null) {
                        serviceException.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Index of the next photo to upload; it only moves forward on success and is never reset.
     */
    int photoindex = 0;

    /**
     * Sends a post report as a form map (relation_id, type_id, content) plus the uploaded URLs. A
     * 200 code shows a success toast and finishes the activity; any other code shows the server
     * message and keeps the screen open for another try.
     */
    private void dynamicReport() {
        Map<String, String> map = new HashMap<>();
        map.put("relation_id", id);
        // Falls back to an empty string, though submit already requires a category before reaching
        // here.
        map.put("type_id", reportTypeBack != null ? String.valueOf(reportTypeBack.id) : "");
        map.put("content", mViewBinding.etContent.getText().toString());
        getApiService().dynamicReport(map, cosUrls).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        Log.e("success", response.toString());
                        CustomDialog.closeProgressDialog();
                        if (response.code == 200) {
                            ToastUtil.showShort(mContext, "举报成功");
                            finish();
                        } else {
                            ToastUtil.showShort(mContext, response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("error", e.toString());
                        // The dialog is closed on network errors too, so the screen never stays
                        // blocked.
                        CustomDialog.closeProgressDialog();
                        ToastUtil.showShort(mContext, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same fields and result handling as dynamicReport, sent to the user-report endpoint instead.
     */
    private void userReport() {
        Map<String, String> map = new HashMap<>();
        map.put("relation_id", id);
        map.put("type_id", reportTypeBack != null ? String.valueOf(reportTypeBack.id) : "");
        map.put("content", mViewBinding.etContent.getText().toString());
        getApiService().userReport(map, cosUrls).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        Log.e("success", response.toString());
                        CustomDialog.closeProgressDialog();
                        if (response.code == 200) {
                            ToastUtil.showShort(mContext, "举报成功");
                            finish();
                        } else {
                            ToastUtil.showShort(mContext, response.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("error", e.toString());
                        CustomDialog.closeProgressDialog();
                        ToastUtil.showShort(mContext, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private String currentUploadPath;

    @Override
    protected void bodyMethod() {
        getType();
    }

    private void getType() {
        // Requests categories with the fixed argument "1", whatever the report type. On a non-200
        // code nothing is shown and the list stays empty.
        getApiService().typeList("1").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<List<ReportTypeBack>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(BaseResponse<List<ReportTypeBack>> response) {
                        Log.e("success", response.toString());
                        if (response.code == 200) {
                            datas = response.data;
                            // A new adapter is built per response, and the click listener is set
                            // right after so taps reach onRecyclerClick.
                            adapter = new FlexboxAdapter(mContext, datas);
                            mViewBinding.recyclerview.setAdapter(adapter);
                            adapter.setOnRecyclerItemClickListener(ReportActivity.this);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("error", e.toString());
                        ToastUtil.showShort(mContext, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or crops return other result codes and are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_ALBUM) {
                // The picked image goes straight to cropping and is not added to photos until the
                // crop succeeds.
                Uri sourceUri = data.getData();
                doCrop(sourceUri);
            } else if (requestCode == UCrop.REQUEST_CROP) {
                Uri resultUri = UCrop.getOutput(data);
                photos.add(resultUri);
                photoAdapter.setList(photos);
            }
        } else if (resultCode == UCrop.RESULT_ERROR && data != null) {
            final Throwable cropError = UCrop.getError(data);
            ToastUtil.showShort(mContext, "图片剪裁失败" + (cropError != null ? cropError.getMessage() : ""));
        }
    }

    /**
     * Opens uCrop on a fixed 1:1 ratio, capped at 500 by 500 pixels, with the bottom controls and
     * grid hidden. Its result returns under UCrop.REQUEST_CROP.
     */
    private void doCrop(Uri source) {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setShowCropGrid(false);
        UCrop.of(source, getDestinationUri())
                .withAspectRatio(1, 1)
                .withMaxResultSize(500, 500)
                .withOptions(options)
                .start(this);
    }

    private Uri getDestinationUri() {
        // The timestamp gives each crop its own file in the app's external pictures directory, so
        // earlier photos are not overwritten.
        String fileName = String.format("fr_crop_%s.jpg",System.currentTimeMillis());
        return Uri.fromFile(new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName));
    }

    @Override
    public void onRecyclerClick(int position) {
        //设置状态
        adapter.setIndex(position);
        adapter.notifyDataSetChanged();
        reportTypeBack = datas.get(position);
    }

    /**
     * Binds each photo Uri to an item_photo view by loading it straight into the ImageView.
     */
    class PhotoAdapter extends BaseQuickAdapter<Uri, BaseViewHolder> {
        public PhotoAdapter() {
            super(R.layout.item_photo);
        }

        @Override
        protected void convert(BaseViewHolder holder, Uri item) {
            ((ImageView) holder.getView(R.id.photo)).setImageURI(item);
        }
    }

    @Override
    protected void onDestroy() {
        // Disposed before super so no pending report or category callback runs on a destroyed
        // activity.
        disposables.clear();
        super.onDestroy();
    }
}
