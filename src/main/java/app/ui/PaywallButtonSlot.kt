/*
 * Renders the label for one button slot inside a composable content lambda. invoke reads the
 * composer and the change flags from its second and third arguments. It then either skips or
 * chooses content by the slot's fixed index, and most branches pass text to label. The companion
 * holds one shared slot per index, so the index is the only state and never changes after
 * construction.
 */
package app.ui

/**
 * Content lambda for button labels. Each index shows a fixed label;
 * index 23 is a spacer list item.
 */
class PaywallButtonSlot(val index: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as V.r_2
        // The mask tests two bits: changed 16 gives 16 and may skip, while changed 17 gives 17 and
        // always renders.
        val changed = (p3 as Number).toInt()
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0x11) == 16 && composer.y()) {
            // On the skip path no label is emitted; only P is called on the composer.
            composer.P()
        } else {
            // Several indices share a resource: 1, 4, 9 and 21 use the same id, as do 2, 10 and
            // 22, and also 3 and 5, so editing that resource changes every such slot.
            when (index) {
                0 -> label(a.a_2.X(2131755311, composer), composer, 0)
                1 -> label(a.a_2.X(2131755080, composer), composer, 0)
                2 -> label(a.a_2.X(2131755301, composer), composer, 0)
                3 -> label(a.a_2.X(2131755269, composer), composer, 0)
                4 -> label(a.a_2.X(2131755080, composer), composer, 0)
                5 -> label(a.a_2.X(2131755269, composer), composer, 0)
                6 -> label(a.a_2.X(2131755060, composer), composer, 0)
                7 -> label(a.a_2.X(2131755306, composer), composer, 0)
                8 -> label(a.a_2.X(2131755340, composer), composer, 0)
                9 -> label(a.a_2.X(2131755080, composer), composer, 0)
                10 -> label(a.a_2.X(2131755301, composer), composer, 0)
                11 -> label(a.a_2.X(2131755293, composer), composer, 0)
                12 -> label(a.a_2.X(2131755307, composer), composer, 0)
                // Literal-string branches pass 6 as the changed value, where resource branches
                // pass 0.
                13 -> label("Set PIN", composer, 6)
                14 -> label("Change PIN", composer, 6)
                15 -> label("Save", composer, 6)
                16 -> label("Cancel", composer, 6)
                17 -> label("Change", composer, 6)
                18 -> label("Cancel", composer, 6)
                19 -> label(a.a_2.X(2131755128, composer), composer, 0)
                20 -> label(a.a_2.X(2131755323, composer), composer, 0)
                21 -> label(a.a_2.X(2131755080, composer), composer, 0)
                22 -> label(a.a_2.X(2131755301, composer), composer, 0)
                // Index 23 emits no text; it hands B.b_2.c a value built from h0.o_2.a and 80f.
                23 -> B.b_2.c(composer, androidx.compose.foundation.layout.c_2.d(h0.o_2.a, 80f))
                24 -> label(a.a_2.X(2131755354, composer), composer, 0)
                else -> label(a.a_2.X(2131755253, composer), composer, 0)
            }
        }
        return Unit
    }

    /**
     * Every label goes to S.e5_2.b with the same fixed arguments; only text, composer and changed
     * vary.
     */
    private fun label(text: String, composer: V.r_2, changed: Int) {
        S.e5_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, changed, 0, 131070)
    }

    companion object {
        /**
         * Each val is built once with the companion and holds one index from 0 to 25.
         */
        val primaryButton = PaywallButtonSlot(0)
        val secondaryButton = PaywallButtonSlot(1)
        val actionButton = PaywallButtonSlot(2)
        val textActionButton = PaywallButtonSlot(3)
        val linkButton = PaywallButtonSlot(4)
        val confirmButton = PaywallButtonSlot(5)
        val restoreButton = PaywallButtonSlot(6)
        val closeButton = PaywallButtonSlot(7)
        val retryButton = PaywallButtonSlot(8)
        val upgradeButton = PaywallButtonSlot(9)
        val manageButton = PaywallButtonSlot(10)
        val continueButton = PaywallButtonSlot(11)
        val skipButton = PaywallButtonSlot(12)
        /** "Set PIN" button */
        val setPinButton = PaywallButtonSlot(13)
        /** "Change PIN" button */
        val changePinButton = PaywallButtonSlot(14)
        /** "Save" button */
        val saveButton = PaywallButtonSlot(15)
        /** "Cancel" button */
        val cancelButton = PaywallButtonSlot(16)
        /** "Change" button */
        val changeButton = PaywallButtonSlot(17)
        /** "Cancel" button */
        val dismissButton = PaywallButtonSlot(18)
        val helpButton = PaywallButtonSlot(19)
        val termsButton = PaywallButtonSlot(20)
        val privacyButton = PaywallButtonSlot(21)
        val viewPlansButton = PaywallButtonSlot(22)
        /** Spacer list item, 80 high */
        val shareButton = PaywallButtonSlot(23)
        val textButtonLabel = PaywallButtonSlot(24)
        /**
         * Index 25 has no when branch, so it falls to else and shows a text label; so does any
         * index outside 0 to 24, including negatives.
         */
        val itemSpacer = PaywallButtonSlot(25)
    }
}
