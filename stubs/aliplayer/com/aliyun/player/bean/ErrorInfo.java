// Stand-in for the Aliyun player SDK, written for this project from the app's calls; not the original.
package com.aliyun.player.bean;

/** A playback error: a code (MediaPlayer's "what", or the stand-in's own) and a message. */
public class ErrorInfo {
    private final int code;
    private final String msg;

    public ErrorInfo(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "ErrorInfo{" + code + ", " + msg + "}";
    }
}
