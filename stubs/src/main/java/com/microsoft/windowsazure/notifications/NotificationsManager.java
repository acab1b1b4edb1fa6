package com.microsoft.windowsazure.notifications;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the Azure notifications manager: remembers the app's handler class so that a
 * message delivered through {@link #deliver} reaches a new instance of it.
 */
public class NotificationsManager {
    private static Class<? extends NotificationsHandler> handlerClass;

    public static void handleNotifications(Context context, String senderId, Class<? extends NotificationsHandler> cls) {
        // Sender id and context are ignored and nothing registers for push; deliver has no Azure
        // counterpart.
        handlerClass = cls;
    }

    public static void deliver(Context context, Bundle bundle) throws Exception {
        if (handlerClass != null) {
            handlerClass.getDeclaredConstructor().newInstance().onReceive(context, bundle);
        }
    }
}
