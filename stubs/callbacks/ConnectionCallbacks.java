/*
 * Stand-in, not served by any registry here: told when a ServiceClient has connected.
 */
package callbacks;

public interface ConnectionCallbacks {
    void onConnected();
}
