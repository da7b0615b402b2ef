/*
 * Drives the settings screen through one account's life. It seeds a user with one blacklist row,
 * binds an Alipay account on the screen the Alipay row starts, and unblocks that row from the
 * blacklist screen. It then opens the account-deletion dialog twice, cancelling once and
 * confirming once. Each later screen is built from the intent the settings activity recorded, so
 * the steps must run in this order, and the shared store is read after each step to check what the
 * requests changed.
 */
package com.cylatia.zheshi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatia.zheshi.Backend;
import com.cylatia.zheshi.R;
import com.google.gson.JsonObject;
import com.project.net.activity.BindAliActivity;
import com.project.net.setting.SpManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Settings — bind Alipay, unblock from the blacklist, then delete the account (cancelled once) and log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** Taps a view of the dialog fragment shown under dialogTag. */
    static void click(FragmentActivity activity, String dialogTag, int id) {
        // Looks up the dialog fragment by its tag and taps a view inside it. requireView throws if
        // the dialog's view does not exist yet, so callers idle the main looper after opening the
        // dialog and before calling this.
        Backend.tap(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(dialogTag)).requireView().findViewById(id));
        // Runs the main-thread work the tap posted, so the caller's next check sees the dialog's
        // effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void unblockThenDeleteAccount() {
        int id = Backend.newUser("13900000081").get("id").getAsInt();
        // The blacklist row is written straight to the store, so the blacklist screen later loads
        // exactly one entry for this user.
        JsonObject block = new JsonObject();
        block.addProperty("user_id", id);
        block.addProperty("target_id", 3);
        Backend.store().table("blacks").add(block);

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class,
                new Intent().putExtra("phone", "13900000081")).setup().get();
        assertEquals("13900000081", ((TextView) setting.findViewById(R.id.tv_phone)).getText().toString());

        // The Alipay row opens the binding screen, which stores the account.
        setting.findViewById(R.id.ll_bindali).performClick();
        // getNextStartedActivity returns the intent the settings screen just started, so the
        // binding screen gets the extras that screen set.
        BindAliActivity bind = Robolectric.buildActivity(BindAliActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        ((EditText) bind.findViewById(R.id.et_name)).setText("张三");
        ((EditText) bind.findViewById(R.id.et_account)).setText("zhangsan@example.com");
        Backend.tap(bind.findViewById(R.id.tv_withdraw));
        // The binding screen finishes once its request is answered, and only after that does the
        // store hold the account.
        Backend.await(bind::isFinishing);
        assertEquals("zhangsan@example.com", Backend.store().user(id).get("ali_info").getAsString());

        setting.findViewById(R.id.ll_black).performClick();
        BlackNameActivity black = Robolectric.buildActivity(BlackNameActivity.class,
                shadowOf(setting).getNextStartedActivity()).setup().get();
        RecyclerView list = black.findViewById(R.id.recyclerview);
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        // A RecyclerView has no size in a test until it is measured and laid out, and without
        // these two calls getChildAt(0) would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.tv_black).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The unblock button opens a confirmation dialog tagged black, and its next button sends
        // the request.
        click(black, "black", R.id.tv_next);
        Backend.await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, Backend.store().table("blacks").stream().filter(b -> b.get("user_id").getAsInt() == id).count());

        // Cancelling the deletion dialog keeps the account.
        setting.findViewById(R.id.ll_zhuxiao).performClick();
        // Idling lets the dialog fragment be added, so click can find it by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        click(setting, "zhuxiao", R.id.tv_cancle);
        assertNotNull(Backend.store().user(id));

        setting.findViewById(R.id.ll_zhuxiao).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(setting, "zhuxiao", R.id.tv_sure);
        Backend.await(() -> Backend.store().user(id) == null);
        // Deletion also clears the saved login token, and an empty token marks the local logout.
        Backend.await(() -> SpManager.getLoginHeaderToken(PreferenceManager.getDefaultSharedPreferences(setting)).isEmpty());
        // The login screen's intent is read from the application's shadow rather than from the
        // settings activity's.
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
    }
}
