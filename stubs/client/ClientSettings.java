/*
 * Stand-in, not served by any registry here: the Play services client framework's connection
 * settings. This replacement carries none (no account, no scopes).
 */
package client;

public final class ClientSettings {
}
