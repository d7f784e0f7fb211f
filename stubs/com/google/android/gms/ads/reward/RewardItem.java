// Stand-in for Google's Mobile Ads SDK: the reward that onRewarded receives.
package com.google.android.gms.ads.reward;

public class RewardItem {
}
