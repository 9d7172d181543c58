/*
 * Wraps another Function0 so that invoking this object runs the wrapped action exactly once and
 * then returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper implements Function0 {
   public final int variant;
   public final Function0 action;

   public ActionWrapper(final int variant, final Function0 action) {
      this.variant = variant;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      // Cases 0 through 10 and the default each make the same single call, so variant only tells
      // instances apart and never changes behaviour. A null action is accepted by the constructor
      // and only fails here, with a NullPointerException at call time.
      switch (this.variant) {
         case 0:
            this.action.invoke();
            break;
         case 1:
            this.action.invoke();
            break;
         case 2:
            this.action.invoke();
            break;
         case 3:
            this.action.invoke();
            break;
         case 4:
            this.action.invoke();
            break;
         case 5:
            this.action.invoke();
            break;
         case 6:
            this.action.invoke();
            break;
         case 7:
            this.action.invoke();
            break;
         case 8:
            this.action.invoke();
            break;
         case 9:
            this.action.invoke();
            break;
         case 10:
            this.action.invoke();
            break;
         default:
            this.action.invoke();
      }

      return Unit.INSTANCE;
   }
}
