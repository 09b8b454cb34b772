// Stand-in for the Aliyun player SDK, written for this project from the app's calls; not the original.
package com.aliyun.player.source;

/** A video given by its URL. */
public class UrlSource {
    private String uri;

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }
}
