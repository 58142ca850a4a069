/*
 * An integer-valued constant, such as the flags FlagUtils tests bit by bit.
 */
package net.valmedex;

/**
 * A constant with an integer value.
 */
public interface IntValued {
    int getValue();
}
