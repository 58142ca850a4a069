/*
 * Base for ad requests whose result is a list of AdUnit ads.
 */
package net.valmedex;

import java.util.List;

/**
 * A request that loads several native ads at once into ads.
 */
public abstract class ListAdUnit extends AdInstance<ListAdUnit> {

    List<AdUnit> ads;
}
