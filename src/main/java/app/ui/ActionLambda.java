/*
 * Packages one ProgressIndicatorContent.display call as a no-argument function. The constructor
 * captures a coroutine scope, a c0_2, a k4_2 and two strings, and invoke hands them to display and
 * returns Unit.
 */
package app.ui;

import S.k4_2;
import V.c0_2;
import app.progress.ProgressIndicatorContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ActionLambda implements Function0 {
   public final int variant;
   public final String label;
   public final String message;
   /**
    * Despite its name, this holds the CoroutineScope passed as the first argument to display.
    */
   public final CoroutineScope state;
   public final c0_2 mutableState;
   public final k4_2 callback;

   public ActionLambda(final String label, final String message, final CoroutineScope state, final c0_2 mutableState, final k4_2 callback, final int variant) {
      this.variant = variant;
      this.label = label;
      this.message = message;
      this.state = state;
      this.mutableState = mutableState;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      // Case 0, case 1 and the default make the same display call with the same arguments, so
      // variant never changes the outcome. Note that the argument order differs from the field
      // order: the scope comes first, then the c0_2 and the k4_2, with label and message last.
      switch (this.variant) {
         case 0:
            c0_2 firstState = this.mutableState;
            k4_2 firstHolder = this.callback;
            ProgressIndicatorContent.display(this.state, firstState, firstHolder, this.label, this.message);
            break;
         case 1:
            c0_2 secondState = this.mutableState;
            k4_2 secondHolder = this.callback;
            ProgressIndicatorContent.display(this.state, secondState, secondHolder, this.label, this.message);
            break;
         default:
            c0_2 defaultState = this.mutableState;
            k4_2 defaultHolder = this.callback;
            ProgressIndicatorContent.display(this.state, defaultState, defaultHolder, this.label, this.message);
      }

      return Unit.INSTANCE;
   }
}
