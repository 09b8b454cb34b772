// Stand-in for the Umeng share SDK, written for this project from the app's calls; not the original.
package com.umeng.socialize.bean;

/** The share targets the app names. */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
