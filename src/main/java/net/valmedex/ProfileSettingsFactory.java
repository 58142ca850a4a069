/*
 * Raw Factory whose create returns a new ProfileSettings on each call.
 */
package net.valmedex;

final class ProfileSettingsFactory implements Factory {

    @Override
    public Object create() {
        return createProfileSettings();
    }

    public ProfileSettings createProfileSettings() {
        return new ProfileSettings();
    }
}
