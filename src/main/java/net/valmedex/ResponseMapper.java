package net.valmedex;

final class ResponseMapper implements Mapper<Ad2> {

  @Override
  public Ad2 map(ProfileSettings settings) {
    return toAd(settings);
  }

  /**
   * A null result makes AdSourceIterator skip this entry.
   */
  public Ad2 toAd(ProfileSettings settings) {
    return AdHelper.createAd(settings);
  }
}
