package app.keyset;

/**
 * Base type returned by KeysetSerializer.parseKeyset.
 */
public abstract class Availability {
    public abstract boolean isAvailable();
}
