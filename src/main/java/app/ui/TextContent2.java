/*
 * Captures the text, two colours and two callbacks of CardContent.textEntry and, when invoked with
 * a composer, forwards them with V.z_2.E(3073).
 */
package app.ui;

import components.CardContent;

public final class TextContent2 implements b5.n_2 {
    public final String text;
    public final long color;
    public final long backgroundColor;
    /**
     * Neither onTextChange nor onDismiss is invoked here, and text stays whatever the constructor
     * received.
     */
    public final b5.k_2 onTextChange;
    public final b5.a_2 onDismiss;

    public TextContent2(String text, long color, long backgroundColor, b5.k_2 onTextChange, b5.a_2 onDismiss, int i) {
        this.text = text;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.onTextChange = onTextChange;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        V.r_2 composer = (V.r_2) obj;
        ((Number) obj2).intValue();
        CardContent.textEntry(this.text, this.color, this.backgroundColor, this.onTextChange, this.onDismiss, composer, V.z_2.E(3073));
        return N4.A_2.a;
    }
}
