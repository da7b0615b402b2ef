/*
 * Seeds twelve balance-log rows for a new user and opens the history screen. It checks that the
 * first page holds 10 rows, with the newest first and its type label, then triggers load more for
 * the last 2. A further load-more attempt must then report nothing left.
 */
package com.project.net.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cylatia.zheshi.Backend;
import com.google.gson.JsonObject;
import com.project.net.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** Balance history in pages of 10 with type labels; load-more stops at the last page. */
@RunWith(RobolectricTestRunner.class)
public class WalletDetailActivityTest {

    @Test
    public void pagesOfBalanceLog() {
        int me = Backend.newUser("13900110003").get("id").getAsInt();
        List<JsonObject> logs = Backend.store().table("logs");
        // The rows are added while holding the store's monitor, so other code that synchronizes on
        // the same store sees none or all twelve.
        synchronized (Backend.store()) {
            for (int k = 1; k <= 12; k++) {
                JsonObject row = new JsonObject();
                row.addProperty("id", 10000 + k);
                row.addProperty("user_id", me);
                // Types cycle 1 to 6, so k = 12 gives (11 % 6) + 1 = 6, and amounts run 1 to 12.
                row.addProperty("type", (k - 1) % 6 + 1);
                row.addProperty("amount", k);
                row.addProperty("created_at", String.format("2024-01-%02d 10:00:00", k));
                logs.add(row);
            }
        }
        WalletDetailActivity a = Robolectric.buildActivity(WalletDetailActivity.class).setup().get();
        Backend.await(() -> a.adapter.getItemCount() == 10);
        // The newest row, k = 12, is expected first: type 6 shows as 提现中 and amount 12 as 12钻石.
        View row = a.recyclerview.getLayoutManager().findViewByPosition(0);
        assertEquals("提现中", ((TextView) row.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("12钻石", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());

        assertTrue(a.refreshlayout.autoLoadMore());
        // Idling the main looper for 2 s lets delayed load-more work run before the row count is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Backend.await(() -> a.adapter.getItemCount() == 12);
        // With all 12 rows loaded, autoLoadMore is expected to start nothing more.
        assertFalse(a.refreshlayout.autoLoadMore());
    }
}
