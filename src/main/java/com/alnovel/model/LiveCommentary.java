/*
 * Holds one line of live commentary text, read and set as is.
 */
package com.alnovel.model;

public class LiveCommentary {

    private String commentary;

    public String getCommentary() {
        return commentary;
    }

    public void setCommentary(String commentary) {
        this.commentary = commentary;
    }
}
