/*
 * Stand-in for the Appodeal ad SDK, which no registry serves, with the members the app calls.
 * There is no ad network here: no ad type is loaded until a test's own call to setLoaded marks it.
 * Banners and interstitials show nothing; a loaded rewarded video is used up by show(), which then
 * delivers the callbacks of a watched video on the main thread.
 */
package com.appodeal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class Appodeal {
	
	public static final int INTERSTITIAL = 3;
	public static final int BANNER_BOTTOM = 8;
	public static final int REWARDED_VIDEO = 128;
	
	private static final Set<Integer> loaded = new HashSet<>();
	private static final Set<String> unshowable = new HashSet<>();
	private static RewardedVideoCallbacks rewardedVideoCallbacks;
	
	/**
	 * Marks an ad type loaded or not, as the SDK's cache would; a rewarded video that becomes
	 * loaded is announced to the callbacks.
	 */
	public static void setLoaded(int adType, boolean isLoaded) {
		if (!isLoaded) {
			loaded.remove(adType);
			return;
		}
		loaded.add(adType);
		if (adType == REWARDED_VIDEO && rewardedVideoCallbacks != null) {
			rewardedVideoCallbacks.onRewardedVideoLoaded(false);
		}
	}
	
	public static boolean isLoaded(int adType) {
		return loaded.contains(adType);
	}
	
	/**
	 * Marks a placement that the SDK's placement settings would not let show, for tests.
	 */
	public static void setCanShow(String placement, boolean canShow) {
		if (canShow) {
			unshowable.remove(placement);
		} else {
			unshowable.add(placement);
		}
	}
	
	public static boolean canShow(int adType, String placement) {
		return isLoaded(adType) && !unshowable.contains(placement);
	}
	
	public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
		rewardedVideoCallbacks = callbacks;
	}
	
	public static boolean show(Activity activity, int adType) {
		return show(activity, adType, "default");
	}
	
	public static boolean show(Activity activity, int adType, String placement) {
		if (adType != REWARDED_VIDEO || !loaded.remove(adType)) {
			return false;
		}
		final RewardedVideoCallbacks callbacks = rewardedVideoCallbacks;
		if (callbacks != null) {
			// Delivered after show() has returned, as the SDK does once the video has played.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					callbacks.onRewardedVideoShown();
					callbacks.onRewardedVideoFinished(1, "reward");
					callbacks.onRewardedVideoClosed(true);
				}
			});
		}
		return true;
	}
}
