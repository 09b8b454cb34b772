// Stand-in for the Getui push SDK, written for this project from the app's calls; not the original.
// A plain stand-in: the Getui push service is not rebuilt, so no message arrives from its servers.
package com.igexin.sdk.message;

/** A notification shown by the push service (arrived or clicked). */
public class GTNotificationMessage {
    private final String taskId, messageId, title, content;

    public GTNotificationMessage(String taskId, String messageId, String title, String content) {
        this.taskId = taskId;
        this.messageId = messageId;
        this.title = title;
        this.content = content;
    }

    @Override
    public String toString() {
        return "GTNotificationMessage{taskId=" + taskId + ", messageId=" + messageId + ", title=" + title + ", content=" + content + "}";
    }
}
