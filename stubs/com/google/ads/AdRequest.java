// Stand-in for the ad service's request: it asks for nothing.
package com.google.ads;

public class AdRequest
{
	/**
	 * Has no constants, unlike the SDK's ErrorCode with NO_FILL and NETWORK_ERROR.
	 */
	public static enum ErrorCode { };
}
