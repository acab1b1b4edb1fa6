package com.microsoft.windowsazure.notifications;

import android.content.Context;
import android.os.Bundle;

/** Stand-in for the Azure notifications handler base class: receives a push message's extras. */
public abstract class NotificationsHandler {
    /**
     * Only onReceive exists here; the Azure base class also has onRegistered and onUnregistered.
     */
    public void onReceive(Context context, Bundle bundle) {
    }
}
