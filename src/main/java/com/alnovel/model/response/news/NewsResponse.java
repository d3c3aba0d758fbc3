/*
 * Wraps the news feed: a heading and its rows in an ArrayList that the getter hands out as stored,
 * so edits through it change this response.
 */
package com.alnovel.model.response.news;

import java.util.ArrayList;

public class NewsResponse {

    private String title;
    private ArrayList<NewsItem> newsList;

    public String getTitle() {
        return title;
    }

    public ArrayList<NewsItem> getNewsList() {
        return newsList;
    }
}
