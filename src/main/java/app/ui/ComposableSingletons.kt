/*
 * Holds thirty shared function objects, one for each id from 0 to 29, whose invoke emits a fixed
 * piece of UI into the composer it receives: a text, an image with a description, an
 * image-and-text group, a three-entry license list, or nothing. invoke casts its first argument to
 * V.r_2 and its second to Number, then dispatches on id. Every branch starts with the same flag
 * test and then either calls composer.P() alone or emits its content, and every branch returns
 * N4.A_2.a. Image branches build their vector paths on first use and keep the result in a static
 * field of another class, so later calls reuse that one object.
 */
package app.ui

import S.e5_2
import androidx.compose.foundation.layout.FillElement

/**
 * Composable bodies grouped into a single function class; [id] selects which body runs.
 */
class ComposableSingletons(@JvmField val id: Int) : b5.n_2 {

    /**
     * Each id from 0 to 29 has exactly one instance here. Instances hold no state besides id, so
     * two instances with the same id behave identically. ResourceTitle14 renders exactly what
     * ResourceTitle renders, and EmptyBlock2 behaves like EmptyBlock.
     */
    companion object {
        @JvmField
        val ResourceTitle = ComposableSingletons(0)
        @JvmField
        val ConfirmButtonLabel = ComposableSingletons(1)
        @JvmField
        val CookieIcon = ComposableSingletons(2)
        @JvmField
        val OpenDatePickerButton = ComposableSingletons(3)
        @JvmField
        val NewLabel = ComposableSingletons(4)
        @JvmField
        val AddCircleOutlineIcon = ComposableSingletons(5)
        @JvmField
        val PrevMonthDescription = ComposableSingletons(6)
        @JvmField
        val NextMonthDescription = ComposableSingletons(7)
        @JvmField
        val NameLabel = ComposableSingletons(8)
        @JvmField
        val AddLabel = ComposableSingletons(9)
        @JvmField
        val ResourceText10 = ComposableSingletons(10)
        @JvmField
        val ArticleIcon = ComposableSingletons(11)
        @JvmField
        val LibraryLicenseList = ComposableSingletons(12)
        /**
         * Id 13 shares its body with id 22; neither emits any content.
         */
        @JvmField
        val EmptyBlock = ComposableSingletons(13)
        @JvmField
        val ResourceTitle14 = ComposableSingletons(14)
        @JvmField
        val ChangeSecurityPinLabel = ComposableSingletons(15)
        @JvmField
        val CurrentPinLabel = ComposableSingletons(16)
        @JvmField
        val NewPinLabel = ComposableSingletons(17)
        @JvmField
        val ConfirmNewPinLabel = ComposableSingletons(18)
        @JvmField
        val SetSecurityPinLabel = ComposableSingletons(19)
        @JvmField
        val EnterPinLabel = ComposableSingletons(20)
        @JvmField
        val ConfirmPinLabel = ComposableSingletons(21)
        @JvmField
        val EmptyBlock2 = ComposableSingletons(22)
        @JvmField
        val MenuIcon = ComposableSingletons(23)
        @JvmField
        val EditStatisticScreen = ComposableSingletons(24)
        @JvmField
        val DeleteStatisticScreen = ComposableSingletons(25)
        @JvmField
        val EditTagLabel = ComposableSingletons(26)
        @JvmField
        val DeleteTagLabel = ComposableSingletons(27)
        @JvmField
        val ResourceText28 = ComposableSingletons(28)
        /**
         * Id 29 has no case of its own in invoke. It falls into the else branch, which also
         * catches any id outside 0 to 28.
         */
        @JvmField
        val OpenContextMenu = ComposableSingletons(29)
    }

