// Stand-in for the Aliyun player SDK, written for this project from the app's calls; not the original.
package com.aliyun.player.nativeclass;

/** A stream track; only named by the track listener, which this stand-in never calls. */
public class TrackInfo {
}
