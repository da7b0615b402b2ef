/*
 * Checks that a topic picked on the topic search screen opens a page listing only that topic's
 * posts. It also checks that a search with no hits offers the typed text as a new topic. The
 * search screen is reached from the dynamics tab of user 4's main screen through
 * FindFragmentTest's helpers. The same search activity serves both halves, so the second half
 * types into the screen the first half opened.
 */
package com.cylatia.zheshi.activity;

import static com.cylatia.zheshi.fragment.FindFragmentTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cylatia.zheshi.Backend;
import com.cylatia.zheshi.R;
import com.cylatia.zheshi.fragment.FindFragmentTest;
import com.project.net.responsebean.TopicDTO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A recommended topic opens its page with its posts; a search without hits creates the topic. */
@RunWith(RobolectricTestRunner.class)
public class TopicHomeActivityTest {

    @Test
    public void topicPage() {
        Fragment tab = FindFragmentTest.dynamicsTab(4);
        Backend.tap(tab.getView().findViewById(R.id.iv_topic));
        TopicSearchActivity search = Robolectric.buildActivity(TopicSearchActivity.class,
                shadowOf(tab.getActivity()).getNextStartedActivity()).setup().get();
        RecyclerView recommend = search.findViewById(R.id.recommend_recyclerview);
        // The recommendation list must hold two items, and adapter position 1 is the one clicked
        // next.
        Backend.await(() -> recommend.getAdapter().getItemCount() == 2);
        FindFragmentTest.child(recommend, 1).performClick();
        Intent open = shadowOf(search).getNextStartedActivity();
        // The topic travels as a serialized object under the bean extra, and its id is the filter
        // checked on the topic page.
        TopicDTO topic = (TopicDTO) open.getSerializableExtra("bean");
        assertEquals("今日穿搭", topic.title);
        TopicHomeActivity home = Robolectric.buildActivity(TopicHomeActivity.class, open).setup().get();
        RecyclerView list = home.findViewById(R.id.recyclerview);
        Backend.await(() -> rows(list).size() > 0);
        // Every loaded post must carry the picked topic's id.
        assertTrue(rows(list).stream().allMatch(d -> d.topicId == topic.id));

        // A title nobody used yet: no hits, so the typed text is offered as a new topic.
        String title = "新话题" + System.nanoTime();
        ((EditText) search.findViewById(R.id.et_search)).setText(title);
        search.findViewById(R.id.tv_search).performClick();
        TextView offer = search.findViewById(R.id.tv_topic);
        // Waits for the offer row to be visible and to show exactly the typed title.
        Backend.await(() -> title.contentEquals(offer.getText()) && search.findViewById(R.id.ll_topic).getVisibility() == View.VISIBLE);
        offer.performClick();
        Backend.await(search::isFinishing);
        // Choosing the offer returns the title to the caller in the result intent and also adds a
        // row to the topics table.
        assertEquals(title, shadowOf(search).getResultIntent().getStringExtra("topicTitle"));
        assertTrue(Backend.store().table("topics").stream().anyMatch(t -> title.equals(t.get("title").getAsString())));
    }
}
