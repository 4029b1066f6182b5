// Stand-in for the analytics library's TrackedActivity: a plain Activity that tracks nothing.
package com.google.android.apps.analytics.easytracking;

import android.app.Activity;

/**
 * Tracks nothing, unlike the library's, which reports activity starts and stops.
 */
public class TrackedActivity extends Activity
{
}
