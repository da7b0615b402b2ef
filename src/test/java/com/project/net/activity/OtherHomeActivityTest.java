/*
 * Opens another user's profile screen the way a list row would, with the profile fetched through
 * the app's own ApiService and passed as the "bean" extra. The tests then use its features: the
 * VIP-only tip, likes, paying to unlock chat, copying a WeChat id, rating, blocking, reporting
 * with a cropped photo, and paid album photos. Each test sets backend state first, by creating
 * users and editing their stored JSON (balance, privacy, chat_unlocks, album rows), and only then
 * opens the screen, which reads that state as it loads.
 */
package com.project.net.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cylatia.zheshi.Backend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.project.net.R;
import com.project.net.base.BaseActivity;
import com.project.net.http.ApiService;
import com.project.net.http.HttpConstant;
import com.project.net.responsebean.OtherHomeBack;
import com.project.net.view.StarBar;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Another user's profile, opened as a list row does: extras id and bean (from otherHome). */
@RunWith(RobolectricTestRunner.class)
public class OtherHomeActivityTest {

    /**
     * createApiService is a private static method of BaseActivity, so it is called by reflection
     * with the application context and HttpConstant.HOST. blockingFirst makes the profile request
     * synchronously, so the intent already carries its data. The final wait on the mineback field
     * lets the screen's own load finish before callers assert on views.
     */
    private static OtherHomeActivity open(int id) {
        Context app = RuntimeEnvironment.getApplication();
        ApiService api = ReflectionHelpers.callStaticMethod(BaseActivity.class, "createApiService",
                ClassParameter.from(Context.class, app), ClassParameter.from(String.class, HttpConstant.HOST));
        Intent intent = new Intent(app, OtherHomeActivity.class).putExtra("id", id)
                .putExtra("bean", api.otherHome(String.valueOf(id)).blockingFirst().data);
        OtherHomeActivity home = Robolectric.buildActivity(OtherHomeActivity.class, intent).setup().get();
        Backend.await(() -> ReflectionHelpers.getField(home, "mineback") != null);
        return home;
    }

    /**
     * The tests edit the returned object afterwards and expect the screen to see the change, as
     * with privacy in viewProfileAndVipTip. Sex 2 matters: the rating test expects its explanation
     * to call this user 她.
     */
    private static JsonObject user(String phone, String nickname) {
        JsonObject u = Backend.store().createUser(phone);
        u.addProperty("nickname", nickname);
        u.addProperty("sex", 2);
        return u;
    }