    /**
     * Both parameters are typed Any?. A composerArg that is not a V.r_2, or a flags value that is
     * not a Number, fails with ClassCastException in whichever branch runs. Output leaves only
     * through calls on the composer; the return value is always N4.A_2.a.
     */
    override fun invoke(composerArg: Any?, flags: Any?): Any? {
        // The base modifier is read once per call. Only ids 24 and 25 and the else branch use it,
        // as the start of the modifiers they pass on.
        val modifier = h0.o_2.a
        val unit = N4.A_2.a
        when (id) {
            0 -> {
                val composer = composerArg as V.r_2
                // This flag test is shared by all branches, and only the low two bits of flags
                // count. For flags 6, 6 and 3 gives 2, so composer.y() is asked; if it returns
                // true, only composer.P() runs and the body is not emitted. For flags 0, 1 or 7
                // the bits give 0, 1 or 3, so y() is never called and the body always runs.
                if (((flags as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.P()
                } else {
                    // The description comes from a.a_2.X, which receives the resource number and
                    // the composer. It is passed next to the image from L2.f_2.v(), with a
                    // trailing 0 and 12.
                    S.k2_2.b(L2.f_2.v(), a.a_2.X(2131755057, composer), null, 0L, composer, 0, 12)
                }
                return unit
            }
            1 -> {
                val composer = composerArg as V.r_2
                if (((flags as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.P()
                } else {
                    // Unlike the other text calls, this one passes 2, false and 1 where the rest
                    // pass 0, false and 0. It also ends with 0, 3120 and 120830 instead of 0 and
                    // 131070.
                    e5_2.b(a.a_2.X(2131755050, composer), null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        composer, 0, 3120, 120830)
                }
                return unit
            }
            2 -> {
                val composer = composerArg as V.r_2
                if (((flags as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.P()
                } else {
                    // This is a lazy cache. The image is read from the static field D2.x_2.a_3 and
                    // built only while that field is null, and the result is written back. From
                    // the second call on, the path code below is skipped and the same object is
                    // reused.
                    var icon: u0.f_2? = D2.x_2.a_3
                    if (icon == null) {
                        // The builder gets the name string, four sizes of 24 and false in the
                        // boolean slot; only id 11 passes true there. The last argument, 96, is
                        // the same in every image branch.
                        val builder = u0.e_2("Filled.Cookie", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = u0.G_2.a
                        val fill = o0.I_2(o0.q_2.b)
                        val path = H2.o_2()
                        // The path calls fall into four groups, each ending in path.c(). Their
                        // absolute coordinates stay within the 24-unit size given to the builder.
                        path.j(21.95f, 10.99f)
                        path.e(-1.79f, -0.03f, -3.7f, -1.95f, -2.68f, -4.22f)
                        path.e(-2.98f, 1.0f, -5.77f, -1.59f, -5.19f, -4.56f)
                        path.d(6.95f, 0.71f, 2.0f, 6.58f, 2.0f, 12.0f)
                        path.e(0.0f, 5.52f, 4.48f, 10.0f, 10.0f, 10.0f)
                        path.d(17.89f, 22.0f, 22.54f, 16.92f, 21.95f, 10.99f)
                        path.c()
                        path.j(8.5f, 15.0f)
                        path.d(7.67f, 15.0f, 7.0f, 14.33f, 7.0f, 13.5f)
                        path.k(7.67f, 12.0f, 8.5f, 12.0f)
                        path.l(1.5f, 0.67f, 1.5f, 1.5f)
                        path.k(9.33f, 15.0f, 8.5f, 15.0f)
                        path.c()
                        path.j(10.5f, 10.0f)
                        path.d(9.67f, 10.0f, 9.0f, 9.33f, 9.0f, 8.5f)
                        path.k(9.67f, 7.0f, 10.5f, 7.0f)
                        path.k(12.0f, 7.67f, 12.0f, 8.5f)
                        path.k(11.33f, 10.0f, 10.5f, 10.0f)
                        path.c()
                        path.j(15.0f, 16.0f)
                        path.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                        path.e(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
                        path.l(1.0f, 0.45f, 1.0f, 1.0f)
                        path.d(16.0f, 15.55f, 15.55f, 16.0f, 15.0f, 16.0f)
                        path.c()
                        // path.a and the fill are handed to the builder only after every path call
                        // has run. builder.b() follows, so the cached value includes all four
                        // groups.
                        u0.e_2.a(builder, path.a, fill)
                        icon = builder.b()
                        D2.x_2.a_3 = icon
                    }
                    // No description is passed for this image; the second argument is null.
                    S.k2_2.b(icon, null, null, 0L, composer, 48, 12)
                }
                return unit
            }
            3 -> {
                val composer = composerArg as V.r_2
                if (((flags as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.P()
                } else {
                    // A literal description is used here. The flag argument is 48, whereas id 0,
                    // which looks its description up with a.a_2.X, passes 0.
                    S.k2_2.b(L2.f_2.x(), "Open Date Picker", null, 0L, composer, 48, 12)
                }
                return unit
            }
            4 -> {
                val composer = composerArg as V.r_2
                if (((flags as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.P()
                } else {
                    // Literal text calls such as this one pass 6 just after the composer, while
                    // calls whose text comes from a.a_2.X pass 0 there. The final 131070 is shared
                    // by every text call except id 1's.
                    e5_2.b("New", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return unit
            }
            5 -> {
                val composer = composerArg as V.r_2
                if (((flags as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.P()
                } else {
                    // This is the same lazy cache as id 2, held in q3.b_2.c_3. The builder name
                    // and the path values differ, but the steps and their order match.
                    var icon: u0.f_2? = q3.b_2.c_3
                    if (icon == null) {
                        val builder = u0.e_2("Filled.AddCircleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false,
                            96)
                        val fillType = u0.G_2.a
                        val fill = o0.I_2(o0.q_2.b)
                        val path = H2.o_2()
                        path.j(13.0f, 7.0f)
                        path.g(-2.0f)
                        path.n(4.0f)
                        path.h(7.0f, 11.0f)
                        path.n(2.0f)
                        path.g(4.0f)
                        path.n(4.0f)
                        path.g(2.0f)
                        path.n(-4.0f)
                        path.g(4.0f)
                        path.n(-2.0f)
                        path.g(-4.0f)
                        path.h(13.0f, 7.0f)
                        path.c()
                        path.j(12.0f, 2.0f)
                        path.d(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        path.l(4.48f, 10.0f, 10.0f, 10.0f)
                        path.l(10.0f, -4.48f, 10.0f, -10.0f)
                        path.k(17.52f, 2.0f, 12.0f, 2.0f)
                        path.c()
                        path.j(12.0f, 20.0f)
                        path.e(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                        path.l(3.59f, -8.0f, 8.0f, -8.0f)
                        path.l(8.0f, 3.59f, 8.0f, 8.0f)
                        path.l(-3.59f, 8.0f, -8.0f, 8.0f)
                        path.c()
                        u0.e_2.a(builder, path.a, fill)
                        icon = builder.b()
                        q3.b_2.c_3 = icon
                    }
                    S.k2_2.b(icon, "Open Date Picker", null, 0L, composer, 48, 12)
                }
                return unit
            }
            6 -> {
                val composer = composerArg as V.r_2
                if (((flags as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.P()
                } else {
                    // Ids 6 and 7 set a fourth argument that the other image calls leave at 0L.
                    // composer.j is asked for S.q0_2.a, the result is cast to S.o0_2 and its field
                    // q is used; a value of another type throws ClassCastException. The last
                    // argument is 4 here instead of 12.
                    S.k2_2.b(A3.c_2.N(), "Prev. month", null, (composer.j(S.q0_2.a) as S.o0_2).q, composer, 48, 4)
                }
                return unit
            }
            7 -> {
                val composer = composerArg as V.r_2
                if (((flags as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.P()
                } else {
                    // Same as id 6 apart from the image source a.a_2.F() and the description.
                    S.k2_2.b(a.a_2.F(), "Next month", null, (composer.j(S.q0_2.a) as S.o0_2).q, composer, 48, 4)
                }
                return unit
            }
            8 -> {
                val composer = composerArg as V.r_2
                if (((flags as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.P()
                } else {
                    e5_2.b("Name", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
                return unit
            }
            9 -> {
                val composer = composerArg as V.r_2
                if (((flags as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.P()
                } else {
                    // The image from s3.f_2.u() is also used by the else branch, which adds a
                    // modifier built with 20.
                    S.k2_2.b(s3.f_2.u(), "Add", null, 0L, composer, 48, 12)
                }
                return unit
            }
            10 -> {
                val composer = composerArg as V.r_2
                if (((flags as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.P()
                } else {
                    // Text only, looked up through a.a_2.X with the composer. Id 28 has the same
                    // shape with another resource number.
                    e5_2.b(a.a_2.X(2131755270, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070)
                }
                return unit
            }
            11 -> {
                val composer = composerArg as V.r_2
                if (((flags as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.P()
                } else {
                    // A third lazily cached image, stored in Q2.a_2.a. The same class Q2.a_2 also
                    // supplies the image A() used by ids 25 and 27.
                    var icon: u0.f_2? = Q2.a_2.a
                    if (icon == null) {
                        // The boolean slot is true here and false in every other builder call, in
                        // line with the AutoMirrored prefix of the name string.
                        val builder = u0.e_2("AutoMirrored.Filled.Article", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                            true, 96)
                        val fillType = u0.G_2.a
                        val fill = o0.I_2(o0.q_2.b)
                        val path = H2.o_2()
                        path.j(19.0f, 3.0f)
                        path.h(5.0f, 3.0f)
                        path.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.n(14.0f)
                        path.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.g(14.0f)
                        path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.h(21.0f, 5.0f)
                        path.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.c()
                        path.j(14.0f, 17.0f)
                        path.h(7.0f, 17.0f)
                        path.n(-2.0f)
                        path.g(7.0f)
                        path.n(2.0f)
                        path.c()
                        path.j(17.0f, 13.0f)
                        path.h(7.0f, 13.0f)
                        path.n(-2.0f)
                        path.g(10.0f)
                        path.n(2.0f)
                        path.c()
                        path.j(17.0f, 9.0f)
                        path.h(7.0f, 9.0f)
                        path.h(7.0f, 7.0f)
                        path.g(10.0f)
                        path.n(2.0f)
                        path.c()
                        u0.e_2.a(builder, path.a, fill)
                        icon = builder.b()
                        Q2.a_2.a = icon
                    }
                    // As with id 2, no description is passed.
                    S.k2_2.b(icon, null, null, 0L, composer, 48, 12)
                }
                return unit
            }
            12 -> {
                val composer = composerArg as V.r_2
                if (((flags as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.P()
                } else {
                    // Builds exactly three LicenseInfo entries, for index 0, 1 and 2. Each gets
                    // its first value from c.k_2.f called with the index and the prefix "Library
                    // ", and all three share the same license string.
                    val licenses = ArrayList<LicenseInfo>(3)
                    for (index in 0 until 3) {
                        licenses.add(LicenseInfo(c.k_2.f(index, "Library "),
                            "Apache License Version 2.0 (January 2004) https://www.apache.org/licenses/LICENSE-2.0"))
                    }
                    // The group's modifier is the FillElement held in c_2.c, not the base modifier
                    // that ids 24 and 25 use.
                    val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.c
                    // Ids 24 and 25 take their measure policy from B.l0_2.a with B.i_2.a and
                    // h0.c_2.B; this one comes from B.s_2.a with B.i_2.c and h0.c_2.E.
                    val measurePolicy = B.s_2.a(B.i_2.c, h0.c_2.E, composer, 0)
                    // keyHash, localMap and materialized are all read from the composer before
                    // composer.Y() runs, and each is written into the node afterwards.
                    val keyHash = V.z_2.r(composer)
                    val localMap = composer.l()
                    val materialized = h0.a_2.c(composer, fillModifier)
                    val nodeFactory = G0.j.b
                    // Ids 12, 24 and 25 share this sequence. composer.Y() comes first; then
                    // composer.k(nodeFactory) runs when composer.S is true and composer.i0()
                    // otherwise. The values are written next, then the child content runs, and
                    // composer.p(true) comes last.
                    composer.Y()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    // G0.j.f receives the measure policy, G0.j.e the local map and G0.j.d the
                    // materialized modifier. The key hash goes through G0.j.g below.
                    V.z_2.B(composer, G0.j.f, measurePolicy)
                    V.z_2.B(composer, G0.j.e, localMap)
                    val setKeyHash = G0.j.g
                    // t.a_2.j is skipped when composer.S is false and composer.J() already returns
                    // keyHash. On every other path the hash is written.
                    if (composer.S || composer.J() != keyHash) {
                        t.a_2.j(keyHash, composer, keyHash, setKeyHash)
                    }
                    V.z_2.B(composer, G0.j.d, materialized)
                    // The child call receives a single LicenseInfo. O4.n_2.w0 is given the whole
                    // three-entry list and its result is cast to LicenseInfo, so a result of any
                    // other type throws ClassCastException.
                    com.google.android.gms.internal.measurement.Q1_2.c(O4.n_2.w0(licenses) as LicenseInfo, composer, 0)
                    // This pairs with the composer.Y() above and runs only in the branch that
                    // called it.
                    composer.p(true)
                }
                return unit
            }
            13 -> {
                val composer = composerArg as V.r_2
                if (((flags as Number).toInt() and 3) == 2 && composer.y()) {
                    // This branch has no else part, so invoke returns without emitting anything
                    // whatever the flag test gives.
                    composer.P()
                }
                return unit
            }
            14 -> {
                val composer = composerArg as V.r_2
                if (((flags as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.P()
                } else {
                    // Exactly the same call as id 0, including the resource number and the
                    // trailing 0 and 12.
                    S.k2_2.b(L2.f_2.v(), a.a_2.X(2131755057, composer), null, 0L, composer, 0, 12)
                }
                return unit
            }
            15 -> {
                val composer = composerArg as V.r_2
                if (((flags as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.P()
                } else {
                    // Ids 15 to 21 differ only in the literal text. Each passes 6 after the
                    // composer, like other literal texts.
                    e5_2.b("Change Security PIN", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        6, 0, 131070)
                }
                return unit
            }
            16 -> {
                val composer = composerArg as V.r_2
                if (((flags as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.P()
                } else {
                    e5_2.b("Current PIN", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
                }
                return unit
            }
            17 -> {
                val composer = composerArg as V.r_2
                if (((flags as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.P()
                } else {
                    e5_2.b("New PIN", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
                }
                return unit
            }
            18 -> {
                val composer = composerArg as V.r_2
                if (((flags as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.P()
                } else {
                    e5_2.b("Confirm New PIN", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                        0, 131070)
                }
                return unit
            }
            19 -> {
                val composer = composerArg as V.r_2
                if (((flags as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.P()
                } else {
                    e5_2.b("Set Security PIN", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6,
                        0, 131070)
                }
                return unit
            }
            20 -> {
                val composer = composerArg as V.r_2
                if (((flags as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.P()
                } else {
                    e5_2.b("Enter PIN (4\u20136 digits)", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 6, 0, 131070)
                }
                return unit
            }
            21 -> {
                val composer = composerArg as V.r_2
                if (((flags as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.P()
                } else {
                    e5_2.b("Confirm PIN", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
                }
                return unit
            }
            22 -> {
                val composer = composerArg as V.r_2
                if (((flags as Number).toInt() and 3) == 2 && composer.y()) {
                    // Id 22 matches id 13; no content is emitted on either side of the flag test.
                    composer.P()
                }
                return unit
            }
            23 -> {
                val composer = composerArg as V.r_2
                if (((flags as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.P()
                } else {
                    // A fourth lazily cached image, stored in d5.a_2.b and built from three groups
                    // of path calls.
                    var icon: u0.f_2? = d5.a_2.b
                    if (icon == null) {
                        val builder = u0.e_2("Filled.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = u0.G_2.a
                        val fill = o0.I_2(o0.q_2.b)
                        val path = H2.o_2()
                        path.j(3.0f, 18.0f)
                        path.g(18.0f)
                        path.n(-2.0f)
                        path.h(3.0f, 16.0f)
                        path.n(2.0f)
                        path.c()
                        path.j(3.0f, 13.0f)
                        path.g(18.0f)
                        path.n(-2.0f)
                        path.h(3.0f, 11.0f)
                        path.n(2.0f)
                        path.c()
                        path.j(3.0f, 6.0f)
                        path.n(2.0f)
                        path.g(18.0f)
                        path.h(21.0f, 6.0f)
                        path.h(3.0f, 6.0f)
                        path.c()
                        u0.e_2.a(builder, path.a, fill)
                        icon = builder.b()
                        d5.a_2.b = icon
                    }
                    // Passed with the literal description "Stat menu" and 48, like the other
                    // literal descriptions.
                    S.k2_2.b(icon, "Stat menu", null, 0L, composer, 48, 12)
                }
                return unit
            }
            24 -> {
                val composer = composerArg as V.r_2
                if (((flags as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.P()
                } else {
                    // Id 24 puts an image, a B.b_2.c call and a text into one node. It follows the
                    // same order as id 12, but with B.l0_2.a and the base modifier.
                    val measurePolicy = B.l0_2.a(B.i_2.a, h0.c_2.B, composer, 0)
                    val keyHash = V.z_2.r(composer)
                    val localMap = composer.l()
                    val materialized = h0.a_2.c(composer, modifier)
                    val nodeFactory = G0.j.b
                    composer.Y()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    V.z_2.B(composer, G0.j.f, measurePolicy)
                    V.z_2.B(composer, G0.j.e, localMap)
                    val setKeyHash = G0.j.g
                    if (composer.S || composer.J() != keyHash) {
                        t.a_2.j(keyHash, composer, keyHash, setKeyHash)
                    }
                    V.z_2.B(composer, G0.j.d, materialized)
                    // Inside the node the image comes first, then B.b_2.c, then the text. The
                    // image comes from A3.c_2.K(), which id 26 also uses.
                    S.k2_2.b(A3.c_2.K(), "Edit Statistic", null, 0L, composer, 48, 12)
                    // B.b_2.c receives the base modifier passed through c_2.p with 16.
                    B.b_2.c(composer, androidx.compose.foundation.layout.c_2.p(modifier, 16))
                    // The text is looked up with a.a_2.X from its resource number, so 0 follows
                    // the composer.
                    e5_2.b(a.a_2.X(2131755132, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070)
                    // This ends the node opened before the image and has to stay after the text
                    // call.
                    composer.p(true)
                }
                return unit
            }
            25 -> {
                val composer = composerArg as V.r_2
                if (((flags as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.P()
                } else {
                    // Id 25 repeats id 24 step for step. Only the image Q2.a_2.A(), its
                    // description and the text's resource number differ.
                    val measurePolicy = B.l0_2.a(B.i_2.a, h0.c_2.B, composer, 0)
                    val keyHash = V.z_2.r(composer)
                    val localMap = composer.l()
                    val materialized = h0.a_2.c(composer, modifier)
                    val nodeFactory = G0.j.b
                    composer.Y()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    V.z_2.B(composer, G0.j.f, measurePolicy)
                    V.z_2.B(composer, G0.j.e, localMap)
                    val setKeyHash = G0.j.g
                    if (composer.S || composer.J() != keyHash) {
                        t.a_2.j(keyHash, composer, keyHash, setKeyHash)
                    }
                    V.z_2.B(composer, G0.j.d, materialized)
                    S.k2_2.b(Q2.a_2.A(), "Delete Statistic", null, 0L, composer, 48, 12)
                    B.b_2.c(composer, androidx.compose.foundation.layout.c_2.p(modifier, 16))
                    e5_2.b(a.a_2.X(2131755123, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070)
                    composer.p(true)
                }
                return unit
            }
            26 -> {
                val composer = composerArg as V.r_2
                if (((flags as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.P()
                } else {
                    // Same image as id 24 but on its own, without the node or the text. Id 27 does
                    // the same with id 25's image.
                    S.k2_2.b(A3.c_2.K(), "Edit Tag", null, 0L, composer, 48, 12)
                }
                return unit
            }
            27 -> {
                val composer = composerArg as V.r_2
                if (((flags as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.P()
                } else {
                    S.k2_2.b(Q2.a_2.A(), "Delete Tag", null, 0L, composer, 48, 12)
                }
                return unit
            }
            28 -> {
                val composer = composerArg as V.r_2
                if (((flags as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.P()
                } else {
                    // Text only, read with a.a_2.X like id 10.
                    e5_2.b(a.a_2.X(2131755325, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 131070)
                }
                return unit
            }
            else -> {
                // This branch covers id 29 and every id outside 0 to 28, negatives included, so
                // any other id still emits this image.
                val composer = composerArg as V.r_2
                if (((flags as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.P()
                } else {
                    // This is the only image call with a non-null third argument: c_2.l applied to
                    // the base modifier with 20. Its flags are 432 and 8 instead of 48 and 12.
                    S.k2_2.b(s3.f_2.u(), "Open context menu", androidx.compose.foundation.layout.c_2.l(modifier, 20), 0L,
                        composer, 432, 8)
                }
                return unit
            }
        }
    }
}
