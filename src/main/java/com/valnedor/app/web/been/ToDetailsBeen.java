package com.valnedor.app.web.been;

/** Bridge message from the article page: the article to open. */
public class ToDetailsBeen {

    private int id;

    public int getId() {
        return id;
    }
}
