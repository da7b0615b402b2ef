/*
 * Runs the new AI check for a fresh account copied from user 3. Submitting without an avatar shows
 * a tip whose button leads through album pick, crop and upload. An album photo is then added in
 * the store, and a face check ends in the success dialog. The private fields headUrl and photoUrl
 * are read by reflection to tell when each reload has landed, and the controller is kept so the
 * screen can be paused and resumed to fetch its data again.
 */
package com.cylatia.zheshi.activity.newai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.cylatia.zheshi.Backend;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.activity.VerificationTest;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

/** The new AI check: avatar upload, album, face check, ai-check and its result dialog. */
@RunWith(RobolectricTestRunner.class)
public class NewAiActivityTest {

    @Test
    public void missingAlbumTipThenCheckPasses() throws Exception {
        JsonObject me = VerificationTest.newUser("13900000123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The controller is kept instead of only the activity, because pause and resume are driven
        // through it later.
        ActivityController<NewAiActivity> controller = Robolectric.buildActivity(NewAiActivity.class).setup();
        NewAiActivity ai = controller.get();
        // Waits for the head label to show the pending-avatar text, which means the first info
        // reply is in.
        Backend.await(() -> ((TextView) ai.findViewById(R.id.tv_ai_head)).getText().toString().equals("头像待认证"));

        // no avatar yet: the tip leads to the avatar (album pick, crop, compress, COS upload, img-url)
        ai.findViewById(R.id.tv_sure).performClick();
        // Submitting with no avatar adds the dialog tagged aitip, and idling lets it be added
        // before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        Backend.tap(((DialogFragment) ai.getSupportFragmentManager().findFragmentByTag("aitip")).getView()
                .findViewById(R.id.tv_up));
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) ai.getSupportFragmentManager().findFragmentByTag("dialog")).getView()
                .findViewById(R.id.tv_photo).performClick();
        File photo = new File(ai.getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity shadow = shadowOf(ai);
        // Answers the album pick with the PNG's URI, which makes the activity start uCrop next.
        shadow.receiveResult(shadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent cropIntent = shadow.getNextStartedActivity();
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, cropIntent).setup().get();
        // Passes uCrop's result back, which starts the compress and upload that end in the success
        // toast.
        shadow.receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        Backend.await(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // the upload asks ai-check-info again: wait for its reply (the new avatar, no album yet)
        Field headUrl = NewAiActivity.class.getDeclaredField("headUrl");
        headUrl.setAccessible(true);
        // String.valueOf turns a null field into the text null, so the wait holds until a real
        // https URL has been set.
        Backend.await(() -> String.valueOf(field(headUrl, ai)).startsWith("https://"));

        // the album (its screen adds a photo)
        ai.findViewById(R.id.iv_photo).performClick();
        // The album screen itself is not built; the photo it would add is written to the album
        // table directly.
        assertEquals("com.cylatia.zheshi.activity.MyPhotoActivity", shadow.getNextStartedActivity().getComponent().getClassName());
        JsonObject row = new JsonObject();
        row.addProperty("user_id", me.get("id").getAsInt());
        row.addProperty("img", "https://api.example/static/album/new.png");
        Backend.store().table("album").add(row);
        // Pausing and resuming makes the screen load its data again, which picks up the new album
        // row.
        controller.pause().resume();
        Field photoUrl = NewAiActivity.class.getDeclaredField("photoUrl");
        photoUrl.setAccessible(true);
        Backend.await(() -> row.get("img").getAsString().equals(field(photoUrl, ai)));

        // face check, then ai-check
        ai.findViewById(R.id.tv_sure).performClick();
        Intent liveIntent = shadow.getNextStartedActivity();
        NewAiLiveActivity live = Robolectric.buildActivity(NewAiLiveActivity.class, liveIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Backend.await(live::isFinishing);
        // The live screen's result code is delivered with no data, and the activity goes on to its
        // check on that code alone.
        shadow.receiveResult(liveIntent, shadowOf(live).getResultCode(), null);
        // Two seconds of looper time let the follow-up request and the success dialog post run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Backend.await(() -> ai.getSupportFragmentManager().findFragmentByTag("success") != null);
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, me.get("ai_attestation").getAsInt());
        // The stored AI image must be an https URL on the upload host.
        assertTrue(me.get("ai_img").getAsString().startsWith("https://YOUR_COS_BUCKET.cos.ap-nanjing.myqcloud.com/"));
    }

    /**
     * Wraps Field.get for use inside lambdas, which cannot throw the checked
     * IllegalAccessException.
     */
    private static Object field(Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
