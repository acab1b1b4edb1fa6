package com.microsoft.windowsazure.messaging;

import android.content.Context;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Azure Notification Hubs (not served here; a push service is not rebuilt): it keeps
 * the registrations of this process in memory, one per push handle.
 */
public class NotificationHub {
    private static final Map<String, Registration> REGISTRATIONS = new HashMap<>();
    private final String hubPath;

    /**
     * The connection string and context are ignored and nothing reaches a hub; the Azure client
     * registers over the network.
     */
    public NotificationHub(String hubPath, String connectionString, Context context) {
        this.hubPath = hubPath;
    }

    public Registration register(String pnsHandle, String... tags) throws Exception {
        if (pnsHandle == null || pnsHandle.isEmpty()) {
            throw new IllegalArgumentException("pnsHandle");
        }
        synchronized (REGISTRATIONS) {
            Registration registration = new Registration(hubPath + "/" + UUID.randomUUID(), Arrays.asList(tags));
            REGISTRATIONS.put(pnsHandle, registration);
            return registration;
        }
    }

    public void unregisterAll(String pnsHandle) throws Exception {
        synchronized (REGISTRATIONS) {
            REGISTRATIONS.remove(pnsHandle);
        }
    }
}
