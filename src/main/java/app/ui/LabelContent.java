/*
 * Draws one part of a tag from the stored TagDb, chosen by variant. Variants 0 and 2 show the
 * tag's name as text, while 1 and any other value draw a 16-unit swatch filled with the tag's
 * colour. The text branches fall back to a string looked up through a.a_2.X when the name is null.
 * The swatch branches fall back to o0.q_2.j_2 when the colour is null.
 */
package app.ui;

import S.e5_2;
import app.backup.TagDb;

public final class LabelContent implements b5.n_2 {

    /**
     * Both name and color may be null, and every branch checks the field it uses before using it.
     */
    public final TagDb tag;
    public final int variant;

    public LabelContent(TagDb tag, int variant) {
        this.variant = variant;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                V.r_2 composer = (V.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.P();
                } else {
                    String str = this.tag.name;
                    composer.U(2125327898);
                    // A null name is replaced by the string that a.a_2.X returns for the fixed
                    // resource id. The U(...) key around this lookup differs between the two text
                    // branches.
                    if (str == null) {
                        str = a.a_2.X(2131755342, composer);
                    }
                    composer.p(false);
                    e5_2.b(str, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return N4.A_2.a;
            case 1:
                V.r_2 composer2 = (V.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.y()) {
                    composer2.P();
                } else {
                    // round swatch in the tag's color
                    float size = 16;
                    h0.r_2 modifier = i5.G_2.v(androidx.compose.foundation.layout.c_2.l(h0.o_2.a, size), J.e_2.a);
                    // A non-null colour is read as its int value and converted by o0.D_2.c; null
                    // falls back to o0.q_2.j_2. Either result goes to
                    // androidx.compose.foundation.a_2.a with o0.D_2.a as the third argument.
                    Number color = this.tag.color;
                    B.o_2.a(androidx.compose.foundation.a_2.a(modifier, color != null ? o0.D_2.c(color.intValue()) : o0.q_2.j_2, o0.D_2.a), composer2, 0);
                }
                return N4.A_2.a;
            case 2:
                V.r_2 composer3 = (V.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.y()) {
                    composer3.P();
                } else {
                    // Variant 2 repeats variant 0 line for line apart from the U key, so any
                    // change to the label text must be made in both.
                    String str2 = this.tag.name;
                    composer3.U(955484604);
                    if (str2 == null) {
                        str2 = a.a_2.X(2131755342, composer3);
                    }
                    composer3.p(false);
                    e5_2.b(str2, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                }
                return N4.A_2.a;
            default:
                V.r_2 composer4 = (V.r_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.y()) {
                    composer4.P();
                } else {
                    // The same as variant 1, so edits to the swatch size or the colour fallback
                    // must be repeated here.
                    float size2 = 16;
                    h0.r_2 modifier2 = i5.G_2.v(androidx.compose.foundation.layout.c_2.l(h0.o_2.a, size2), J.e_2.a);
                    Number color2 = this.tag.color;
                    B.o_2.a(androidx.compose.foundation.a_2.a(modifier2, color2 != null ? o0.D_2.c(color2.intValue()) : o0.q_2.j_2, o0.D_2.a), composer4, 0);
                }
                return N4.A_2.a;
        }
    }
}
