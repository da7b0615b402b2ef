/*
 * Drives the picture flow from the camera or gallery through the system crop screen to a saved
 * local JPEG. startCamera or startPhotoAlbum launches a picker. The matching startZoomOn…Result
 * call, made from the caller's result handler, sends that picture to the crop activity. zoomResult
 * then decodes the crop output, saves a copy and returns its path. The photo file name and the
 * crop file name are per-instance state, so one instance must be kept and used for the whole
 * sequence.
 */
package com.cylatia.zheshi.setting;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.cylatia.zheshi.utils.BitmapUtils;
import com.cylatia.zheshi.utils.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class PhotoChooseManager {
    private final String TAG = "PhotoChooseManager";
    /**
     * Relative "temp.jpg" is used only if startZoomOnCameraResult runs before startCamera has set
     * a real path.
     */
    private String originalPicFileName = "temp" + ".jpg";
    private String cutFileName;

    /**
     * Each instance gets its own crop file name at construction.
     */
    private PhotoChooseManager() {
        createCutFileName();
    }

    /**
     * Returns a fresh instance on every call, not a shared one, so a new instance has forgotten
     * the camera file and crop name of an earlier one.
     */
    public static PhotoChooseManager getInstance() {
        return new PhotoChooseManager();
    }

    private void createCutFileName() {
        // The leading slash lets the name be appended directly to a directory string, as
        // zoomResult's return does; a time of 123 gives "/123.jpg".
        cutFileName = "/" + System.currentTimeMillis() + ".jpg";
    }

    public void startCamera(Context context, int requestCode, String originalPicFileName) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //需要FileProvider，否则安卓7.0会出现拍照不能或者拍的图片处理不了
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // An empty name is rejected before any intent is launched.
        if (TextUtils.isEmpty(originalPicFileName)) {
            throw new RuntimeException("拍照保存的文件名，不能为空");
        }
        this.originalPicFileName = originalPicFileName;
        Uri tempUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
            // The authority must match a FileProvider declared in the manifest whose paths cover
            // this file, or getUriForFile throws.
            tempUri = FileProvider.getUriForFile(context.getApplicationContext(), "com.cylatia.zheshi.swanProvider", new File(this.originalPicFileName));
        } else {
            tempUri = Uri.fromFile(new File(this.originalPicFileName));
        }
        //设置拍摄的照片保存的路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Rebuilds the Uri of the same file startCamera gave the camera, so it depends on this
     * instance having run startCamera first.
     */
    public void startZoomOnCameraResult(Context context, int requestCode) {
        Uri tempUri;
        File cameraFile = new File(originalPicFileName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
            tempUri = FileProvider.getUriForFile(context, "com.cylatia.zheshi.swanProvider", cameraFile);
        } else {
            tempUri = Uri.fromFile(cameraFile);
        }
        startPhotoZoom(context, tempUri, requestCode);
    }

    public void startPhotoAlbum(Context context, int requestCode) {
        Intent intent;
        // Below API 19 a generic image chooser is used; from 19 on the gallery is picked from
        // directly.
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public void startZoomOnAlbumResult(Context context, Intent data, int requestCode) {
        // A null result intent, as can arrive when nothing was picked, launches no crop.
        if (data != null) {
            startPhotoZoom(context, data.getData(), requestCode);
        }
    }

    private void startPhotoZoom(Context context, Uri uri, int requestCode) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 个性化输出
        // 如果在Android7.0以上,使用FileProvider获取Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("scale", "true");
        // A 1:1 ratio with 560×560 output makes the crop a square of 560 pixels.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 560);
        intent.putExtra("outputY", 560);
        // With return-data false the cropped image comes back only through the EXTRA_OUTPUT file,
        // which zoomResult reads.
        intent.putExtra("return-data", false);
        //如果要让剪切的图片保存，则要设置输出的路径，这样return-data就不生效了；设置输出的文件格式
        String outPutPath = BitmapUtils.getSystemPhotoPath();
        // The crop writes to the system photo directory under cutFileName, the same path
        // zoomResult opens later.
        Uri imageUri = Uri.fromFile(new File(outPutPath, cutFileName));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public String zoomResult(Context context) {
        // return-data=false，所以从保存的裁剪文件中读取图片
        String outPutPath = BitmapUtils.getSystemPhotoPath();
        // Opens the crop's output file through the FileProvider so it can be read with the content
        // resolver.
        Uri tempUri = FileProvider.getUriForFile(context.getApplicationContext(), "com.cylatia.zheshi.swanProvider", new File(outPutPath, cutFileName));// 通过FileProvider创建一个content类型的Uri
        try {
            ContentResolver resolver = context.getContentResolver();
            InputStream is = resolver.openInputStream(tempUri);
            Bitmap bitmap;
            try {
                // BitmapFactory.decodeStream returns null when the stream is not a decodable
                // image.
                bitmap = BitmapFactory.decodeStream(is);
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }
            }
            // The name is regenerated before saving, so the saved copy and any later crop by this
            // instance use a new time-based name.
            createCutFileName();
            boolean rs = BitmapUtils.saveBitmapToFile(context, bitmap, cutFileName);
            if (rs) {
                // The path is the picture directory plus "/<millis>.jpg", the slash coming from
                // createCutFileName.
                return BitmapUtils.getPicFileDir(context) + cutFileName;
            } else {
                Log.e(TAG, "bitmap保存文件失败");
                return "";
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // A missing crop file also yields "", so callers detect failure by an empty string.
        return "";
    }

    public String getCameraOrAlbumResult(Context context, Intent data) {
        // Unlike startZoomOnAlbumResult, this dereferences data without a null check.
        Uri uri = data.getData();
        return FileUtils.getRealFilePath(context, uri);
    }
}
