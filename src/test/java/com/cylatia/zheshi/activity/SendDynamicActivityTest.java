/*
 * Posts a dynamic from the Find tab and checks that it shows up in Find and in My dynamics. The
 * screen opens from FindFragmentTest's tab with location permission and saved coordinates. A city
 * is then picked by hand and must survive a later location update. A topic comes back from
 * TopicSearchActivity and a photo goes through the crop screen, each result handed back by hand
 * with the Intent that requested it. After submit, the newest row of the "dynamics" table holds
 * the content, topic, city, coordinates and one image, and both lists put the post first.
 */
package com.cylatia.zheshi.activity;

import static com.cylatia.zheshi.fragment.FindFragmentTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatia.zheshi.Backend;
import com.contrarywind.view.WheelView;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.fragment.FindFragmentTest;
import com.google.gson.JsonObject;
import com.project.net.setting.SpManager;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

/** Post a dynamic with a photo and a searched topic; it then leads Find and My dynamics. */
@RunWith(RobolectricTestRunner.class)
public class SendDynamicActivityTest {

    @Test
    public void postDynamic() throws Exception {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Granted before the screen is built, so it can ask for a location at start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Fragment tab = FindFragmentTest.dynamicsTab(2);
        // Saved after the tab is built but before the tap that opens the post screen.
        SpManager.saveLatitude(sp, "39.92149");
        SpManager.saveLogititude(sp, "116.44355");
        Backend.tap(tab.getView().findViewById(R.id.ll_up));
        SendDynamicActivity send = Robolectric.buildActivity(SendDynamicActivity.class,
                shadowOf(tab.getActivity()).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The city shown right after setup must be "北京市".
        assertEquals("北京市", ((TextView) send.findViewById(R.id.tv_city)).getText().toString());
        // a city picked by hand stays when the next location update comes
        Backend.await(() -> ReflectionHelpers.<Boolean>getField(send, "isLoaded"));
        send.findViewById(R.id.tv_city).performClick();
        WheelView province = ShadowDialog.getLatestDialog().findViewById(R.id.options1);
        // The change listener is called by hand with old 0 and new 1, so the dialog reacts to
        // index 1 as it would to a scroll.
        province.setValue(1);
        shadowOf(province).getOnValueChangeListener().onValueChange(province, 0, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // Sends another location update to the screen; the hand-picked city is expected to stay.
        TencentLocationManager.getInstance(send).requestLocationUpdates(TencentLocationRequest.create(), send);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("广州市", ((TextView) send.findViewById(R.id.tv_city)).getText().toString());

        send.findViewById(R.id.tv_submit).performClick();
        // Submitting with no text is refused with a toast.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // System.nanoTime makes the text unique, so the list checks can only match this post.
        String text = "第一次发动态 " + System.nanoTime();
        ((EditText) send.findViewById(R.id.et_content)).setText(text);

        // Topic: search it in TopicSearchActivity and pick the hit.
        send.findViewById(R.id.tv_tag).performClick();
        // The Intent that asked for the result is kept, so the result handed back below matches
        // it.
        Intent pick = shadowOf(send).getNextStartedActivityForResult().intent;
        TopicSearchActivity search = Robolectric.buildActivity(TopicSearchActivity.class, pick).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("周末");
        search.findViewById(R.id.tv_search).performClick();
        RecyclerView hits = search.findViewById(R.id.recyclerview);
        // The search must return exactly one hit, and that hit is picked.
        Backend.await(() -> hits.getAdapter().getItemCount() == 1);
        FindFragmentTest.child(hits, 0).findViewById(R.id.ll_content).performClick();
        // The search screen's result Intent is passed back to the post screen as its topic choice.
        shadowOf(send).receiveResult(pick, Activity.RESULT_OK, shadowOf(search).getResultIntent());

        // Photo: the picker's image goes through the crop screen.
        File png = new File(send.getCacheDir(), "pick.png");
        // The decoded bytes are written to pick.png and used as the picked image file.
        Files.write(png.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        send.findViewById(R.id.ll_photo).performClick();
        Intent gallery = shadowOf(send).getNextStartedActivityForResult().intent;
        // The gallery result carries the file's Uri as its data, and handling it starts the crop
        // screen.
        shadowOf(send).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Intent crop = shadowOf(send).getNextStartedActivityForResult().intent;
        // The crop activity class is loaded from the Intent's component name, so the test runs
        // whichever crop screen was started.
        Activity cropper = Robolectric.buildActivity(Class.forName(crop.getComponent().getClassName()).asSubclass(Activity.class), crop).setup().get();
        shadowOf(send).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        send.findViewById(R.id.tv_submit).performClick();
        // The screen finishes once the backend has accepted the post.
        Backend.await(send::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> all = Backend.store().table("dynamics");
        // The newest row of the table is taken to be this post.
        JsonObject post = all.get(all.size() - 1);
        assertEquals(text, post.get("content").getAsString());
        assertEquals(1, post.get("topic_id").getAsInt());
        assertEquals("广州市", post.get("city").getAsString());
        // The latitude comes from the saved preferences, not from the hand-picked city.
        assertEquals("39.92149", post.get("latitude").getAsString());
        assertEquals(1, post.getAsJsonArray("dynamic_img").size());

        // First in Find (after the pinned official post) and in My dynamics.
        RecyclerView find = tab.getChildFragmentManager().findFragmentByTag("dongtai0").getView().findViewById(R.id.recyclerview);
        tab.getChildFragmentManager().findFragmentByTag("dongtai0").getView().findViewById(R.id.tv3).performClick();
        // The size guard keeps get(1) in range while the list is still loading.
        Backend.await(() -> rows(find).size() > 1 && text.equals(rows(find).get(1).content));
        MyDynamicActivity mine = Robolectric.buildActivity(MyDynamicActivity.class).setup().get();
        RecyclerView my = mine.findViewById(R.id.recyclerview);
        Backend.await(() -> my.getAdapter().getItemCount() > 0);
        // In My dynamics the post is the first row.
        assertTrue(text.equals(((com.chad.library.adapter.base.BaseQuickAdapter<com.project.net.responsebean.MyDynamicBean, ?>) my.getAdapter()).getData().get(0).content));
    }
}
