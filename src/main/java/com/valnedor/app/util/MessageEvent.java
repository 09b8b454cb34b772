package com.valnedor.app.util;

/**
 * EventBus message carrying the settings drawer's slide offset, as a string.
 */
public class MessageEvent {
    private String slideOffset;

    public String getSlideOffset() {
        return slideOffset;
    }

    public void setSlideOffset(String slideOffset) {
        this.slideOffset = slideOffset;
    }
}
