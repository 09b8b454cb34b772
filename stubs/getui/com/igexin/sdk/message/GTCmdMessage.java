// Stand-in for the Getui push SDK, written for this project from the app's calls; not the original.
// A plain stand-in: the Getui push service is not rebuilt, so no message arrives from its servers.
package com.igexin.sdk.message;

/** The result of a push command, by its action number. */
public class GTCmdMessage {
    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    @Override
    public String toString() {
        return "GTCmdMessage{action=" + action + "}";
    }
}
