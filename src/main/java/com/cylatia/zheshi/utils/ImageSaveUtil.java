/*
 * Inserts a new MediaStore image row named by the current time and writes the compressed bitmap
 * into it. It then optionally recycles the bitmap and toasts the outcome.
 */
package com.cylatia.zheshi.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.project.net.utils.ToastUtil;

import java.io.OutputStream;

/**
 * Saves a bitmap into the system gallery (MediaStore images) and tells the user how it went.
 */
public class ImageSaveUtil {
    public static void saveAlbum(Context context, Bitmap bitmap, Bitmap.CompressFormat format, int quality, boolean recycle) {
        boolean png = format == Bitmap.CompressFormat.PNG;
        ContentValues values = new ContentValues();
        // Names look like IMG_<millis>.png for PNG; every other format gets .jpg and image/jpeg.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        values.put(MediaStore.Images.Media.MIME_TYPE, png ? "image/png" : "image/jpeg");
        ContentResolver resolver = context.getContentResolver();
        boolean saved = false;
        try {
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (OutputStream out = resolver.openOutputStream(uri)) {
                saved = bitmap.compress(format, quality, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Recycling happens whether or not the save worked, so with recycle true the caller must
        // not draw the bitmap again.
        if (recycle) {
            bitmap.recycle();
        }
        ToastUtil.showShort(context, saved ? "保存成功" : "保存失败");
    }
}
