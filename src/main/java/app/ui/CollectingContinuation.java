/*
 * When resumed, this continuation stores the incoming result, sets the sign bit of label and calls
 * collector.emit again with a null value and itself.
 */
package app.ui;

import B1.t_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectingContinuation extends ContinuationImpl {
   public final t_2 collector;
   public Object result;
   public int label;

   public CollectingContinuation(final t_2 collector, final Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the top bit is set; the lower bits of label are kept as they were.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit((Object)null, this);
   }
}
