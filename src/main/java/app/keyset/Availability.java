package app.keyset;

/**
 * Base type of a keyset as parsed from its serialized bytes.
 */
public abstract class Availability {
    public abstract boolean isAvailable();
}