    /**
     * Only dialogs shown through the activity's own getSupportFragmentManager under exactly this
     * tag are found; child-fragment dialogs are not.
     */
    private static Dialog dialog(AppCompatActivity activity, String tag) {
        Backend.await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /**
     * A chat_unlocks row from me to other, expiring one hour (3,600,000 ms) from now, counts as an
     * unlocked chat without any payment. JsonParser.parseString is lenient, which lets the
     * unquoted keys and the single-quoted 'balance' through.
     */
    private static void unlockChat(int me, int other) {
        Backend.store().table("chat_unlocks").add(JsonParser.parseString("{user_id:" + me + ",target_id:" + other
                + ",way:'balance',expire:" + (System.currentTimeMillis() + 3_600_000L) + "}").getAsJsonObject());
    }

    @Test
    public void viewProfileAndVipTip() {
        Backend.newUser("13900001001");
        OtherHomeActivity home = open(3);
        assertEquals("阿杰", ((TextView) home.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("他的相册", ((TextView) home.findViewById(R.id.tv_phototag)).getText().toString());
        // homepage answers the stored smoking code "0" as its label
        assertTrue(home.tagBeans.stream().anyMatch(t -> "非吸烟者".equals(t.type.name)));
        RecyclerView photos = home.findViewById(R.id.imageRecycler);
        Backend.await(() -> photos.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_content).getVisibility());

        // privacy is stored as JSON text. With homepage listed, the freshly made viewer is
        // expected to get the tip instead of the content, and the tip's button leads to the
        // membership screen.
        JsonObject hidden = user("13900001002", "小雨");
        hidden.addProperty("privacy", "[\"homepage\"]");
        OtherHomeActivity limited = open(hidden.get("id").getAsInt());
        assertEquals(View.VISIBLE, limited.findViewById(R.id.ll_tip).getVisibility());
        assertEquals(View.GONE, limited.findViewById(R.id.ll_content).getVisibility());
        Backend.tap(limited.findViewById(R.id.tv_next));
        assertEquals(MyMemberActivity.class.getName(), Backend.next(limited).getComponent().getClassName());
    }

    @Test
    public void likeAndUnlike() {
        int me = Backend.newUser("13900001011").get("id").getAsInt();
        OtherHomeActivity home = open(3);
        // The same button likes and then unlikes. The two waits check that a likes row by me
        // appears and then disappears.
        Backend.tap(home.findViewById(R.id.iv_like));
        Backend.await(() -> Backend.store().table("likes").stream().anyMatch(l -> l.get("user_id").getAsInt() == me));
        Backend.tap(home.findViewById(R.id.iv_like));
        Backend.await(() -> Backend.store().table("likes").stream().noneMatch(l -> l.get("user_id").getAsInt() == me));
    }

    @Test
    public void unlockWithDiamondsThenChat() {
        JsonObject me = Backend.newUser("13900001021");
        // 5 is expected to be below the chat price. Taking the unlock is refused with a toast and
        // the wallet is opened instead.
        me.addProperty("balance", "5");
        OtherHomeActivity home = open(3);
        Backend.tap(home.findViewById(R.id.ll_chat));
        dialog(home, "chatstatus").findViewById(R.id.ll_take).performClick();
        assertEquals("您的余额不足，请充值。", ShadowToast.getTextOfLatestToast());
        assertEquals(WalletActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // With 50 the unlock goes through and the chat opens. The remaining 30 pins the price at
        // 20 diamonds.
        me.addProperty("balance", "50");
        Backend.tap(home.findViewById(R.id.ll_chat));
        dialog(home, "chatstatus").findViewById(R.id.ll_take).performClick();
        // peekNextStartedActivity waits without consuming the intent, so getNextStartedActivity
        // below can still read it from the application's shadow.
        Backend.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(TUIC2CChatActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("30", Backend.store().user(me.get("id").getAsInt()).get("balance").getAsString());
    }

    @Test
    public void wechatUnlockCopyAndHidden() {
        JsonObject me = Backend.newUser("13900001031");
        me.addProperty("balance", "100");
        OtherHomeActivity home = open(3);
        Backend.tap(home.findViewById(R.id.ll_wechat));
        // The first tap shows the chatstatus dialog because chat is still locked, and taking it
        // pays from the balance of 100. The second tap shows the wechat dialog instead, whose
        // button copies the id.
        dialog(home, "chatstatus").findViewById(R.id.ll_take).performClick();
        Backend.await(() -> "解锁成功".equals(ShadowToast.getTextOfLatestToast()));
        Backend.tap(home.findViewById(R.id.ll_wechat));
        dialog(home, "wechat").findViewById(R.id.tv_next).performClick();
        ClipboardManager cm = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ajie_1102", cm.getPrimaryClip().getItemAt(0).getText().toString());

        // User 2 is expected to hide the WeChat id. Once chat with that user is unlocked, the
        // wechathide dialog's button opens the chat screen rather than copying anything.
        unlockChat(me.get("id").getAsInt(), 2);
        OtherHomeActivity hidden = open(2);
        Backend.tap(hidden.findViewById(R.id.ll_wechat));
        dialog(hidden, "wechathide").findViewById(R.id.tv_next).performClick();
        assertEquals(TUIC2CChatActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateOnceChatIsUnlocked() {
        int me = Backend.newUser("13900001041").get("id").getAsInt();
        int other = user("13900001042", "小雪").get("id").getAsInt();
        OtherHomeActivity home = open(other);
        Backend.tap(home.findViewById(R.id.ll_evalate));
        Dialog explain = dialog(home, "otherchat");
        assertTrue(((TextView) explain.findViewById(R.id.tv_tip)).getText().toString().startsWith("你对她还未开启聊天"));
        explain.findViewById(R.id.iv_close).performClick();

        unlockChat(me, other);
        Backend.tap(home.findViewById(R.id.ll_evalate));
        Dialog rate = dialog(home, "evalate");
        // Submitting with no stars is refused first. Only two bars then get 4 stars while the rest
        // keep their defaults, and the expected 2.0 score depends on that mix.
        rate.findViewById(R.id.tv_next).performClick();
        assertEquals("请选择一星以上的评价", ShadowToast.getTextOfLatestToast());
        ((StarBar) rate.findViewById(R.id.starBar1)).setStarMark(4);
        ((StarBar) rate.findViewById(R.id.starBar2)).setStarMark(4);
        rate.findViewById(R.id.tv_next).performClick();
        TextView score = home.findViewById(R.id.tv_score);
        Backend.await(() -> "2.0分".equals(score.getText().toString()));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blockAndReport() throws IOException {
        int me = Backend.newUser("13900001051").get("id").getAsInt();
        OtherHomeActivity home = open(3);
        Backend.tap(home.findViewById(R.id.iv_other));
        // Blocking is checked on the activity's otherHomeBack field. The only visible sign is the
        // menu's label the next time the menu opens, checked just below.
        dialog(home, "other").findViewById(R.id.tv_black).performClick();
        Backend.await(() -> ((OtherHomeBack) ReflectionHelpers.getField(home, "otherHomeBack")).blackStates == 1);

        Backend.tap(home.findViewById(R.id.iv_other));
        Dialog menu = dialog(home, "other");
        assertEquals("解除拉黑", ((TextView) menu.findViewById(R.id.tv_black)).getText().toString());
        menu.findViewById(R.id.tv_report).performClick();
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, Backend.next(home)).setup().get();
        RecyclerView types = report.findViewById(R.id.recyclerview);
        ((TextView) report.findViewById(R.id.et_content)).setText("骚扰信息");
        Backend.tap(report.findViewById(R.id.tv_submit));
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast());
        Backend.await(() -> types.getChildCount() > 0);
        Backend.tap(types.getChildAt(0).findViewById(R.id.tv_content));
        // a photo from the album, through the crop screen, shown in the strip
        File png = new File(report.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Robolectric does not launch started activities or route their results. So the album pick
        // result, carrying the PNG's file Uri, is fed back by hand. The crop intent started next
        // is built as a real UCropActivity, and its result is relayed to the report screen.
        Backend.tap(report.findViewById(R.id.ll_photo));
        shadowOf(report).receiveResult(Backend.next(report), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Intent crop = Backend.next(report);
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadowOf(report).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        RecyclerView strip = report.findViewById(R.id.photorecyclerview);
        Backend.await(() -> strip.getChildCount() == 1);
        // the crop screen wrote a real 30x30 picture, which the strip decodes from its file Uri
        assertEquals(30, ((BitmapDrawable) ((ImageView) strip.getChildAt(0).findViewById(R.id.photo)).getDrawable()).getBitmap().getWidth());
        // The report must name me, kind user and target 3, plus exactly one img URL ending in
        // .jpg. The regex accepts only a one-element JSON array, since [^,]+ rejects a second
        // entry.
        Backend.tap(report.findViewById(R.id.tv_submit));
        Backend.await(report::isFinishing);
        assertTrue(Backend.store().table("reports").stream().anyMatch(r -> r.get("user_id").getAsInt() == me
                && r.get("kind").getAsString().equals("user") && r.get("relation_id").getAsInt() == 3
                && r.get("img").toString().matches("\\[\"https?://[^,]+\\.jpg\"]")));
    }

    @Test
    public void unlockPaidPhotosAndBrowse() {
        JsonObject me = Backend.newUser("13900001061");
        // The balance is 12, and the new user owns three photos (ids 9001 to 9003) priced 0, 10
        // and 5 diamonds.
        me.addProperty("balance", "12");
        int owner = user("13900001062", "小月").get("id").getAsInt();
        for (int k = 0; k < 3; k++) {
            Backend.store().table("album").add(JsonParser.parseString("{id:" + (9001 + k) + ",user_id:" + owner
                    + ",img:'https://api.example/static/album/2-1.png',type:1,snapchat:0,amount:" + new int[]{0, 10, 5}[k] + "}").getAsJsonObject());
        }
        OtherHomeActivity home = open(owner);
        RecyclerView photos = home.findViewById(R.id.imageRecycler);
        BaseQuickAdapter<?, ?> strip = (BaseQuickAdapter<?, ?>) photos.getAdapter();
        Backend.await(() -> strip.getItemCount() == 3);
        // Position 1 is the 10-diamond photo. Paying in its red dialog opens the browser on it,
        // hence 2/3.
        strip.getOnItemClickListener().onItemClick(strip, photos, 1);
        dialog(home, "red").findViewById(R.id.tv_pay).performClick();
        BrowseOtherActivity browse = Robolectric.buildActivity(BrowseOtherActivity.class, Backend.next(home)).setup().get();
        assertEquals("2/3", ((TextView) browse.findViewById(R.id.tv_index)).getText().toString());
        // the locked photo built beside the paid one offers nothing until it is on screen
        assertNull(browse.getSupportFragmentManager().findFragmentByTag("setred"));
        ViewPager pager = browse.findViewById(R.id.viewPager);
        pager.setCurrentItem(2);
        // With 12 diamonds the 5-diamond photo would be affordable. This refusal therefore also
        // shows that the first unlock took 10, leaving 2.
        dialog(browse, "setred").findViewById(R.id.tv_pay).performClick();
        Backend.await(() -> "钻石不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));

        me.addProperty("balance", "20");
        // Paging to 1 and back to 2 selects the locked photo again, so its setred dialog reappears
        // now that the balance is 20. The saved adapter lets the wait detect the new adapter set
        // after the unlock, and 20 minus 5 leaves 15.
        PagerAdapter before = pager.getAdapter();
        pager.setCurrentItem(1);
        pager.setCurrentItem(2);
        Dialog red = dialog(browse, "setred");
        assertEquals("5钻石", ((TextView) red.findViewById(R.id.tv_money)).getText().toString());
        red.findViewById(R.id.tv_pay).performClick();
        Backend.await(() -> pager.getAdapter() != before);
        assertEquals("15", Backend.store().user(me.get("id").getAsInt()).get("balance").getAsString());
    }
}
