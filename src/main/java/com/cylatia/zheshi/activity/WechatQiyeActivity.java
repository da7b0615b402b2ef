/*
 * Shows a fixed screen with a code text and two actions: save a screenshot of the window to the
 * album, or copy that text to the clipboard. Both click handlers are wired in initHeadView, while
 * initView and bodyMethod are empty. Saving first checks the write permission. If it is missing,
 * both storage permissions are requested, and onRequestPermissionsResult retries the save when the
 * first result comes back granted.
 */
package com.cylatia.zheshi.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.cylatia.zheshi.databinding.AcQiyewechatBinding;
import com.cylatia.zheshi.utils.ImageSaveUtil;
import com.project.net.base.BaseActivity;
import com.project.net.utils.ToastUtil;

public class WechatQiyeActivity extends BaseActivity<AcQiyewechatBinding> {
    // Storage Permissions
    private static final int REQUEST_CODE = 1;
    // Storage Permissions variables
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void initHeadView(Bundle savedInstanceState) {
        setTranslucent();
        setWhiteText();

        mViewBinding.ivBack.setOnClickListener(headBackListener);

        mViewBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Check if we have write permission
                int permission = ActivityCompat.checkSelfPermission(WechatQiyeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // Without write access the save is deferred. The screenshot is taken only in
                // onRequestPermissionsResult once access is granted.
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(WechatQiyeActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        ToastUtil.showShort(WechatQiyeActivity.this, "请授予App存储权限以使用此功能");
                    }
                    ActivityCompat.requestPermissions(WechatQiyeActivity.this, PERMISSIONS_STORAGE, REQUEST_CODE);
                } else {
                    ImageSaveUtil.saveAlbum(mContext, screenShot(WechatQiyeActivity.this), Bitmap.CompressFormat.PNG,50,true);
                }
            }
        });
        mViewBinding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy();
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // The array is empty when the request is cancelled, which leads to the toast. Index 0
            // is the read permission, the first entry of PERMISSIONS_STORAGE.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ImageSaveUtil.saveAlbum(mContext, screenShot(WechatQiyeActivity.this), Bitmap.CompressFormat.PNG,50,true);
            } else {
                ToastUtil.showShort(this, "请授予App存储权限以使用此功能");
            }
        }
    }

    /**
     * 复制到剪切板
     */
    private void copy() {
        // Uses the framework clipboard service directly and copies whatever tvContent shows at the
        // moment of the click.
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(mViewBinding.tvContent.getText().toString());

        ToastUtil.showShort(mContext,"已复制到剪切板");
    }

    /**
     * Enables the decor view's drawing cache and returns that cached bitmap of the entire window
     * as the image to save.
     */
    public Bitmap screenShot(Activity activity) {
        activity.getWindow().getDecorView().setDrawingCacheEnabled(true);
        return activity.getWindow().getDecorView().getDrawingCache();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void bodyMethod() {

    }
}
