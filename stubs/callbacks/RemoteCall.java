/*
 * Stand-in, not served by any registry here: the Play services client framework's call that runs
 * on a connected service.
 */
package callbacks;

public interface RemoteCall {
    /** service: the connected ServiceClient; completionSource: the TaskCompletionSource to complete. */
    void execute(Object service, Object completionSource);
}
