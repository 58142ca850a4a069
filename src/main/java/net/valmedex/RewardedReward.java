package net.valmedex;

/**
 * Reward object handed out when a video completes; it keeps only the listener that created it.
 */
class RewardedReward implements Reward {
	final RewardedVideoListener owner;

	RewardedReward(RewardedVideoListener owner) {
		this.owner = owner;
	}
}
