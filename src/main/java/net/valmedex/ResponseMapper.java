/*
 * Maps each settings entry to an ad by delegating to AdHelper.createAd.
 */
package net.valmedex;

final class ResponseMapper implements Mapper<Ad> {

  @Override
  public Ad map(ProfileSettings settings) {
    return toAd(settings);
  }

  public Ad toAd(ProfileSettings settings) {
    return AdHelper.createAd(settings);
  }
}
