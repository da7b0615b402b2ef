// Stand-in for uCrop's crop screen (see UCrop): crops the centre of the source image to the asked
// aspect ratio, scales it down into the maximum size and writes a JPEG to the output
// file Uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Decodes, crops and saves the image at once without showing any screen, unlike uCrop,
        // whose crop activity lets the user adjust the crop before a result is returned.
        try (InputStream is = getContentResolver().openInputStream(in.getData())) {
            Bitmap src = BitmapFactory.decodeStream(is);
            if (src == null) {
                throw new IllegalArgumentException("无法读取图片");
            }
            int w = src.getWidth();
            int h = src.getHeight();
            float ratio = in.getFloatExtra("ratio", (float) w / h);
            if (w > h * ratio) {
                w = Math.round(h * ratio);
            } else {
                h = Math.round(w / ratio);
            }
            float scale = Math.min(1f, Math.min((float) in.getIntExtra("maxWidth", w) / w,
                    (float) in.getIntExtra("maxHeight", h) / h));
            Bitmap cropped = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, w, h);
            Bitmap result = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(w * scale)),
                    Math.max(1, Math.round(h * scale)), true);
            try (OutputStream os = new FileOutputStream(output.getPath())) {
                result.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }
}
