/*
 * Declares an app-owned subclass of the igexin PushService that adds no behavior.
 */
package com.valnedor.app.server;

import com.igexin.sdk.PushService;

public class DemoPushService extends PushService {
}
