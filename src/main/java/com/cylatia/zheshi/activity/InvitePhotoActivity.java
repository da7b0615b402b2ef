/*
 * Shows the user's invite code and a QR code built from the string in the "img" extra, and lets
 * the user save the whole screen to the photo album. Saving needs storage permission. When the
 * permission is already granted, the screen is captured at once. Otherwise the permission is
 * requested, and the capture runs from onRequestPermissionsResult once it is granted.
 */
package com.cylatia.zheshi.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.cylatia.zheshi.databinding.AcInvitephotoBinding;
import com.cylatia.zheshi.utils.ImageSaveUtil;
import com.project.net.base.BaseActivity;
import com.project.net.utils.ToastUtil;
import com.uuzuche.lib_zxing.DisplayUtil;
import com.uuzuche.lib_zxing.QrCodeUtil;

public class InvitePhotoActivity extends BaseActivity<AcInvitephotoBinding> {

    /**
     * Both values come from the launching Intent and are null if the extra is missing.
     */
    String code;
    String img;

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();
        mViewBinding.ivBack.setOnClickListener(headBackListener);
    }

    @Override
    protected void bodyMethod() {

    }

    @Override
    protected void initView() {
        code = getIntent().getStringExtra("code");
        img = getIntent().getStringExtra("img");

        mViewBinding.tvCode.setText(code);

        // Encodes img into a square bitmap 176dp on a side, converted to pixels; at a density of 3
        // that is about 528px.
        Bitmap mBitmap = QrCodeUtil.createQRCode(img, DisplayUtil.dip2px(mContext, 176));
        mViewBinding.ivCode.setImageBitmap(mBitmap);

        mViewBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int hasWriteStoragePermission = ActivityCompat.checkSelfPermission(InvitePhotoActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
                    // 如果没有写的权限，申请读写sd卡权限
                    if (ActivityCompat.shouldShowRequestPermissionRationale(InvitePhotoActivity.this,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                        ToastUtil.showShort(InvitePhotoActivity.this,"请授予App存储权限以使用此功能");
                    }
                    ActivityCompat.requestPermissions(InvitePhotoActivity.this,PERMISSIONS_STORAGE,REQUEST_CODE);
                } else {
                    // Captures the whole window, so the code text and the QR image are saved as
                    // they appear on screen.
                    ImageSaveUtil.saveAlbum(mContext, screenShot(InvitePhotoActivity.this), Bitmap.CompressFormat.PNG, 50, true);
                }

            }
        });
    }
    //权限请求码
    private final static int REQUEST_CODE = 1;
    //权限组
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Only the storage request is handled here. grantResults[0] is the result for
     * READ_EXTERNAL_STORAGE, the first entry of PERMISSIONS_STORAGE.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                //有读写权限进入
                ImageSaveUtil.saveAlbum(mContext, screenShot(InvitePhotoActivity.this), Bitmap.CompressFormat.PNG, 50, true);
            }else {
                // A refusal only shows a toast; the user must tap save again to retry.
                ToastUtil.showShort(InvitePhotoActivity.this,"请授予App存储权限以使用此功能");
            }
        }
    }
    /**
     * 截图
     */
    public Bitmap screenShot(Activity activity) {
        // The decor view covers the whole window, including the status bar area. Its drawing cache
        // is enabled and left on, and that cache is the bitmap returned.
        View view = activity.getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }
}
