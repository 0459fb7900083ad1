/*
 * Stand-in, not served by any registry here: told when a ServiceClient can't connect.
 */
package callbacks;

public interface ConnectionFailedListener {
    void onConnectionFailed(Exception cause);
}
