/*
 * Walks the SMS-code login on one screen against the test Backend. A code is requested for a phone
 * and read back from the store. A code that differs from it must leave no token and no user, and
 * the sent code must sign the user up and open SelectSexActivity.
 */
package com.cylatia.zheshi.activity;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CheckBox;
import android.widget.EditText;

import com.cylatia.zheshi.Backend;
import com.cylatia.zheshi.R;
import com.google.gson.JsonObject;
import com.project.net.setting.SpManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** SMS-code login: a wrong code is refused by the server, the right one signs a new user up. */
@RunWith(RobolectricTestRunner.class)
public class LoginNumberActivityTest {

    @Test
    public void wrongCodeThenRightCode() {
        String phone = "13900000021";
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Called for its effect only, so the store exists before the screen's first request.
        Backend.store();
        LoginNumberActivity screen = Robolectric.buildActivity(LoginNumberActivity.class).setup().get();
        EditText code = screen.findViewById(R.id.et_number);
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        Backend.tap(screen.findViewById(R.id.tv_getCode));
        // The code request runs in the background, so the test waits until the store has recorded
        // a code for this phone.
        Backend.await(() -> Backend.store().smsCode(phone) != null);
        String sent = Backend.store().smsCode(phone);

        // Picks a code that can't match: if the sent code is "123456" it types "654321", otherwise
        // "123456".
        code.setText(sent.equals("123456") ? "654321" : "123456");
        ((CheckBox) screen.findViewById(R.id.iv_checkbox)).setChecked(true);
        Backend.tap(screen.findViewById(R.id.tv_login));
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code writes no token and creates no user.
        assertEquals("", SpManager.getLoginHeaderToken(sp));
        assertEquals(null, Backend.store().userByPhone(phone));

        code.setText(sent);
        Backend.tap(screen.findViewById(R.id.tv_login));
        // A new user goes on to SelectSexActivity.
        assertEquals(SelectSexActivity.class.getName(), Backend.next(screen).getComponent().getClassName());
        JsonObject user = Backend.store().userByPhone(phone);
        assertEquals(user.get("id").getAsString(), SpManager.getUserId(sp));
        assertEquals(user.get("im_sign").getAsString(), SpManager.getImsign(sp));
        // isnew is 1 for the account this login just created.
        assertEquals(1, SpManager.getIsnew(sp));
    }
}
