// Stand-in for the Aliyun player SDK, written for this project from the app's calls; not the original.
package com.aliyun.player.nativeclass;

/**
 * Player settings. mClearFrameWhenStop is kept but has no effect: a MediaPlayer leaves its last
 * frame on the surface, and the next video's first frame replaces it.
 */
public class PlayerConfig {
    public boolean mClearFrameWhenStop;
}
