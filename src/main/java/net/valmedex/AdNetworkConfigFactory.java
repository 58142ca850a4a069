/*
 * Raw Factory whose create returns a new AdNetworkConfig on each call.
 */
package net.valmedex;

final class AdNetworkConfigFactory implements Factory {

    @Override
    public Object create() {
        return createConfig();
    }

    public AdNetworkConfig createConfig() {
        return new AdNetworkConfig();
    }
}
