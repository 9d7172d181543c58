/*
 * Draws one CardContent.show call as a two-argument function. It obtains a k_2 callback through
 * the r_2 argument, building a StateSetter over the held c0_2 only when no earlier object is
 * returned.
 */
package app.ui;

import V.c0_2;
import V.l_2;
import V.r_2;
import app.cards.CardContent;
import app.navigation.StateSetter;
import b5.k_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable implements Function2 {
   public final String text;
   public final long startColor;
   public final long endColor;
   public final Function0 onClick;
   public final c0_2 state;

   public ButtonComposable(final String text, final long startColor, final long endColor, final Function0 onClick, final c0_2 state) {
      this.text = text;
      this.startColor = startColor;
      this.endColor = endColor;
      this.onClick = onClick;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      r_2 composer = (r_2)composerArg;
      // The body runs unless the low two bits of changed equal 2 and y() returns true. For
      // example, changed = 6 gives 6 & 3 = 2, so with y() true only P() is called.
      if ((((Number)changed).intValue() & 3) != 2 || !composer.y()) {
         composer.U(-1571225490);
         Object remembered = composer.J();
         // A new StateSetter(state, 24) is built and passed to f0 only when J() returns l_2.a;
         // otherwise the object J() returned is reused as the k_2 callback.
         if (remembered == l_2.a) {
            remembered = new StateSetter(this.state, 24);
            composer.f0(remembered);
         }

         k_2 onValue = (k_2)remembered;
         composer.p(false);
         // The fixed 3072 is passed as the last argument, and the callback comes from the step
         // above rather than from a field.
         CardContent.show(this.text, this.startColor, this.endColor, onValue, this.onClick, composer, 3072);
      } else {
         composer.P();
      }

      return Unit.INSTANCE;
   }
}
