/*
 * Robolectric test of the Mine tab for a new user. It seeds a profile, one tag row and one album
 * row, then opens MainActivity. After the fragment tagged tab0 exists, it clicks tab4 and reads
 * the view of the fragment tagged tab3. It checks the header text, the tag and photo lists and the
 * double-tap guard on edit. Finally it lays out the entry grid and checks that each of its first
 * seven cells starts its expected activity.
 */
package com.cylatia.zheshi.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylatia.zheshi.Backend;
import com.cylatia.zheshi.MainActivity;
import com.cylatia.zheshi.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.Period;

/** The Mine tab's header from user-info, and the screens its entries open. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * Reads the text of a TextView child; an id that is not a TextView throws ClassCastException.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void headerAndEntries() {
        JsonObject user = Backend.newUser("13900000083");
        int id = user.get("id").getAsInt();
        String[] profile = {"nickname", "小北", "birthday", "2000-01-01", "industry", "教育", "height", "170", "weight", "55",
                "introduction", "你好呀"};
        // The array holds key and value pairs, so stepping by two sets each profile field on the
        // user row.
        for (int i = 0; i < profile.length; i += 2) user.addProperty(profile[i], profile[i + 1]);
        JsonObject tag = new JsonObject(), photo = new JsonObject();
        tag.addProperty("user_id", id);
        tag.addProperty("type_id", 7);
        // One tag row and one photo row for this user, so the tag list and the album should each
        // show one item.
        Backend.store().table("user_types").add(tag);
        photo.addProperty("user_id", id);
        photo.addProperty("img", "https://api.example/a.png");
        Backend.store().table("album").add(photo);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await(() -> main.getSupportFragmentManager().findFragmentByTag("tab0") != null);
        main.findViewById(R.id.tab4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View mine = main.getSupportFragmentManager().findFragmentByTag("tab3").requireView();
        // The header fills in asynchronously, so the nickname is polled before the other fields
        // are read.
        Backend.await(() -> text(mine, R.id.tv_name).equals("小北"));
        // Period.between counts completed years up to today, so the expected age stays right in
        // any year; with a January 1 birthday it is simply the current year minus 2000.
        assertEquals(Period.between(LocalDate.of(2000, 1, 1), LocalDate.now()).getYears() + "岁", text(mine, R.id.tv_year));
        // Four fields are joined with spaces: industry, height and weight formatted as 170cm/55kg,
        // the introduction, and a balance of 0 for the new account.
        assertEquals("教育 170cm/55kg 你好呀 0", String.join(" ", text(mine, R.id.tv_zhiye), text(mine, R.id.tv_weight),
                text(mine, R.id.tv_me), text(mine, R.id.tv_money)));
        // A new account is not VIP, so the VIP icon is hidden.
        assertEquals(View.GONE, mine.findViewById(R.id.iv_vip).getVisibility());
        RecyclerView tags = mine.findViewById(R.id.typerecyclerview);
        RecyclerView album = mine.findViewById(R.id.imageRecycler);
        // The album loads later than the tags, so it is the one awaited.
        Backend.await(() -> album.getAdapter().getItemCount() == 1);
        assertEquals(1, tags.getAdapter().getItemCount());

        // A quick second tap on "edit" opens nothing more.
        Backend.tap(mine.findViewById(R.id.ll_edit));
        mine.findViewById(R.id.ll_edit).performClick();
        assertEquals("com.cylatia.zheshi.activity.EditInformationActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The quick second click on edit must leave nothing queued after the single start.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        RecyclerView grid = mine.findViewById(R.id.recyclerview);
        // Measuring and laying out with fixed bounds makes the RecyclerView create its children,
        // which getChildAt needs; measure(0, 0) passes UNSPECIFIED specs.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        String[] screens = {"RealActivity", "MyInviteAvtivity", "MyDynamicActivity", "PrivateActivity", "EvaluateActivity",
                "FeedBackActivity", "CustomerActivity"};
        // Cell i of the grid must start screens[i], and each getNextStartedActivity consumes its
        // intent, so every click is checked alone.
        for (int i = 0; i < screens.length; i++) {
            grid.getChildAt(i).findViewById(R.id.ll_content).performClick();
            assertEquals("com.cylatia.zheshi.activity." + screens[i],
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
