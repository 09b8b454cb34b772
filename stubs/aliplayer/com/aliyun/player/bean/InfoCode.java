// Stand-in for the Aliyun player SDK, written for this project from the app's calls; not the original.
package com.aliyun.player.bean;

/** Kinds of info events; CurrentPosition carries the play position in ms. */
public enum InfoCode {
    CurrentPosition
}
