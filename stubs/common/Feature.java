/*
 * Stand-in, not served by any registry here: a versioned feature that a Play services API needs.
 */
package common;

public final class Feature {
    private final String name;
    private final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
