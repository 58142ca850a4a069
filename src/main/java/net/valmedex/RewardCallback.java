/*
 * A Reward that holds the VideoEndedListener whose video-ended event created it.
 */
package net.valmedex;

class RewardCallback implements Reward {
    final VideoEndedListener adapter;

    RewardCallback(final VideoEndedListener adapter) {
        this.adapter = adapter;
    }
}
