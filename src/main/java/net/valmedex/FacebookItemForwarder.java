package net.valmedex;

/**
 * Re-targets events from a child native ad onto the owning list adapter. Load, loaded and failed
 * are dropped, so only the batch listener sets the adapter's load outcome, and one child's failure
 * does not fail the list.
 */
class FacebookItemForwarder implements AdEventListener {
	final FbNativeAdsListener owner;

	FacebookItemForwarder(FbNativeAdsListener owner) {
		this.owner = owner;
	}

	public void notifyLeave(AdUnit unit) {
		this.owner.listener.onLeave(this.owner.adapter);
	}

	public void notifyLoad(AdUnit unit) {
	}

	public void notifyLoaded(AdUnit unit) {
	}

	public void notifyFailed(AdUnit unit, int code, String message, Object err) {
	}

	public void notifyImpression(AdUnit unit) {
		this.owner.listener.onImpression(this.owner.adapter);
	}

	public void notifyClicked(AdUnit unit) {
		this.owner.listener.onClicked(this.owner.adapter);
	}

	public void notifyShown(AdUnit unit) {
		this.owner.listener.onShown(this.owner.adapter);
	}

	public void notifyDismissed(AdUnit unit) {
		this.owner.listener.onDismissed(this.owner.adapter);
	}

	public void notifyExpired(AdUnit unit) {
		this.owner.listener.onExpired(this.owner.adapter);
	}

	public void notifyBind(AdUnit unit) {
		this.owner.listener.onBind(this.owner.adapter);
	}

	public void notifyRewarded(AdUnit unit, Reward reward) {
		this.owner.listener.onRewarded(this.owner.adapter, reward);
	}

	/**
	 * Every on* method casts its argument to AdUnit. A non-AdUnit argument throws
	 * ClassCastException, while null passes the cast.
	 */
	@Override
	public void onBind(Object ad) {
		notifyBind((AdUnit) ad);
	}

	@Override
	public void onClicked(Object ad) {
		notifyClicked((AdUnit) ad);
	}

	@Override
	public void onDismissed(Object ad) {
		notifyDismissed((AdUnit) ad);
	}

	@Override
	public void onExpired(Object ad) {
		notifyExpired((AdUnit) ad);
	}

	@Override
	public void onFailed(Object ad, int code, String message, Object err) {
		notifyFailed((AdUnit) ad, code, message, err);
	}

	@Override
	public void onImpression(Object ad) {
		notifyImpression((AdUnit) ad);
	}

	@Override
	public void onLeave(Object ad) {
		notifyLeave((AdUnit) ad);
	}

	@Override
	public void onLoad(Object ad) {
		notifyLoad((AdUnit) ad);
	}

	@Override
	public void onLoaded(Object ad) {
		notifyLoaded((AdUnit) ad);
	}

	@Override
	public void onRewarded(Object ad, Reward reward) {
		notifyRewarded((AdUnit) ad, reward);
	}

	@Override
	public void onShown(Object ad) {
		notifyShown((AdUnit) ad);
	}
}
