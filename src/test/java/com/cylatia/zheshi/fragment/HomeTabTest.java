/*
 * Exercises MainActivity's home tab against the shared store. It covers list pages per tab, grid
 * and list layouts, the banner, likes, opening a profile past its checks, changing city through
 * the picker and map screen, the VIP offer chain, an expired token, and saving state while the
 * first load is pending. Each test builds MainActivity and keeps the controller in a field for the
 * @After method to tear down. Helpers poll the main looper until a page has bound rows and the
 * viewer's info, then read the adapter data or the bound row views.
 */
package com.cylatia.zheshi.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.Manifest;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.cylatia.zheshi.Backend;
import com.cylatia.zheshi.MainActivity;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.activity.AiFirstActivity;
import com.cylatia.zheshi.activity.EditInformationActivity;
import com.cylatia.zheshi.activity.FirstChargeActivity;
import com.cylatia.zheshi.activity.LocationActivity;
import com.cylatia.zheshi.activity.LoginActivity;
import com.cylatia.zheshi.activity.WebViewActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.project.net.activity.OtherHomeActivity;
import com.project.net.responsebean.HomeListBack;
import com.project.net.setting.SpManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

/** MainActivity's Home tab against the backend stand-in: browse, banner, like, open a profile, change city, offers. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    /**
     * Set by start or by the test itself, and close uses it, so every test must create an
     * activity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @After
    public void close() {
        // Removes the handler that sessionEnd installs on the test thread, so it does not carry
        // over into later tests.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        // Destroys the activity, so its pending work does not run into the next test.
        controller.pause().stop().destroy();
    }

    /**
     * Signs in before setup, so the activity's first requests carry this user's token.
     */
    private HomeFragment start(int userId) {
        Backend.signIn(userId);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        // The home fragment is added asynchronously, and waiting for it avoids casting null.
        Backend.await(() -> main.getSupportFragmentManager().findFragmentByTag("tab0") != null);
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
    }

    /** Page i of the list, once its rows and the viewer's user-info are in. */
    private static HomeListFragment page(HomeFragment home, int i) {
        ((TabLayout) home.getView().findViewById(R.id.tabLayout)).getTabAt(i).select();
        // FragmentPagerAdapter tags pages as android:switcher:<pager id>:<position>, so the page
        // for tab i is found by that tag.
        HomeListFragment page = (HomeListFragment) home.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPagerList + ":" + i);
        // Called for its wait: it returns only once the page has bound rows.
        rows(page);
        // mineBack is read by reflection, and a non-null value means the viewer's info reply has
        // arrived.
        Backend.await(() -> ReflectionHelpers.getField(page, "mineBack") != null);
        return page;
    }

    private static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.recyclerview);
    }

    @SuppressWarnings("unchecked")
    private static List<HomeListBack.DataDTO> data(Fragment page) {
        return ((BaseQuickAdapter<HomeListBack.DataDTO, ?>) list(page).getAdapter()).getData();
    }

    /** The names of the rows shown, once laid out. */
    private static List<String> rows(Fragment page) {
        // Each poll advances the looper by 20 ms, so posted layout passes run while the wait
        // checks for bound children.
        Backend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return list(page).getChildCount() > 0;
        });
        return data(page).stream().map(row -> row.nickname).collect(Collectors.toList());
    }

    private static View row(Fragment page, int i, int id) {
        // Position i must be bound; otherwise findViewHolderForAdapterPosition returns null and
        // this call throws.
        return list(page).findViewHolderForAdapterPosition(i).itemView.findViewById(id);
    }

    private static Dialog dialog(Fragment host, String tag) {
        // Dialogs shown from a fragment live in its child fragment manager, and the wait covers
        // the time until the dialog is added.
        Backend.await(() -> host.getChildFragmentManager().findFragmentByTag(tag) != null);
        return ((DialogFragment) host.getChildFragmentManager().findFragmentByTag(tag)).getDialog();
    }

    /** Browse: the managers' tabs, rows of the city from home-list, grid and list. */
    @Test
    public void browse() {
        HomeFragment home = start(3);
        TabLayout tabs = home.getView().findViewById(R.id.tabLayout);
        // The tab count and the first tab's label come from the data the page loads.
        assertEquals(3, tabs.getTabCount());
        assertEquals("在线优先", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        HomeListFragment page = page(home, 0);
        List<String> names = rows(page);
        // The list of names is the failure message, so a mismatch shows what was loaded.
        assertTrue(names.toString(), names.contains("官方小助手") && names.contains("小鹿") && !names.contains("晴天"));
        // no location permission: the overlay asks for it
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.noLocationConstraint).getVisibility());
        assertTrue(list(page).getLayoutManager() instanceof GridLayoutManager);
        // iv_hor switches the grid to a linear list.
        Backend.tap(home.getView().findViewById(R.id.iv_hor));
        assertTrue(!(list(page).getLayoutManager() instanceof GridLayoutManager));
        // The switch only changes the layout, so the same names must appear in the same order.
        assertEquals(names, rows(page));
    }

    /** Banner: the stand-in's banner shows, and a tap opens its page (location granted: stored once). */
    @Test
    public void banner() {
        // Granting fine location lets the screen read a position, which it then writes to
        // preferences.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HomeFragment home = start(2);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(main);
        // Waits until the latitude is stored in preferences, which marks that the location step
        // has finished.
        Backend.await(() -> "39.92855".equals(SpManager.getLatitude(sp)));
        assertEquals("北京市 东城区", SpManager.getCity(sp) + " " + SpManager.getArea(sp));
        ViewPager ad = home.getView().findViewById(R.id.viewPagerAd);
        Backend.await(() -> ad.getChildCount() > 0);
        assertEquals(1, ad.getAdapter().getCount());
        // Clicking the only banner page opens its web page.
        ad.getChildAt(0).performClick();
        Intent web = Backend.next(main);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The banner's link is passed to the web view under the url extra.
        assertEquals("https://api.example/static/banner/1.html", web.getStringExtra("url"));
    }

    /** Like from a row: a double tap counts once, the heart redraws; a later tap takes it back. */
    @Test
    public void like() {
        HomeListFragment page = page(start(2), 0);
        HomeListBack.DataDTO first = data(page).get(0);
        int before = first.is_like;
        // Two taps in a row, the second without waiting, exercise the double tap that must count
        // once.
        Backend.tap(row(page, 0, R.id.iv_like));
        row(page, 0, R.id.iv_like).performClick();
        // Waits until the stored like count for this viewer and row differs from its value before
        // the taps.
        Backend.await(() -> liked(2, first.id) != before);
        Backend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The expected tint follows the state before the taps: color 0 if the row was not
            // liked, white if it was, compared with the icon's current filter by equality.
            return new PorterDuffColorFilter(before == 0 ? 0 : Color.WHITE, PorterDuff.Mode.SRC_ATOP)
                    .equals(((ImageView) row(page, 0, R.id.iv_like)).getColorFilter());
        });
        // A later tap reverses the change, returning the count to its value before the taps.
        Backend.tap(row(page, 0, R.id.iv_like));
        Backend.await(() -> liked(2, first.id) == before);
    }

    /**
     * Counts the likes rows from user to target, so 0 means not liked and 1 means liked.
     */
    private static int liked(int user, int target) {
        return (int) Backend.store().table("likes").stream()
                .filter(l -> l.get("user_id").getAsInt() == user && l.get("target_id").getAsInt() == target).count();
    }

    /** Open a profile: unfinished profile first, then the girls tab without the AI check, then the profile. */
    @Test
    public void openProfile() {
        JsonObject me = Backend.store().user(4);
        String img = me.get("img").getAsString();
        // The avatar is cleared only while the first page loads, so the app sees an unfinished
        // profile; it is restored right after.
        me.addProperty("img", "");
        HomeFragment home = start(4);
        HomeListFragment first = page(home, 0);
        me.addProperty("img", img);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_bottom).getVisibility());
        Backend.tap(row(first, 0, R.id.ll_content));
        // With the unfinished profile, a row tap shows the expected toast and starts the edit
        // screen.
        assertEquals("请先完善基本资料", ShadowToast.getTextOfLatestToast());
        assertEquals(EditInformationActivity.class.getName(), Backend.next(main).getComponent().getClassName());

        // close tears this activity down, so the next start builds a fresh one that reads the
        // restored avatar.
        close();
        home = start(4);
        HomeListFragment girls = page(home, 3);
        // Page 3 is the girls tab, and every row there must have sex 2.
        assertTrue(data(girls).stream().allMatch(u -> u.sex == 2));
        Backend.tap(row(girls, 0, R.id.ll_content));
        // Without the AI check, tapping a row there shows the dialog tagged real, and its next
        // button starts the AI check.
        Dialog real = dialog(girls, "real");
        Backend.tap(real.findViewById(R.id.tv_next));
        assertEquals(AiFirstActivity.class.getName(), Backend.next(main).getComponent().getClassName());

        HomeListFragment near = page(home, 0);
        Backend.tap(row(near, 0, R.id.ll_content));
        Intent other = Backend.next(main);
        assertEquals(OtherHomeActivity.class.getName(), other.getComponent().getClassName());
        // The profile screen gets the tapped row's id in the id extra.
        assertEquals(data(near).get(0).id, other.getIntExtra("id", 0));
    }

    /** Change city: refused without diamonds, then unlocked, geocoded, placed on the map; the list follows. */
    @Test
    public void changeCity() {
        JsonObject me = Backend.newUser("13900000501");
        HomeFragment home = start(me.get("id").getAsInt());
        HomeListFragment page = page(home, 0);
        // isLoaded is read by reflection, and the city picker is used only after it turns true.
        Backend.await(() -> ReflectionHelpers.<Boolean>getField(home, "isLoaded"));
        pickShenzhen(home);
        Backend.tap(dialog(home, "homecity").findViewById(R.id.tv_next));
        // The refusal arrives with the reply, so the test waits for the expected toast rather than
        // asserting at once.
        Backend.await(() -> "钻石不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));

        // balance is stored as a string, and 100 lets the same choice go through.
        me.addProperty("balance", "100");
        pickShenzhen(home);
        Backend.tap(dialog(home, "homecity").findViewById(R.id.tv_next));
        Intent map = Backend.next(main);
        assertEquals(LocationActivity.class.getName(), map.getComponent().getClassName());
        // The map screen opens at the picked city's latitude, matched to within 1e-5.
        assertEquals(22.54286, map.getDoubleExtra("lat", 0), 1e-5);

        LocationActivity location = Robolectric.buildActivity(LocationActivity.class, map).setup().get();
        RecyclerView places = location.findViewById(R.id.recyclerView);
        // Waits for the nearby list to bind two places, advancing the looper 20 ms per poll.
        Backend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return places.getChildCount() == 2;
        });
        EditText search = location.findViewById(R.id.search_input);
        search.setText("公园");
        RecyclerView found = location.findViewById(R.id.recyclerView2);
        // The search list updates after a delay, so each poll advances the looper by 100 ms.
        Backend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return found.getChildCount() == 1;
        });
        // Clearing the search brings back the nearby list, so its second item can be clicked.
        search.setText("");
        places.getChildAt(1).performClick();
        Backend.tap(location.findViewById(R.id.tv_finish));
        TextView area = home.getView().findViewById(R.id.tv_area);
        Backend.await(() -> "南山区".equals(area.getText().toString()));
        // The chosen place's city, area and latitude are written to the user's row.
        assertEquals("深圳市 南山区 22.51854", me.get("city").getAsString() + " " + me.get("area").getAsString()
                + " " + me.get("latitude").getAsString());
        assertEquals("深圳市", ((TextView) home.getView().findViewById(R.id.tv_city)).getText().toString());
        assertEquals("深圳市", SpManager.getCity(PreferenceManager.getDefaultSharedPreferences(main)));
        // The list reloads for the new city and shows only that city's user.
        Backend.await(() -> rows(page).equals(List.of("晴天")));
    }

    /** The picker sends the province as the city; the list shows that province's users, the position stores it. */
    @Test
    public void listByProvince() {
        JsonObject me = Backend.newUser("13900000502");
        me.addProperty("balance", "100");
        HomeFragment home = start(me.get("id").getAsInt());
        HomeListFragment page = page(home, 0);
        Backend.await(() -> ReflectionHelpers.<Boolean>getField(home, "isLoaded"));
        pickShenzhen(home);
        Backend.tap(dialog(home, "homecity").findViewById(R.id.tv_next));
        // Waits both for the list to show that province's users and for the row's province field;
        // confirming also starts the map screen.
        Backend.await(() -> rows(page).equals(List.of("晴天")) && me.get("province").getAsString().equals("广东省"));
        assertEquals(LocationActivity.class.getName(), Backend.next(main).getComponent().getClassName());
    }

    /** Picks 广东省 / 深圳市 on the home screen's city picker and confirms. */
    private static void pickShenzhen(HomeFragment home) {
        // Opens the city picker; the dialog it shows is the latest one.
        Backend.tap(home.getView().findViewById(R.id.ll_city));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Moves the province and city wheels to index 1. NumberPicker's setValue does not notify
        // the listener, so the listener is called by hand with old value 0 and new value 1.
        for (int id : new int[]{R.id.options1, R.id.options2}) {
            WheelView wheel = picker.findViewById(id);
            wheel.setValue(1);
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, 1);
        }
        picker.findViewById(R.id.tv_sure).performClick();
    }

    /** A non-VIP's tap on the VIP tab: first-charge offers down to Alipay, which leaves the order unpaid. */
    @Test
    public void vipOffer() throws Exception {
        HomeFragment home = start(4);
        // A user without VIP sees the floating first-charge offer with a countdown in hh:mm:ss
        // form.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_float).getVisibility());
        assertTrue(((TextView) main.findViewById(R.id.tv_time)).getText().toString().matches("\\d\\d:\\d\\d:\\d\\d"));
        Backend.tap(main.findViewById(R.id.ll_float));
        assertEquals(FirstChargeActivity.class.getName(), Backend.next(main).getComponent().getClassName());
        HomeListFragment vip = page(home, 2);
        // The order count before the chain is kept, so the new order can be found by index.
        long orders = Backend.store().table("orders").size();
        Backend.tap(row(vip, 0, R.id.ll_content));
        // The dialogs follow one another, each found by its tag in the VIP page's child manager.
        Backend.tap(dialog(vip, "float").findViewById(R.id.tv_charge2));
        Backend.tap(dialog(vip, "firstcharge").findViewById(R.id.tv_charge));
        Dialog pay = dialog(vip, "homebottom6");
        assertEquals("VIP一天", ((TextView) pay.findViewById(R.id.tv_msg)).getText().toString());
        Backend.tap(pay.findViewById(R.id.tv_charge));
        Backend.await(() -> Backend.store().table("orders").size() > orders);
        // Rows are appended, so the new order sits at the old size.
        JsonObject order = Backend.store().table("orders").get((int) orders);
        assertEquals("one-pay-4 alipay-app unpaid", order.get("kind").getAsString() + " "
                + order.get("pay").getAsString() + " " + order.get("status").getAsString());
        // Sleeps, then idles, so any late payment callback would already have posted its toast
        // before the check.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotEquals("充值成功", ShadowToast.getTextOfLatestToast());
    }

    /** Session end: a cold start with a token the server no longer knows; the 401 dialog's OK opens the login screen. */
    @Test
    public void sessionEnd() {
        // an error reply has no data: reading it must not throw on the main thread (a phone stops the app)
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> {
            // Rethrowing as AssertionError makes an uncaught exception on this thread fail the
            // test.
            throw new AssertionError(e);
        });
        Backend.signIn(2);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // A token the server does not know is saved after signIn, so the app starts with a token
        // the store rejects.
        SpManager.saveLoginToken(sp, "expired");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        Backend.await(() -> main.getSupportFragmentManager().findFragmentByTag("tab0") != null);
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("tab0");
        // The session-expired dialog is a fragment tagged 401.
        Backend.await(() -> main.getSupportFragmentManager().findFragmentByTag("401") != null);
        View alert = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("401")).requireView();
        assertEquals("登录已失效，请重新登录", ((TextView) alert.findViewById(R.id.dialog_message)).getText().toString());
        // a pull to refresh the list ends when its 401 reply comes
        SmartRefreshLayout refresh = home.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPagerList + ":0").requireView().findViewById(R.id.srl_result);
        // autoRefresh returns true when the refresh actually started.
        assertTrue(refresh.autoRefresh());
        Backend.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // State None means the refresh has ended, here after its 401 reply.
            return refresh.getState() == RefreshState.None;
        });
        alert.findViewById(R.id.dialog_confirm).performClick();
        // Confirming the dialog clears the saved token before the login screen starts.
        assertEquals("", SpManager.getLoginHeaderToken(sp));
        assertEquals(LoginActivity.class.getName(), Backend.next(main).getComponent().getClassName());
    }

    /** The app sent to the background before user-info answers: the home tab is there when it comes back. */
    @Test
    public void backgroundedWhileLoading() {
        Backend.signIn(2);
        // Pause, save state and stop follow setup at once, before the first replies, so the wait
        // for tab0 runs while the activity is stopped.
        controller = Robolectric.buildActivity(MainActivity.class).setup().pause().saveInstanceState(new Bundle()).stop();
        main = controller.get();
        Backend.await(() -> main.getSupportFragmentManager().findFragmentByTag("tab0") != null);
        controller.start().resume();
        // After start and resume, the home fragment must be both present and visible.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab0").isVisible());
    }
}
