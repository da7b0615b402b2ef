/*
 * Takes a new user through onboarding: sex, birthday and city, then avatar, then nickname, ending
 * on MainActivity. Each step's screen is built from the Intent the step before started. Pickers
 * are accepted with their default values. The avatar goes through the camera and UCrop with
 * results passed back by hand. At the end the user record in the store is expected to hold every
 * value entered.
 */
package com.cylatia.zheshi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.cylatia.zheshi.Backend;
import com.cylatia.zheshi.MainActivity;
import com.cylatia.zheshi.R;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;

/** Onboarding of a new user: sex, birthday, city; avatar (camera, crop, upload); nickname; main screen. */
@RunWith(RobolectricTestRunner.class)
public class SelectSexActivityTest {

    @Test
    public void onboardingStoresProfile() throws Exception {
        // The asserts read me after the whole flow, so they rely on it being the record the
        // backend updates.
        JsonObject me = Backend.newUser("13900000051");
        SelectSexActivity sex = Robolectric.buildActivity(SelectSexActivity.class).setup().get();
        Backend.tap(sex.findViewById(R.id.tv_next));
        // Going on without a sex is refused with a toast.
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        sex.findViewById(R.id.tv_man).performClick();
        Backend.tap(sex.findViewById(R.id.tv_birthday));
        // Confirming without scrolling accepts the picker's default, which the asserts later
        // expect as the stored birthday.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Backend.tap(sex.findViewById(R.id.tv_city));
        // The city picker is also accepted as it stands; its default province and district are
        // asserted at the end.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Backend.tap(sex.findViewById(R.id.tv_next));

        SelectHeadActivity head = Robolectric.buildActivity(SelectHeadActivity.class, Backend.next(sex)).setup().get();
        Backend.tap(head.findViewById(R.id.iv_head));
        Backend.await(() -> head.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        // the camera writes its picture to the FileProvider Uri it is given
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ((DialogFragment) head.getSupportFragmentManager().findFragmentByTag("dialog")).getView().findViewById(R.id.tv_takephoto).performClick();
        // The camera Intent carries EXTRA_OUTPUT, the Uri where the picture must be written.
        Intent camera = Backend.next(head);
        try (OutputStream out = head.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            // An 800×600 bitmap saved as JPEG plays the role of the taken photo.
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Data is null, so the screen must read the picture from the Uri it passed to the camera.
        shadowOf(head).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = Backend.next(head);
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        // UCrop's result code and Intent are passed back unchanged, as if it had finished.
        shadowOf(head).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        Backend.tap(head.findViewById(R.id.tv_next));

        SetNickActivity nick = Robolectric.buildActivity(SetNickActivity.class, Backend.next(head)).setup().get();
        ((EditText) nick.findViewById(R.id.et_nick)).setText("小林");
        Backend.tap(nick.findViewById(R.id.tv_next));
        assertEquals(MainActivity.class.getName(), Backend.next(nick).getComponent().getClassName());
        // Sex 1 comes from choosing tv_man.
        assertEquals(1, me.get("sex").getAsInt());
        assertEquals("2000-01-01", me.get("birthday").getAsString());
        assertEquals("北京市", me.get("city").getAsString());
        assertEquals("东城区", me.get("area").getAsString());
        assertEquals("小林", me.get("nickname").getAsString());
        // The stored avatar path must end in ".png".
        assertTrue(me.get("img").getAsString().endsWith(".png"));
    }
}
