package com.microsoft.windowsazure.messaging;

import java.util.List;

/** Stand-in for an Azure Notification Hubs registration: its id and tags. */
public class Registration {
    private final String registrationId;
    private final List<String> tags;

    Registration(String registrationId, List<String> tags) {
        this.registrationId = registrationId;
        this.tags = tags;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public List<String> getTags() {
        return tags;
    }
}
