// Stand-in for Google Mobile Ads, which no registry serves with this API: no ad is fetched or shown.
package com.google.android.gms.ads;

/** Never raised here: every load succeeds. */
public class LoadAdError extends AdError {
}
