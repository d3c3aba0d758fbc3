/*
 * Checks NewsActivity both ways it can be opened: with the list the home screen hands it, and with
 * a bare intent that makes it fetch the news itself. The first test grows the feed to twelve items
 * and takes the View more intent from the home screen. It then goes offline and opens the list
 * from that intent; no new dialog appears, which shows that no request was made. The second test
 * fetches from the feed and opens an article.
 */
package com.alnovel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnovel.R;
import com.alnovel.TestDevice;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    @After
    public void stopFeed() {
        TestDevice.stop();
    }

    @Test
    public void handedListIsShownWithAdRowsAndWithoutARequest() throws Exception {
        // Twelve news items, the last without a URL.
        TestDevice.online(data -> {
            // Items 9 to 12 are appended to the feed's eight. Item 12 gets no url, and the shown
            // list leaves it out.
            JsonArray items = data.getAsJsonObject("news").getAsJsonArray("items");
            for (int i = 9; i <= 12; i++) {
                JsonObject item = new JsonObject();
                item.addProperty("title", "News " + i);
                if (i < 12) item.addProperty("url", "http://news.scores.example/news/" + i + ".html");
                items.add(item);
            }
        });
        MainActivity home = MainActivityTest.launch();
        TestDevice.settle();
        assertEquals(5, home.rvNews.getAdapter().getItemCount());
        home.tvViewMore.performClick();
        Intent more = Screens.started();

        // Going offline and counting dialogs first means any request the screen sent would fail
        // and raise the count.
        TestDevice.offline();
        int dialogs = ShadowDialog.getShownDialogs().size();
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, more).setup().get();
        TestDevice.settle();

        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        RecyclerView list = news.findViewById(R.id.rvNews);
        // 11 shown news items, with an ad row after the 5th and the 10th.
        assertEquals(13, list.getAdapter().getItemCount());
        // View type 1 marks an ad row and 0 a news row. Ad rows sit at positions 5 and 11, after
        // each run of five news rows.
        for (int i = 0; i < 13; i++) {
            assertEquals("row " + i, i == 5 || i == 11 ? 1 : 0, list.getAdapter().getItemViewType(i));
        }
    }

    @Test
    public void withoutAListItFetchesTheFeed() throws Exception {
        TestDevice.online("stubs/feed/feed.json");
        // A bare intent with no newsList extra leaves the screen nothing to show, so it fetches
        // its own list.
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class,
                new Intent().setClassName("com.alnovel", NewsActivity.class.getName())).setup().get();
        TestDevice.settle();

        assertEquals("Cricket News", ((TextView) news.findViewById(R.id.tvToolBarrTitle)).getText().toString());
        RecyclerView list = news.findViewById(R.id.rvNews);
        // Nine rows: the feed's eight items plus one ad row after the fifth.
        assertEquals(9, list.getAdapter().getItemCount());
        assertTrue(TestDevice.row(list, 6).startsWith("Pakistan cruise"));
        // Measuring and laying out the list at a fixed phone size creates view holders, so row 0
        // has an itemView to click.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent article = Screens.started();
        assertEquals(WebViewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("http://news.scores.example/news/1.html", article.getStringExtra("urlNews"));
    }
}
