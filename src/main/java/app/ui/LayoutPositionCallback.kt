package app.ui

class LayoutPositionCallback(val state: V.h0_2, val kind: Int) : Function1<E0.v_2, Unit> {

    override operator fun invoke(coordinates: E0.v_2) {
        val j = coordinates.l()
        // Lower 32 bits of the packed value
        val offset: Int = (j and 0xffffffffL).toInt()
        // Example: 0x0000000500000007L yields 7. If bit 31 is set, offset becomes negative.
        state.g(offset)
    }

}
