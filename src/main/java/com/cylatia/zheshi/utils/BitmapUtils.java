package com.cylatia.zheshi.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Where crops and saved pictures go, and saving a bitmap there.
 */
public class BitmapUtils {

    /** The camera's picture folder, where the system cropper writes its output. */
    public static String getSystemPhotoPath() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        return dir.getPath();
    }

    /** The app's own picture folder. */
    public static String getPicFileDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        return dir.getPath();
    }

    /** Saves the bitmap as JPEG under getPicFileDir with the given name ("/x.jpg"). */
    public static boolean saveBitmapToFile(Context context, Bitmap bitmap, String name) {
        if (bitmap == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(getPicFileDir(context) + name)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
