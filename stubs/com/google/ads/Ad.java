// Stand-in for the ad service's Ad: ads are not rebuilt here, so no ad ever exists.
package com.google.ads;

/**
 * Declares nothing here, unlike the SDK's Ad, which declares loadAd and setAdListener.
 */
public interface Ad
{
}
