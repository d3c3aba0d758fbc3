/*
 * Readies news rows for a list: prepare tags each row's newsType in place, 0 for news and 1 for
 * the ad rows it inserts, and filter copies out the rows worth showing, always keeping the ads.
 */
package app.core.data;

import android.text.TextUtils;

import com.alnovel.model.response.news.NewsItem;

import java.util.ArrayList;
import java.util.List;

public class NewsListHelper {

    /**
     * Marks every item as news and, in place, puts an ad row after every fifth news item. A list
     * that was prepared once must not be prepared again: its ad rows would turn into empty news.
     */
    public static void prepare(List<NewsItem> list) {
        int news = 0;
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setNewsType(0);
            if (++news % 5 == 0) {
                NewsItem ad = new NewsItem();
                ad.setNewsType(1);
                // The pre-increment sets the insert position just past the current item and makes
                // the loop skip the new ad; 10 news items end as 12 rows, with ads at indexes 5
                // and 11.
                list.add(++i, ad);
            }
        }
    }

    /**
     * A new list of the rows that can be shown: ad rows, and news items with a title and a URL.
     */
    public static List<NewsItem> filter(List<NewsItem> list) {
        List<NewsItem> shown = new ArrayList<>();
        for (NewsItem item : list) {
            if (item.getNewsType() == 1
                    || (!TextUtils.isEmpty(item.getTitle()) && !TextUtils.isEmpty(item.getUrl()))) {
                shown.add(item);
            }
        }
        return shown;
    }
}
