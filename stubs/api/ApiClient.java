/*
 * Stand-in, not served by any registry here: a small working replacement of the Play services
 * client framework's API client, with the members that app.telemetry.client calls.
 */
package api;

import android.content.Context;

import com.google.android.gms.common.api.internal.TaskApiCall;

import java.util.concurrent.atomic.AtomicReference;

import client.ClientSettings;
import client.ServiceClient;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Runs calls of one API on its service, each through a connection of its own. */
public abstract class ApiClient<O> {
    private final Context context;
    private final Api<O> api;
    private final O options;

    protected ApiClient(Context context, Api<O> api, O options, Settings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
    }

    /**
     * Builds the API's client, connects it to the service and runs the call there. The task fails
     * with the cause when the service can't be bound or the call throws.
     */
    protected <T> Task<T> submit(TaskApiCall call) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        AtomicReference<ServiceClient> client = new AtomicReference<>();
        client.set(api.clientBuilder.buildClient(context, context.getMainLooper(), new ClientSettings(), options,
                () -> call.execute(client.get(), source), source::setException));
        client.get().connect();
        return source.getTask();
    }

    public static final class Settings {
        public static final Settings DEFAULT = new Settings();

        private Settings() {
        }
    }
}
