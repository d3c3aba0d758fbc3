/*
 * Holds one row of the news feed as a title, a link and an image link, with newsType telling an
 * article from an ad row.
 */
package com.alnovel.model.response.news;

import java.io.Serializable;

/**
 * One news article, or an ad row when newsType is 1.
 */
public class NewsItem implements Serializable {

    /**
     * The only field with a setter, so a row can be marked as an ad row after it is read; it reads
     * 0 when the response omits it.
     */
    private int newsType;
    private String title;
    private String url;
    private String imageUrl;

    public int getNewsType() {
        return newsType;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
