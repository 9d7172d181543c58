/*
 * Immutable value record of four network flags: connected, validated, metered and not roaming. Two
 * states are equal only when all four flags match, and toString names each flag.
 */
package app.constraints;

import hashing.HashUtil;

public final class NetworkState {

    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean validated, boolean metered, boolean notRoaming) {
        this.isConnected = isConnected;
        this.isValidated = validated;
        this.isMetered = metered;
        this.isNotRoaming = notRoaming;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NetworkState)) return false;
        final NetworkState that; {
            that = (NetworkState) obj;
        }
        if (isConnected != that.isConnected) return false;
        if (isValidated != that.isValidated) return false;
        if (isMetered != that.isMetered) return false;
        return isNotRoaming == that.isNotRoaming;
    }

    @Override
    public final int hashCode() {
        // The connected flag's hash is scaled by 31 and then folded through HashUtil.combine with
        // the validated and metered flags in that order. The roaming flag's hash is added last.
        // Only the four fields that equals compares are used, so equal states hash alike.
        return ((Boolean.hashCode(isNotRoaming) + HashUtil.combine(HashUtil.combine(Boolean.hashCode(isConnected) * 31, 31, isValidated), 31, isMetered)));
    }

    @Override
    public final String toString() {
        return "NetworkState(isConnected=" + isConnected + ", isValidated=" + isValidated + ", isMetered=" + isMetered + ", isNotRoaming=" + isNotRoaming + ')';
    }
}
