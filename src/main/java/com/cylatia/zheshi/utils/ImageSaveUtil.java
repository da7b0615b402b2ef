package com.cylatia.zheshi.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.project.net.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves a bitmap as a new file in the public Pictures folder and lets the gallery scan it.
 */
public class ImageSaveUtil {
    public static boolean saveAlbum(Context context, Bitmap bitmap, Bitmap.CompressFormat format, int quality, boolean recycle) {
        if (bitmap == null) {
            ToastUtil.showShort(context, "保存失败");
            return false;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(dir, System.currentTimeMillis() + (format == Bitmap.CompressFormat.PNG ? ".png" : ".jpg"));
        boolean ok;
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            ok = bitmap.compress(format, quality, out);
        } catch (Exception e) {
            ok = false;
        }
        if (recycle) {
            bitmap.recycle();
        }
        if (ok) {
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        }
        ToastUtil.showShort(context, ok ? "已保存到相册" : "保存失败");
        return ok;
    }
}
