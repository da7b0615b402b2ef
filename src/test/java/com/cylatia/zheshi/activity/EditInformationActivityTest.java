/*
 * Takes a new user through three profile steps, each opened from the intent the previous screen
 * started: EditInformationActivity for the nickname, EditPhotoActivity for the album, and
 * EditOtherActivity for the remaining fields. The album photo is a small PNG written to the cache
 * directory, returned as the gallery pick, passed through UCropActivity and uploaded; the server
 * then holds one album row for the user. Final values are read back from the user record returned
 * by Backend.newUser, and all three screens must be finishing at the end.
 */
package com.cylatia.zheshi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatia.zheshi.Backend;
import com.cylatia.zheshi.R;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Edit profile → album step (crop, upload, img-url) → job, height, weight, education, smoking → saved. */
@RunWith(RobolectricTestRunner.class)
public class EditInformationActivityTest {

    /**
     * Reads a TextView's current text as a String. It is used with Backend.await to poll for
     * loaded values.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void editProfileWithAlbum() throws Exception {
        JsonObject user = Backend.newUser("13900000082");
        int id = user.get("id").getAsInt();
        // These fields are set before the first screen loads so the screens display them. Sex 2
        // must show as the 女 label on the first screen, and the hometown must reappear on the
        // third.
        user.addProperty("sex", 2);
        user.addProperty("hometown", "杭州");

        EditInformationActivity info = Robolectric.buildActivity(EditInformationActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        Backend.await(() -> text(info, R.id.tv_sex).equals("女"));
        ((EditText) info.findViewById(R.id.et_nick)).setText("小雨");
        info.findViewById(R.id.tv_next).performClick();

        EditPhotoActivity photo = Robolectric.buildActivity(EditPhotoActivity.class,
                shadowOf(info).getNextStartedActivity()).setup().get();
        // The empty-album panel shows only once the album list reply has come back empty.
        Backend.await(() -> photo.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        // A woman's profile needs an album photo before going on.
        photo.findViewById(R.id.tv_next).performClick();
        assertEquals("请上传相册", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(photo).getNextStartedActivity());

        photo.findViewById(R.id.tv_up).performClick();
        // The upload tap shows its dialog through posted work, so the looper is drained before
        // reading the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo).performClick();
        File png = new File(photo.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 40x30 bitmap is enough for decoding and cropping to succeed; its pixels are never
            // checked.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the gallery intent that tv_photo started with the file Uri. This makes the
        // screen start the crop intent that is read next.
        shadowOf(photo).receiveResult(shadowOf(photo).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(png)));
        Intent crop = shadowOf(photo).getNextStartedActivity();
        // UCropActivity runs for real on that intent, and its result intent carries the cropped
        // file back.
        Activity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadowOf(photo).receiveResult(crop, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        // The panel hides once the upload and the img-url registration reply have arrived.
        Backend.await(() -> photo.findViewById(R.id.ll_empty).getVisibility() == View.GONE);
        assertEquals(1, Backend.store().table("album").stream().filter(a -> a.get("user_id").getAsInt() == id).count());

        photo.findViewById(R.id.tv_next).performClick();
        EditOtherActivity other = Robolectric.buildActivity(EditOtherActivity.class,
                shadowOf(photo).getNextStartedActivity()).setup().get();
        Backend.await(() -> text(other, R.id.tv_hometown_value).equals("杭州"));
        other.findViewById(R.id.ll_zhiye).performClick();
        // The job picker is the latest dialog. Its list loads from the server, so the test waits
        // for items before laying the list out.
        RecyclerView jobs = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview);
        Backend.await(() -> jobs.getAdapter().getItemCount() > 0);
        jobs.measure(0, 0);
        // Layout gives the list real children. Child 1 is the second entry, whose label is checked
        // at the end as the industry.
        jobs.layout(0, 0, 1080, 1920);
        jobs.getChildAt(1).performClick();
        other.findViewById(R.id.ll_education).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_daxue).performClick();
        other.findViewById(R.id.ll_smoke).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ouer).performClick();
        ((EditText) other.findViewById(R.id.tv_height_value)).setText("175");
        ((EditText) other.findViewById(R.id.tv_weigh_value)).setText("60");
        // Submits every field at once; the screen finishes only after the server replies.
        other.findViewById(R.id.tv_ensure).performClick();

        // the screen closes on the reply, sent once the stand-in has stored every field
        Backend.await(() -> other.isFinishing());
        // The six values are joined with spaces in field order. The chosen smoking option is
        // stored as the number 1, not as its label.
        assertEquals("小雨 金融 175 60 大学 1", String.join(" ", user.get("nickname").getAsString(),
                user.get("industry").getAsString(), user.get("height").getAsString(), user.get("weight").getAsString(),
                user.get("education").getAsString(), user.get("smoking").getAsString()));
        // Finishing the last step also finishes the two earlier screens.
        assertTrue(photo.isFinishing() && info.isFinishing());
    }
}
