// Stand-in for Presage's IADHandler (ad service callbacks). The project's handler implements no
// callback, so none is declared here; Presage reports through the ad loader it holds.
package io.presage.utils;

public interface IADHandler {
}
