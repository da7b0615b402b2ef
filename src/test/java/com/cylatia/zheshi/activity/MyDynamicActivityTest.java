/*
 * Covers MyDynamicActivity for a non-VIP and then for a VIP. A fresh user first sees the no-VIP
 * panel, whose button opens MyMemberActivity. The same user is then made VIP, given a post through
 * FindFragmentTest, and a new screen lists that post. Praise and delete are tapped on the first
 * row and checked both in the adapter's list and in the store's "praises" and "dynamics" tables.
 */
package com.cylatia.zheshi.activity;

import static com.cylatia.zheshi.fragment.FindFragmentTest.child;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cylatia.zheshi.Backend;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.fragment.FindFragmentTest;
import com.google.gson.JsonObject;
import com.project.net.activity.MyMemberActivity;
import com.project.net.responsebean.MyDynamicBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** My dynamics is a VIP list (others get the VIP offer); praise and delete one's own post. */
@RunWith(RobolectricTestRunner.class)
public class MyDynamicActivityTest {

    @Test
    public void myDynamics() throws Exception {
        JsonObject me = Backend.newUser("13900000601");
        MyDynamicActivity offer = Robolectric.buildActivity(MyDynamicActivity.class).setup().get();
        Backend.await(() -> offer.findViewById(R.id.rl_novip).getVisibility() == View.VISIBLE);
        offer.findViewById(R.id.rl_novip).findViewById(R.id.tv_up).performClick();
        assertEquals(MyMemberActivity.class.getName(), shadowOf(offer).getNextStartedActivity().getComponent().getClassName());

        // Now a VIP with a post of her own.
        synchronized (Backend.store()) {
            // The user record is changed while holding the store's monitor, so the change doesn't
            // interleave with other code that locks the store.
            me.addProperty("vip_endtime", "2099-12-31 23:59:59");
        }
        // System.nanoTime makes the text unique, so the match below can only be this post.
        String text = "我的新动态 " + System.nanoTime();
        FindFragmentTest.post(me.get("id").getAsInt(), text);

        // A new screen is built because the first one was loaded while the user was not VIP.
        MyDynamicActivity mine = Robolectric.buildActivity(MyDynamicActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.recyclerview);
        @SuppressWarnings("unchecked")
        List<MyDynamicBean> rows = ((BaseQuickAdapter<MyDynamicBean, ?>) list.getAdapter()).getData();
        // rows is the adapter's own data list, so this wait sees it fill as the load completes.
        Backend.await(() -> !rows.isEmpty() && text.equals(rows.get(0).content));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.refreshlayout).getVisibility());
        int id = rows.get(0).id;

        Backend.tap(child(list, 0).findViewById(R.id.llzan));
        // The row's my_praise turns to 1 after the praise request returns.
        Backend.await(() -> rows.get(0).my_praise == 1);
        assertTrue(Backend.store().table("praises").stream().anyMatch(p ->
                p.get("user_id").getAsInt() == me.get("id").getAsInt() && p.get("dynamic_id").getAsInt() == id));

        Backend.tap(child(list, 0).findViewById(R.id.ll_delete));
        // Lets the delete dialog fragment be added before it is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        Backend.tap(((DialogFragment) mine.getSupportFragmentManager().findFragmentByTag("delete")).getView().findViewById(R.id.tv_sure));
        // The deleted post leaves the adapter list first, then the store check confirms it is gone
        // from the backend table.
        Backend.await(() -> rows.stream().noneMatch(d -> d.id == id));
        assertTrue(Backend.store().table("dynamics").stream().noneMatch(d -> d.get("id").getAsInt() == id));
    }
}
