/*
 * Turns one settings entry into an item; a null result makes AdSourceIterator skip that entry.
 */
package net.valmedex;

interface Mapper<T> {

  T map(ProfileSettings settings);
}
