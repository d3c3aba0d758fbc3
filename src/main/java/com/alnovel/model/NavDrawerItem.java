/*
 * One drawer row: the title from the label array and the icon's resource id from the icon array,
 * which is 0 when the entry has no resource.
 */
package com.alnovel.model;

public class NavDrawerItem {

    private String title;
    private int menuicon;

    public NavDrawerItem(String title, int menuicon) {
        this.title = title;
        this.menuicon = menuicon;
    }

    public String getTitle() {
        return title;
    }

    public int getMenuicon() {
        return menuicon;
    }
}
