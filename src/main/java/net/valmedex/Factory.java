/*
 * Generic producer of new objects through one create method.
 */
package net.valmedex;

public interface Factory<T> {

    T create();
}
