/*
 * Stand-in for Google Mobile Ads, which no registry here serves: an ad service is not rebuilt.
 * Only the members the app calls, under their real names; with no ad network here, no ad loads.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
