// Stand-in for the Getui push SDK, written for this project from the app's calls; not the original.
// A plain stand-in: the Getui push service is not rebuilt, so no message arrives from its servers.
package com.igexin.sdk.message;

import java.nio.charset.StandardCharsets;

/** A pass-through (transmission) message and its raw payload. */
public class GTTransmitMessage {
    private final String appid, taskId, messageId, clientId;
    private final byte[] payload;

    public GTTransmitMessage(String appid, String taskId, String messageId, String clientId, byte[] payload) {
        this.appid = appid;
        this.taskId = taskId;
        this.messageId = messageId;
        this.clientId = clientId;
        this.payload = payload;
    }

    public String getAppid() {
        return appid;
    }

    public byte[] getPayload() {
        return payload;
    }

    @Override
    public String toString() {
        return "GTTransmitMessage{taskId=" + taskId + ", messageId=" + messageId + ", clientId=" + clientId
                + ", payload=" + new String(payload, StandardCharsets.UTF_8) + "}";
    }
}
