/*
 * Covers the verification flows reached from RealActivity. It checks that the entries start the
 * expected screens and that the ID card screen rejects a number of the wrong length, then accepts
 * a valid one. It also walks the four-step AI check from nickname and avatar, through liveness and
 * two profile pages, to the result. Helpers create a signed-in user with a profile copied from
 * user 3, and build each next activity from the intent the previous one started after checking its
 * class. Assertions read the user's JSON row from the store, which the app's requests update.
 */
package com.cylatia.zheshi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.contrarywind.view.WheelView;
import com.cylatia.zheshi.Backend;
import com.cylatia.zheshi.R;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** Verification jobs: the RealActivity hub, ID card, and the old four-step AI check. */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {

    /** A new signed-in account given user 3's profile. */
    public static JsonObject newUser(String phone) {
        // Copies the listed profile fields from user 3 onto the new account, so the AI screens
        // have values to prefill. deepCopy keeps the two rows independent when one of them is
        // changed later.
        JsonObject u = Backend.newUser(phone), seed = Backend.store().user(3);
        for (String k : new String[]{"nickname", "sex", "birthday", "city", "industry", "height", "weight", "introduction",
                "figure", "emotion", "children", "education", "income", "smoking", "drinking"}) {
            u.add(k, seed.get(k).deepCopy());
        }
        return u;
    }

    /**
     * Builds the activity that from just started, after asserting that the intent targets type.
     * The test fails with both class names if another screen was started, and throws a
     * NullPointerException if no screen was started.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void idle() {
        // Runs main-thread work scheduled within the next 600 ms, not only the work that is due
        // now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void hubOpensEachVerification() {
        RealActivity real = Robolectric.buildActivity(RealActivity.class).setup().get();
        // entries and screens are parallel arrays, so entry k must start the screen named at index
        // k.
        int[] entries = {R.id.ic_chengxin, R.id.ic_wechat, R.id.ic_ai};
        String[] screens = {"IntegrityCretActivity", "WechatActivity", "AiFirstActivity"};
        for (int k = 0; k < entries.length; k++) {
            real.findViewById(entries[k]).performClick();
            assertEquals("com.cylatia.zheshi.activity." + screens[k],
                    shadowOf(real).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void idCardWrongLengthFailsThenPasses() {
        JsonObject me = newUser("13900000121");
        RealActivity real = Robolectric.buildActivity(RealActivity.class).setup().get();
        real.findViewById(R.id.ic_idcard).performClick();
        IdCardActivity card = next(real, IdCardActivity.class);
        ((TextView) card.findViewById(R.id.et_name)).setText("张三");
        ((TextView) card.findViewById(R.id.et_card)).setText("11010119900307123");
        card.findViewById(R.id.tv_sure).performClick();
        Backend.await(() -> card.findViewById(R.id.ll_fail).getVisibility() == View.VISIBLE);
        assertEquals(0, me.get("id_attestation").getAsInt());

        // Revert returns to the form, which is filled again before the second try.
        card.findViewById(R.id.tv_revert).performClick();
        ((TextView) card.findViewById(R.id.et_name)).setText("张三");
        ((TextView) card.findViewById(R.id.et_card)).setText("110101199003071234");
        card.findViewById(R.id.tv_sure).performClick();
        Backend.await(() -> card.findViewById(R.id.ll_success).getVisibility() == View.VISIBLE);
        // On success the form section is hidden.
        assertEquals(View.GONE, card.findViewById(R.id.ll_cert).getVisibility());
        assertEquals(1, me.get("id_attestation").getAsInt());
        assertEquals("110101199003071234", me.get("id_code").getAsString());
    }

    @Test
    public void oldAiCheckSubmitsProfileAndAvatar() throws Exception {
        JsonObject me = newUser("13900000122");
        // Granting CAMERA up front keeps the flow from stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AiFirstActivity first = Robolectric.buildActivity(AiFirstActivity.class).setup().get();
        TextView nick = first.findViewById(R.id.et_nick);
        // The nickname field is prefilled from the profile copied from user 3, so its text marks
        // that the first reply has arrived.
        Backend.await(() -> nick.getText().toString().equals("阿杰"));

        // avatar: album pick, then the crop screen
        first.findViewById(R.id.iv_head).performClick();
        // The avatar dialog appears after a delay, so the looper is advanced before the dialog is
        // looked up by its tag.
        idle();
        ((DialogFragment) first.getSupportFragmentManager().findFragmentByTag("dialog")).getView()
                .findViewById(R.id.tv_photo).performClick();
        // Writes a 40x30 PNG into the cache directory, which serves as the image picked from the
        // album.
        File photo = new File(first.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity firstShadow = shadowOf(first);
        // Answers the album pick with the file's URI, after which the activity starts the uCrop
        // screen.
        firstShadow.receiveResult(firstShadow.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent cropIntent = firstShadow.getNextStartedActivity();
        UCropActivity crop = Robolectric.buildActivity(UCropActivity.class, cropIntent).setup().get();
        // Feeds uCrop's own result code and intent back to the activity, which completes the
        // pick-and-crop step.
        firstShadow.receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        // An empty nickname is refused with the expected toast, and the next screen is not
        // started.
        nick.setText("");
        first.findViewById(R.id.tv_next).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        nick.setText("阿杰认证");
        first.findViewById(R.id.tv_next).performClick();

        // liveness: the stand-in walks its actions, then live-img
        AiLiveActivity live = next(first, AiLiveActivity.class);
        // Three seconds of looper time let the liveness screen run its timed steps before it
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Backend.await(live::isFinishing);

        AiSecondActivity second = next(live, AiSecondActivity.class);
        // Waits until et_mark is prefilled before moving on.
        Backend.await(() -> ((TextView) second.findViewById(R.id.et_mark)).length() > 0);
        second.findViewById(R.id.tv_next).performClick();

        AiThirdActivity third = next(second, AiThirdActivity.class);
        Backend.await(() -> ((TextView) third.findViewById(R.id.tv_drink)).length() > 0
                && !((java.util.List<?>) ReflectionHelpers.getField(third, "smoke")).isEmpty());
        idle();
        third.findViewById(R.id.ll_smoke).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelView wheel = picker.findViewById(R.id.options1);
        // NumberPicker's setValue does not notify the listener, so the listener is called by hand
        // with old value 0 and new value 1.
        wheel.setValue(1);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, 1);
        picker.findViewById(R.id.tv_sure).performClick();
        third.findViewById(R.id.tv_next).performClick();
        Backend.await(third::isFinishing);

        AiFourthActivity fourth = next(third, AiFourthActivity.class);
        Backend.await(() -> fourth.findViewById(R.id.ll_success).getVisibility() == View.VISIBLE);
        assertEquals("阿杰认证", me.get("nickname").getAsString());
        // the picker's 偶尔吸 and the shown 经常饮酒 (user-info's "2") are stored as codes
        assertEquals("1 2", me.get("smoking").getAsString() + " " + me.get("drinking").getAsString());
        assertEquals("180", me.get("height").getAsString());
        assertTrue(me.get("img").getAsString().startsWith("https://YOUR_COS_BUCKET.cos.ap-nanjing.myqcloud.com/ai_"));
        // This flow leaves ai_attestation at 2, while the new AI check in NewAiActivityTest ends
        // at 1.
        assertEquals(2, me.get("ai_attestation").getAsInt());
    }
}
