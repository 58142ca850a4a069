package net.valmedex;

/**
 * No fields or methods, only a public no-argument constructor.
 */
public final class Placeholder
{

    public Placeholder()
    {
    }
}
