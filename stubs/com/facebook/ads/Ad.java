// Stand-in for Facebook Audience Network's Ad (ad service): the ad a callback is about.
package com.facebook.ads;

public interface Ad {
}
