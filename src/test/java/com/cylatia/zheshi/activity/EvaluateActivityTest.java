/*
 * Seeds the evaluations table with one row about user 3 and one row written by user 3, signs in as
 * user 3 and opens EvaluateActivity with no extras. Its fragment manager holds two tab fragments.
 * Index 0 lists evaluations of the signed-in user and is shown first; index 1 lists the user's own
 * evaluations and stays hidden until its tab button is clicked. The second test recreates the
 * activity and checks that exactly two tabs remain, with one visible.
 */
package com.cylatia.zheshi.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cylatia.zheshi.Backend;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.view.NotClickStarBar;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Evaluations of me and by me (Mine grid 5 → EvaluateActivity type 1). */
@RunWith(RobolectricTestRunner.class)
public class EvaluateActivityTest {

    /**
     * Appends a row parsed from a JSON string with fixed sub-scores 5, 4, 3 and 4, the given
     * overall score as a string, appeal 0 and a fixed timestamp.
     */
    static void evaluate(int id, int from, int to, String score) {
        Backend.store().table("evaluations").add(JsonParser.parseString("{\"id\":" + id + ",\"user_id\":" + from + ",\"target_id\":" + to
                + ",\"figure\":\"5\",\"clothing\":\"4\",\"amusing\":\"3\",\"temperament\":\"4\",\"synthetical\":\"" + score
                + "\",\"appeal\":0,\"created_at\":\"2024-01-01 00:00:00\"}").getAsJsonObject());
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void bothTabsShowScoresAndStars() {
        Backend.signIn(3);
        // Row 901 is user 2 rating user 3, which shows on the first tab; row 902 is user 3 rating
        // user 4, which shows on the second.
        evaluate(901, 2, 3, "4.0");
        evaluate(902, 3, 4, "3.5");
        // the tab opened (type 1) is the evaluations of me
        EvaluateActivity a = Robolectric.buildActivity(EvaluateActivity.class).setup().get();
        View me = a.getSupportFragmentManager().getFragments().get(0).getView();
        View mine = a.getSupportFragmentManager().getFragments().get(1).getView();
        // Fragment views exist after setup, but list items appear only once the reply is bound, so
        // the first item's tag view is polled.
        Backend.await(() -> me.findViewById(R.id.tv_tag) != null);
        assertEquals("她对我的评价", text(me, R.id.tv_tag));
        assertEquals("小鹿", text(me, R.id.tv_name));
        assertEquals("4.0", text(me, R.id.tv_totalscore));
        // The star bar shows the overall score, so "4.0" gives a mark of exactly 4.
        assertEquals(4.0f, ((NotClickStarBar) me.findViewById(R.id.starBar)).getStarMark(), 0);
        // Only the first tab is shown at start.
        assertEquals(View.GONE, mine.getVisibility());

        a.findViewById(R.id.tv_myevaluate).performClick();
        Backend.await(() -> mine.findViewById(R.id.tv_tag) != null);
        assertEquals("我对她的评价", text(mine, R.id.tv_tag));
        assertEquals("晴天", text(mine, R.id.tv_name));
        // tv_score1 shows the figure sub-score, the only field seeded as "5".
        assertEquals("5", text(mine, R.id.tv_score1));
        // The overall score of 3.5 carries through to the star mark unrounded.
        assertEquals(3.5f, ((NotClickStarBar) mine.findViewById(R.id.starBar)).getStarMark(), 0);
    }

    /** Turning the phone rebuilds the screen: it keeps its two tabs, one shown, instead of adding a second pair over them. */
    @Test
    public void rotationKeepsOneTabShown() {
        Backend.signIn(3);
        // recreate() destroys the activity and rebuilds it from its saved state, as a
        // configuration change does.
        ActivityController<EvaluateActivity> controller = Robolectric.buildActivity(EvaluateActivity.class).setup().recreate();
        List<Fragment> tabs = controller.get().getSupportFragmentManager().getFragments();
        assertEquals(2, tabs.size());
        // Two fragments with one visible means the rebuilt activity reused the restored tabs; a
        // second pair would make four.
        assertEquals(1, tabs.stream().filter(Fragment::isVisible).count());
    }
}
