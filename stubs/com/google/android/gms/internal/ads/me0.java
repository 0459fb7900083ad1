/*
 * Stand-in for the Google Mobile Ads SDK's internals that o00 calls, which no registry here serves.
 */
package com.google.android.gms.internal.ads;

/** Hears that ad flags were read before the SDK was initialized. */
public interface me0 {
}
