// Stand-in for Baidu Mobads' AdViewListener (ad service callbacks). The project's listener implements
// no callback, so none is declared here; AdView reports through the event listener that the
// registered object carries (see ListenerEvents).
package com.baidu.mobads;

public interface AdViewListener {
}
