/*
 * Tests the Find feed of the dynamics tab and provides helpers that other tests reuse. The helpers
 * open the tab for a signed-in user, read the adapter's posts, return a laid-out row view, find a
 * post by predicate and create a post with a direct HTTP call. findFeed seeds a male user with his
 * own post, praises another user's post, opens an image preview, filters to men and deletes his
 * own post. reportPost reports a post by user 3 after an empty text is refused. Assertions compare
 * the adapter data with tables in the shared store.
 */
package com.cylatia.zheshi.fragment;

import com.project.net.activity.ReportActivity;

import android.widget.TextView;

import android.content.Intent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cylatia.zheshi.Backend;
import com.cylatia.zheshi.MainActivity;
import com.cylatia.zheshi.R;
import com.google.gson.JsonObject;
import com.project.net.responsebean.DynamicListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.Predicate;

/** The Find feed of the dynamics tab (banner, topics, sex filter, praise, preview, delete). */
@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {

    /** The dynamics tab of a fresh main screen, showing its first (Find or Near) sub-tab. */
    public static Fragment dynamicsTab(int userId) {
        // Signs in before MainActivity is built, so its first requests carry this user's token.
        Backend.signIn(userId);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking tab2 shows the fragment registered under tag tab1, and idling lets that
        // transaction commit before the lookup.
        main.findViewById(R.id.tab2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("tab1");
    }

    @SuppressWarnings("unchecked")
    public static List<DynamicListBean> rows(RecyclerView list) {
        // Casts the adapter to a BaseQuickAdapter of posts and returns its data list.
        return ((BaseQuickAdapter<DynamicListBean, ?>) list.getAdapter()).getData();
    }

    /** The bound row view of a post (the list has the topic header first). */
    public static View row(RecyclerView list, int index) {
        // Post 0 sits at adapter position 1, post 1 at position 2, and so on.
        return child(list, index + 1);
    }

    /** The bound view at an adapter position, the list laid out tall enough to hold it. */
    public static View child(RecyclerView list, int position) {
        // A layout 20000 px tall binds many rows at once, so a far position has a holder.
        // findViewHolderForAdapterPosition returns null for an unbound position, and the next call
        // would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static int indexOf(RecyclerView list, Predicate<DynamicListBean> post) {
        // Reads the current rows on every pass and returns the first index whose post matches.
        for (int i = 0; i < rows(list).size(); i++) {
            if (post.test(rows(list).get(i))) return i;
        }
        throw new AssertionError("no such post");
    }


    /** Posts a dynamic for a user straight to the backend stand-in, as the app's create call does. */
    public static void post(int userId, String content) throws IOException {
        // Sends the content form-encoded, with the user's token from the store as Authorization;
        // any reply other than 200 fails the test.
        HttpURLConnection post = (HttpURLConnection) new URL("http://127.0.0.1/apis/frontendv2/create-dynamic").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Authorization", Backend.store().token(userId));
        post.getOutputStream().write(("content=" + URLEncoder.encode(content, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        assertEquals(200, post.getResponseCode());
    }

    @Test
    public void findFeed() throws IOException {
        JsonObject me = Backend.newUser("13900000602");
        int id = me.get("id").getAsInt();
        // Synchronizes on the store object, so the sex change is not made while another holder of
        // that lock reads the row.
        synchronized (Backend.store()) {
            me.addProperty("sex", 1);
        }
        post(id, "一个男生的动态");
        Fragment tab = dynamicsTab(id);
        View find = tab.getChildFragmentManager().findFragmentByTag("dongtai0").getView();
        RecyclerView list = find.findViewById(R.id.recyclerview);
        RecyclerView topics = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayout().findViewById(R.id.recyclerview);
        // At least three posts, two topic header items and one banner page must all be loaded
        // before the checks run.
        Backend.await(() -> rows(list).size() >= 3 && topics.getAdapter().getItemCount() == 2
                && ((ViewPager) find.findViewById(R.id.viewPagerAd)).getAdapter().getCount() == 1);
        // The first post's author must carry is_authority 1.
        assertEquals(1, rows(list).get(0).user.is_authority);

        // Praise another user's post; the store keeps it and the reloaded row shows it.
        Predicate<DynamicListBean> hers = d -> d.userId == 2;
        // The id is kept because indexOf is evaluated again after each reload, when posts may sit
        // at other positions.
        int other = rows(list).get(indexOf(list, hers)).id;
        Backend.tap(row(list, indexOf(list, hers)).findViewById(R.id.llzan));
        // Waits until the reloaded row reports my_praise 1.
        Backend.await(() -> rows(list).get(indexOf(list, hers)).my_praise == 1);
        assertTrue(Backend.store().table("praises").stream().anyMatch(p ->
                p.get("user_id").getAsInt() == id && p.get("dynamic_id").getAsInt() == other));

        // The image preview of a post with a photo.
        Backend.tap(((RecyclerView) row(list, indexOf(list, hers)).findViewById(R.id.recyclerview)).getChildAt(0).findViewById(R.id.image));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // The men tab leaves only men's posts; his own avatar opens nothing.
        Backend.tap(find.findViewById(R.id.tv2));
        // tv2 is the men filter, and after the reload every author's sex must be 1.
        Backend.await(() -> rows(list).stream().allMatch(d -> d.user.sex == 1));
        int own = indexOf(list, d -> d.userId == id);
        Backend.tap(row(list, own).findViewById(R.id.iv_head));
        // Tapping his own avatar gives the expected toast instead of opening a page.
        assertEquals("自己无法查看自己主页", ShadowToast.getTextOfLatestToast());

        // Delete his own post through the confirmation dialog.
        int mine = rows(list).get(own).id;
        Backend.tap(row(list, own).findViewById(R.id.ll_delete));
        // Idling lets the delete confirmation dialog be added before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog lives in the child fragment manager of the Find fragment, not in the
        // activity's manager.
        DialogFragment dialog = (DialogFragment) tab.getChildFragmentManager().findFragmentByTag("dongtai0")
                .getChildFragmentManager().findFragmentByTag("delete");
        Backend.tap(dialog.getView().findViewById(R.id.tv_sure));
        Backend.await(() -> rows(list).stream().noneMatch(d -> d.id == mine));
        assertFalse(Backend.store().table("dynamics").stream().anyMatch(d -> d.get("id").getAsInt() == mine));
    }

    /** A post's report from its feed card, an empty text refused first. */
    @Test
    public void reportPost() throws IOException {
        int me = Backend.newUser("13900000603").get("id").getAsInt();
        post(3, "一条被举报的动态");
        Fragment tab = dynamicsTab(me);
        RecyclerView list = tab.getChildFragmentManager().findFragmentByTag("dongtai0").getView().findViewById(R.id.recyclerview);
        Backend.await(() -> rows(list).stream().anyMatch(d -> "一条被举报的动态".equals(d.content)));
        int at = indexOf(list, d -> "一条被举报的动态".equals(d.content));
        Backend.tap(row(list, at).findViewById(R.id.iv_report));
        Intent intent = shadowOf(tab.getActivity()).getNextStartedActivity();
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        RecyclerView types = report.findViewById(R.id.recyclerview);
        // Waits until the report types are loaded and bound.
        Backend.await(() -> types.getChildCount() > 0);
        // Picks the first report type before submitting.
        Backend.tap(types.getChildAt(0).findViewById(R.id.tv_content));
        Backend.tap(report.findViewById(R.id.tv_submit));
        // Submitting with an empty text is refused with the expected toast.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((TextView) report.findViewById(R.id.et_content)).setText("广告");
        Backend.tap(report.findViewById(R.id.tv_submit));
        Backend.await(report::isFinishing);
        // The post id is read here and matched against relation_id in the stored report.
        int post = rows(list).get(at).id;
        assertTrue(Backend.store().table("reports").stream().anyMatch(r -> r.get("kind").getAsString().equals("dynamic")
                && r.get("user_id").getAsInt() == me && r.get("relation_id").getAsInt() == post));
    }
}
