package net.valmedex;

/**
 * The kind a MethodTag gives a method.
 */
public enum TagType {
}
