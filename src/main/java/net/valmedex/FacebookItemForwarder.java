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

	public void notifyLeave(AdUnit nu) {
		this.owner.listener.onLeave(this.owner.adapter);
	}

	public void notifyLoad(AdUnit nu) {
	}

	public void notifyLoaded(AdUnit nu) {
	}

	public void notifyFailed(AdUnit nu, int code, String mess, Object err) {
	}

	public void notifyImpression(AdUnit nu) {
		this.owner.listener.onImpression(this.owner.adapter);
	}

	public void notifyClicked(AdUnit nu) {
		this.owner.listener.onClicked(this.owner.adapter);
	}

	public void notifyShown(AdUnit nu) {
		this.owner.listener.onShown(this.owner.adapter);
	}

	public void notifyDismissed(AdUnit nu) {
		this.owner.listener.onDismissed(this.owner.adapter);
	}

	public void notifyExpired(AdUnit nu) {
		this.owner.listener.onExpired(this.owner.adapter);
	}

	public void notifyBind(AdUnit nu) {
		this.owner.listener.onBind(this.owner.adapter);
	}

	public void notifyRewarded(AdUnit nu, Reward r) {
		this.owner.listener.onRewarded(this.owner.adapter, r);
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
	public void onFailed(Object ad, int code, String mess, Object err) {
		notifyFailed((AdUnit) ad, code, mess, err);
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
	public void onRewarded(Object ad, Reward r) {
		notifyRewarded((AdUnit) ad, r);
	}

	@Override
	public void onShown(Object ad) {
		notifyShown((AdUnit) ad);
	}
}
