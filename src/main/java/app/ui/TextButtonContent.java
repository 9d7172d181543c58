/*
 * Captures the arguments of CardContent.textButton. When invoked with a composer, it forwards the
 * text, click action, width, height, both colours and the content slot, and passes changed through
 * V.z_2.E with its lowest bit set.
 */
package app.ui;

import components.CardContent;

public final class TextButtonContent implements b5.n_2 {
    public final String text;
    public final b5.a_2 onClick;
    public final float width;
    public final float height;
    public final long containerColor;
    public final long contentColor;
    public final d0.e_2 content;
    /**
     * Forwarded as changed | 1, so 0 becomes 1 and an odd value stays unchanged.
     */
    public final int changed;

    public TextButtonContent(String text, b5.a_2 onClick, float width, float height, long containerColor, long contentColor, d0.e_2 content, int changed) {
        this.text = text;
        this.onClick = onClick;
        this.width = width;
        this.height = height;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String text = this.text;
        // Not invoked here; textButton receives it unchanged.
        b5.a_2 onClick = this.onClick;
        float width = this.width;
        float height = this.height;
        long containerColor = this.containerColor;
        long contentColor = this.contentColor;
        d0.e_2 content = this.content;
        // A first argument that is not a composer makes this cast throw ClassCastException.
        V.r_2 composer = (V.r_2) obj;
        ((Number) obj2).intValue();
        CardContent.textButton(text, onClick, width, height, containerColor, contentColor, content, composer, V.z_2.E(this.changed | 1));
        return N4.A_2.a;
    }
}
