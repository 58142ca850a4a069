package net.valmedex;

final class AdViewFactory implements Factory {

    @Override
    public Object create() {
        return createAdView();
    }

    /**
     * Returns a new AdView2 on every call; nothing is cached.
     */
    public AdView2 createAdView() {
        return new AdView2();
    }
}
