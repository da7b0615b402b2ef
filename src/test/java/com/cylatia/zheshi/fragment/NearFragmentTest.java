/*
 * Robolectric test of the Near feed inside the dynamics tab, which FindFragmentTest's helpers open
 * and read. The test saves a city in default SharedPreferences and gives the user coordinates. It
 * then switches to the child fragment tagged dongtai1. The first row must come from an authority
 * user, and the rows after it must be in that city with distances that never decrease. It then
 * drives a photo preview, whose save needs the storage permission, and the chat-unlock dialog,
 * which offers membership.
 */
package com.cylatia.zheshi.fragment;

import static com.cylatia.zheshi.fragment.FindFragmentTest.indexOf;
import static com.cylatia.zheshi.fragment.FindFragmentTest.row;
import static com.cylatia.zheshi.fragment.FindFragmentTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatia.zheshi.Backend;
import com.cylatia.zheshi.R;
import com.google.gson.JsonObject;
import com.project.net.activity.MyMemberActivity;
import com.project.net.responsebean.DynamicListBean;
import com.project.net.setting.SpManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The Near feed in the stored city by distance from the user, saving a preview, a locked chat. */
@RunWith(RobolectricTestRunner.class)
public class NearFragmentTest {

    @Test
    public void nearFeed() {
        android.content.SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The city is stored before the tab opens, so the feed queries with it.
        SpManager.saveCity(sp, "北京市");
        JsonObject me = Backend.newUser("13900000603");
        // Both coordinates are set inside one block synchronized on the store object, so code that
        // locks that object sees them together.
        synchronized (Backend.store()) {
            me.addProperty("latitude", "22.533");
            me.addProperty("longitude", "113.930");
        }
        Fragment tab = FindFragmentTest.dynamicsTab(me.get("id").getAsInt());
        tab.getView().findViewById(R.id.ll_near).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment near = tab.getChildFragmentManager().findFragmentByTag("dongtai1");
        RecyclerView list = near.getView().findViewById(R.id.recyclerview);
        // At least two rows are needed: the authority row first and at least one city row after
        // it.
        Backend.await(() -> rows(list).size() >= 2);
        List<DynamicListBean> rows = rows(list);
        assertEquals(1, rows.get(0).user.is_authority);
        // The city check starts at index 1 to skip the authority row. The distance check starts at
        // index 2, so that row is compared only with the next city row; for example 1.2km before
        // 3.5km passes.
        for (int i = 1; i < rows.size(); i++) {
            assertEquals("北京市", rows.get(i).city);
            if (i > 1) assertTrue(km(rows.get(i - 1)) <= km(rows.get(i)));
        }

        // Save a post's photo from its preview: refused without the storage permission, then saved.
        View image = ((RecyclerView) row(list, indexOf(list, SEED_POST)).findViewById(R.id.recyclerview)).getChildAt(0).findViewById(R.id.image);
        Backend.tap(image);
        Dialog preview = ShadowDialog.getLatestDialog();
        // The enlarged image is the first child of the preview dialog's content view.
        ImageView big = (ImageView) ((android.view.ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        // The drawable loads asynchronously, and a long press before it is set would have nothing
        // to save.
        Backend.await(() -> big.getDrawable() != null);
        big.performLongClick();
        // Item 0 of the long-press menu is the save action; without the storage permission it only
        // shows a toast.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("请授予App读写权限以使用功能", ShadowToast.getTextOfLatestToast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        big.performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Dismissing the preview keeps it from lingering when the next dialog is looked up.
        preview.dismiss();

        // Chat with a woman not unlocked yet: the unlock dialog offers VIP to this non-VIP user.
        Backend.tap(row(list, indexOf(list, SEED_POST)).findViewById(R.id.ll_chat));
        Backend.await(() -> near.getChildFragmentManager().findFragmentByTag("chatstatus") != null);
        DialogFragment status = (DialogFragment) near.getChildFragmentManager().findFragmentByTag("chatstatus");
        // Idling after the dialog fragment is found lets its view be created before getView is
        // called.
        shadowOf(Looper.getMainLooper()).idle();
        status.getView().findViewById(R.id.tv_vip).performClick();
        assertEquals(MyMemberActivity.class.getName(),
                shadowOf(near.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Matches the seeded post by the start of its content; a row with null content throws
     * NullPointerException.
     */
    private static final java.util.function.Predicate<DynamicListBean> SEED_POST = d -> d.content.startsWith("周末去了趟颐和园");

    /**
     * Strips the km suffix and parses the rest, so 2.5km becomes 2.5; any other format throws
     * NumberFormatException.
     */
    private static double km(DynamicListBean d) {
        return Double.parseDouble(d.distance.replace("km", ""));
    }
}
