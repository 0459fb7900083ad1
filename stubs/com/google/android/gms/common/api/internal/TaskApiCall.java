/*
 * Stand-in, not served by any registry here: a call of the Play services client framework, the
 * RemoteCall to run on the connected service with the features it needs.
 */
package com.google.android.gms.common.api.internal;

import callbacks.RemoteCall;

import client.ServiceClient;

import com.google.android.gms.common.Feature;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskApiCall {
    private final RemoteCall remoteCall;
    private final Feature[] features;
    private final boolean autoResolveMissingFeatures;

    private TaskApiCall(Builder builder) {
        remoteCall = builder.remoteCall;
        features = builder.features;
        autoResolveMissingFeatures = builder.autoResolveMissingFeatures;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Runs the RemoteCall on the connected client; a call that throws fails the task. */
    public void execute(ServiceClient client, TaskCompletionSource<?> source) {
        try {
            remoteCall.execute(client, source);
        } catch (RuntimeException e) {
            source.setException(e);
        }
    }

    public static final class Builder {
        private RemoteCall remoteCall;
        private Feature[] features = {};
        private boolean autoResolveMissingFeatures = true;

        public Builder setFeatures(Feature... features) {
            this.features = features;
            return this;
        }

        public Builder setAutoResolveMissingFeatures(boolean autoResolveMissingFeatures) {
            this.autoResolveMissingFeatures = autoResolveMissingFeatures;
            return this;
        }

        public Builder run(RemoteCall remoteCall) {
            this.remoteCall = remoteCall;
            return this;
        }

        public TaskApiCall build() {
            return new TaskApiCall(this);
        }
    }
}
