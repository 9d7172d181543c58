/*
 * One three-argument content lambda whose kind field picks among four bodies: a surface per
 * character wired to a click callback, a chip per tag, a full-size node around given content, and
 * a text label chosen by pager position. Kinds 0 and 1 iterate their list and emit nothing for an
 * empty one. Kind 2 emits one layout node. Kind 3, set by the pager constructor, and any other
 * value fall to the last branch. items and target hold different types per kind and are cast on
 * entry, so a mismatched pair throws ClassCastException.
 */
package app.ui

import S.I4_2
import S.d4_2
import S.e5_2
import androidx.compose.foundation.layout.FillElement
import app.backup.TagDb

class SelectorLambda : (Any?, Any?, Any?) -> Any? {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    @JvmField
    val items: Any?

    constructor(pagerState: G.H_2, pages: List<*>) {
        // This constructor always selects the final branch and stores the pages list for the
        // position check there.
        kind = 3
        target = pagerState
        items = pages
    }

    /**
     * The argument order is items, kind, target, unlike the field order; the caller picks kind 0,
     * 1 or 2 to match what items and target hold.
     */
    constructor(items: Any?, kind: Int, target: Any?) {
        this.kind = kind
        this.items = items
        this.target = target
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as B.P
                val composer = p2 as V.r_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.P()
                } else {
                    val chars = items as List<*>
                    val onClick = target as Function1<*, *>
                    // Elements are unboxed as Char, so a list holding anything else throws while
                    // being iterated.
                    for (character in chars as Iterable<Char>) {
                        val modifier = i5.G_2.v(h0.o_2.a, d4_2.c)
                        val colorScheme = S.q0_2.a
                        I4_2.a(modifier, null, (composer.j(colorScheme) as S.o0_2).f, (composer.j(colorScheme) as S.o0_2).g, 0.0f, 4f,
                            d0.j.d(49486754, CharLabelLambda(onClick, character), composer), composer, 12779520, 82)
                    }
                }
            }
            1 -> {
                p1 as B.P
                val composer = p2 as V.r_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.P()
                } else {
                    val tags = items as List<*>
                    val selectedIds = target as V.c0_2
                    for (tag in tags as Iterable<TagDb>) {
                        // Membership uses equals on tag.uid, so duplicate tags in the list each
                        // get a chip with the same selected state.
                        val isSelected = (selectedIds.value as List<*>).contains(tag.uid)
                        composer.U(863506946)
                        // The toggle is rebuilt when isSelected or tag changes, because
                        // TagToggleLambda captures the isSelected value of this pass.
                        val invalid = composer.g(isSelected) or composer.h(tag)
                        var toggleTag = composer.J()
                        if (invalid || toggleTag === V.l_2.a) {
                            toggleTag = TagToggleLambda(0, tag, selectedIds, isSelected)
                            composer.f0(toggleTag)
                        }
                        val onToggle = toggleTag as Function0<*>
                        composer.p(false)
                        S.m0_2.c(isSelected, onToggle, d0.j.d(969473729, TagLabelLambda(tag, 2), composer), null, false,
                            d0.j.d(-713028770, TagLabelLambda(tag, 3), composer), null, null, null, null, composer, 196992, 4056)
                    }
                }
            }
            2 -> {
                p1 as B.g0_2
                val composer = p2 as V.r_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.P()
                } else {
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    composer.U(-1014291820)
                    val sizeState = items as V.h0_2
                    var onMeasured = composer.J()
                    // Built only when the slot read returns V.l_2.a; otherwise the returned object
                    // is used as is.
                    if (onMeasured === V.l_2.a) {
                        onMeasured = MeasuredSizeLambda(sizeState, 1)
                        composer.f0(onMeasured)
                    }
                    val measureLabel = onMeasured as Function1<*, *>
                    composer.p(false)
                    val modifier = androidx.compose.ui.layout.a_2.d(fillMaxSize, measureLabel)
                    val content = target as d0.e_2
                    val measurePolicy = B.o_2.d(h0.c_2.s, false)
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.l()
                    val materialized = h0.a_2.c(composer, modifier)
                    val constructor = G0.j.b
                    // Emits the layout node: created while inserting, reused otherwise
                    composer.Y()
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.i0()
                    }
                    V.z_2.B(composer, G0.j.f, measurePolicy)
                    V.z_2.B(composer, G0.j.e, localMap)
                    val setKeyHash = G0.j.g
                    // The key hash is written only on the inserting pass or when the value read
                    // back differs, so an unchanged reused node is not rewritten.
                    if (composer.S || composer.J() != keyHash) {
                        t.a_2.j(keyHash, composer, keyHash, setKeyHash)
                    }
                    V.z_2.B(composer, G0.j.d, materialized)
                    // The given content runs after the node's policy, map, key hash and modifier
                    // are set, and before composer.p(true).
                    content.invoke(composer, 0)
                    composer.p(true)
                }
            }
            else -> {
                p1 as B.o0_2
                val composer = p2 as V.r_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.y()) {
                    composer.P()
                } else {
                    val labelRes: Int
                    // The last page shows a different label
                    if ((target as G.H_2).i() == O4.o_2.d0(items as List<*>)) {
                        composer.U(1645659804)
                        labelRes = 2131755311
                    } else {
                        composer.U(1645661017)
                        labelRes = 2131755252
                    }
                    val label = a.a_2.X(labelRes, composer)
                    composer.p(false)
                    e5_2.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
        }
        return Unit
    }
}
