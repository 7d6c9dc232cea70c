// Stand-in for Google Mobile Ads, which no registry serves with this API: no ad is fetched or shown.
package com.google.android.gms.ads;

/** Why an ad could not be loaded or shown. */
public class AdError {
}
