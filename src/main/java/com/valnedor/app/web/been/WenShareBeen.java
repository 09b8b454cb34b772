package com.valnedor.app.web.been;

/** Bridge message from the article page: the article to share. */
public class WenShareBeen {

    private int id;
    private String title;
    private String summary;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }
}
