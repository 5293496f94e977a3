/*
 * Stand-in for the Appodeal ad SDK's rewarded video listener, which no registry serves: the
 * callbacks the app implements, delivered by the stand-in Appodeal class.
 */
package com.appodeal.ads;

public interface RewardedVideoCallbacks {
	
	void onRewardedVideoLoaded(boolean precache);
	
	void onRewardedVideoFailedToLoad();
	
	void onRewardedVideoShown();
	
	void onRewardedVideoFinished(double amount, String name);
	
	void onRewardedVideoClosed(boolean finished);
	
	void onRewardedVideoExpired();
}
