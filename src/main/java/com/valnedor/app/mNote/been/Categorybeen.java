package com.valnedor.app.mNote.been;

/** Body for saving a note type, with the same fields as a listed type. */
public class Categorybeen {

    private int defaulted;
    private String describes;
    private String img;
    private String title;
    private String userId;
    private String id;

    public Categorybeen(int defaulted, String describes, String img, String title, String userId, String id) {
        this.defaulted = defaulted;
        this.describes = describes;
        this.img = img;
        this.title = title;
        this.userId = userId;
        this.id = id;
    }
}
