/*
 * Builds the ad source for a waterfall: an iterator whose ResponseMapper turns each chosen
 * settings entry into an ad.
 */
package net.valmedex;

import java.util.Map;

public class AdSourceFactory {

  private static final Logger log = LoggerFactory.getLogger(AdSourceFactory.class.getSimpleName());

  public static AdSource<Ad> createSource(Map<String, Object> params) {
    return new AdSourceIterator<Ad>(params, new ResponseMapper());
  }
}
