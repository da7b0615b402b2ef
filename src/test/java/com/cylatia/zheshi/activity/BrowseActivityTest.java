/*
 * Drives the album browser against the local backend server. A new user gets two album photos
 * registered directly over HTTP, and the album grid opens the second one in BrowseActivity. The
 * test then sets a red packet amount, clears it and deletes the photo. Each step is checked in the
 * server's album table through amounts() and on the screen's index label and red packet icon,
 * polled with Backend.await because replies arrive off the main thread.
 */
package com.cylatia.zheshi.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatia.zheshi.Backend;
import com.cylatia.zheshi.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.stream.Collectors;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** From my album, set a red packet on a photo, cancel it, delete the photo. */
@RunWith(RobolectricTestRunner.class)
public class BrowseActivityTest {

    /**
     * Returns the amount column of the user's album rows in table order. With two photos where
     * only the second has 8 set, the list is [0, 8].
     */
    private static List<Integer> amounts(int userId) {
        return Backend.store().table("album").stream().filter(a -> a.get("user_id").getAsInt() == userId)
                .map(a -> a.get("amount").getAsInt()).collect(Collectors.toList());
    }

    /**
     * Taps through Backend.tap, which clears the double-click guard, then drains the main looper
     * so any dialog the click shows exists before the next lookup.
     */
    private static void tap(BrowseActivity browse, int id) {
        Backend.tap(browse.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Uploads an album photo the way EditPhotoActivity registers one (img-url, type 3). */
    private static void addPhoto(int userId, String name) throws Exception {
        // The bearer token is the one the store issued for this user, so the server stores the new
        // row under userId.
        Request request = new Request.Builder().url("http://api.example/apis/frontendv2/img-url")
                .header("Authorization", "Bearer " + Backend.store().token(userId))
                .post(new FormBody.Builder().add("img_url", "https://api.example/" + name).add("path", name).add("type", "3").build())
                .build();
        // A synchronous call on the test thread. Only the stored row matters, so the response is
        // closed unread.
        new OkHttpClient().newCall(request).execute().close();
    }

    @Test
    public void redPacketAndDelete() throws Exception {
        JsonObject user = Backend.newUser("13900000084");
        int id = user.get("id").getAsInt();
        // Sets the attestation flag on the user record before any screen loads it.
        user.addProperty("ai_attestation", 1);
        addPhoto(id, "a.png");
        addPhoto(id, "b.png");

        MyPhotoActivity album = Robolectric.buildActivity(MyPhotoActivity.class).setup().get();
        RecyclerView grid = album.findViewById(R.id.recyclerview);
        // The adapter fills only after the list reply, so the test waits for both photos before
        // laying out.
        Backend.await(() -> grid.getAdapter().getItemCount() == 2);
        // measure and layout give the RecyclerView a size so it binds child views; without them
        // getChildAt would find no children. Index 1 is the second photo.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(1).performClick();
        BrowseActivity browse = Robolectric.buildActivity(BrowseActivity.class,
                shadowOf(album).getNextStartedActivity()).setup().get();
        TextView index = browse.findViewById(R.id.tv_index);
        ImageView red = browse.findViewById(R.id.iv_red);
        // "2/2" confirms the opened photo is the second of two, which matches the tapped position.
        assertEquals("2/2", index.getText().toString());
        // Waits until the activity's mineBack field is set by its load reply before the red packet
        // icon is tapped.
        Backend.await(() -> ReflectionHelpers.getField(browse, "mineBack") != null);

        // No amount entered: the dialog asks for one and stays.
        tap(browse, R.id.iv_red);
        SettingActivityTest.click(browse, "setred", R.id.tv_next);
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        ((EditText) browse.getSupportFragmentManager().findFragmentByTag("setred").requireView().findViewById(R.id.et_count)).setText("8");
        SettingActivityTest.click(browse, "setred", R.id.tv_next);
        // Only the second photo carries the amount; the first stays at 0.
        Backend.await(() -> amounts(id).equals(List.of(0, 8)));
        // The icon change follows the reply, so the drawable's resource id is polled.
        Backend.await(() -> shadowOf(red.getDrawable()).getCreatedFromResId() == R.drawable.ic_redpocket);

        // With an amount already set, tapping the icon clears it back to 0 on the server; no
        // dialog is involved.
        tap(browse, R.id.iv_red);
        Backend.await(() -> amounts(id).equals(List.of(0, 0)));
        tap(browse, R.id.tv_delete);
        // After the delete the user has one row left, and the browser's index recounts to 1/1.
        Backend.await(() -> amounts(id).size() == 1);
        Backend.await(() -> index.getText().toString().equals("1/1"));
    }
}
