/*
 * An ad whose load and destroy do nothing; it never calls its listener.
 */
package net.valmedex;

import android.content.Context;

import java.util.Map;

class EmptyAdapter implements Ad<EmptyAdapter> {

  @Override
  public void destroy() {
  }

  @Override
  public void load(Context context, Map<String, Object> args, AdEventListener<EmptyAdapter> listener) {
  }
}
