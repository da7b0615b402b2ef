/*
 * Signs in as user 3 and walks the WeChat verification screen. Two different ids are refused with
 * a toast. Matching ids are stored and switch the screen to a section showing a generated code,
 * which the copy button puts on the clipboard and the save button reports as saved. The test then
 * opens the enterprise WeChat page and checks that its save button gives the same toast.
 */
package com.cylatia.zheshi.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cylatia.zheshi.Backend;
import com.cylatia.zheshi.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** WeChat verification (id entered twice → QR and code, copy, save) and the enterprise WeChat page. */
@RunWith(RobolectricTestRunner.class)
public class WechatActivityTest {

    @Test
    public void submitWechatCopyAndSave() {
        JsonObject me = Backend.signIn(3);
        // Granting storage permission first keeps saving from stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WechatActivity a = Robolectric.buildActivity(WechatActivity.class).setup().get();
        // Waits for the default section, the form that is shown before any id is submitted.
        Backend.await(() -> a.findViewById(R.id.ll_defalut).getVisibility() == View.VISIBLE);
        ((EditText) a.findViewById(R.id.et_name)).setText("ajie_1102");
        // two different ids are refused
        ((EditText) a.findViewById(R.id.et_card)).setText("ajie_1103");
        a.findViewById(R.id.tv_sure).performClick();
        assertEquals("两次输入的微信号不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_card)).setText("ajie_1102");
        a.findViewById(R.id.tv_sure).performClick();
        Backend.await(() -> a.findViewById(R.id.scroll_view).getVisibility() == View.VISIBLE);
        // The code is set by the server when the id is submitted, so the test reads it from the
        // stored row instead of fixing a value.
        String code = me.get("wechat_code").getAsString();
        assertEquals("ajie_1102", me.get("wechat").getAsString());
        assertEquals(code, ((TextView) a.findViewById(R.id.tv_content)).getText().toString());

        a.findViewById(R.id.tv_copy).performClick();
        // Copying must put exactly the shown code on the system clipboard.
        assertEquals(code, ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        a.findViewById(R.id.tv_save).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // Clearing toasts first means the previous save toast cannot satisfy the enterprise page's
        // check.
        ShadowToast.reset();
        WechatQiyeActivity q = Robolectric.buildActivity(WechatQiyeActivity.class).setup().get();
        q.findViewById(R.id.tv_save).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}
