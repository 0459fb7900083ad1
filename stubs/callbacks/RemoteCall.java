/*
 * Stand-in, not served by any registry here: the Play services client framework's call that runs
 * on a connected service.
 */
package callbacks;

/** S: the connected ServiceClient; C: the TaskCompletionSource to complete. */
public interface RemoteCall<S, C> {
    void execute(S service, C completionSource);
}
