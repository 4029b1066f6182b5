// Stand-in for the ad service's banner: an empty View that layouts can hold. It loads and shows
// no ad; it only keeps the listener that it is given.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
	private AdListener listener;

	public AdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setAdListener(AdListener listener)
	{
		this.listener = listener;
	}

	/**
	 * Empty here; the SDK's loadAd fetches and shows an ad.
	 */
	public void loadAd(AdRequest request)
	{
	}

	public void destroy()
	{
	}
}
