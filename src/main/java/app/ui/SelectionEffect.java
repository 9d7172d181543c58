/*
 * Coroutine body that copies the captured selected flag into the c0_2 through setValue and
 * completes with Unit. It never suspends, so it finishes within the first invokeSuspend call.
 */
package app.ui;

import V.c0_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SelectionEffect extends SuspendLambda implements Function2 {
   public final boolean selected;
   public final c0_2 selectedState;

   public SelectionEffect(final boolean selected, final c0_2 selectedState, final Continuation completion) {
      super(2, completion);
      this.selected = selected;
      this.selectedState = selectedState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Builds a fresh instance carrying the same captured flag and state with the new completion,
      // so each run has its own lambda object.
      return new SelectionEffect(this.selected, this.selectedState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // The scope argument is only cast, never used by the body; invokeSuspend is started with
      // Unit as the initial result.
      return ((SelectionEffect)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown before the state is touched, so setValue is skipped in that
      // case.
      ResultKt.throwOnFailure(result);
      // The primitive is boxed so setValue receives a Boolean object.
      Boolean value = this.selected;
      this.selectedState.setValue(value);
      return Unit.INSTANCE;
   }
}
