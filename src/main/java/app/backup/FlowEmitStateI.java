/*
 * Keeps the resume point for a suspended FlowEmitter.emit call, and re-enters emit with itself
 * when the coroutine machinery resumes it.
 */
package app.backup;

import flow.FlowEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for a suspended FlowEmitter.emit call.
public final class FlowEmitStateI extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final FlowEmitter emitter;

    public FlowEmitStateI(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        emitter = flowEmitter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Sets the sign bit of label, the Kotlin coroutine marker that tells emit this object is
        // being resumed rather than passed in fresh.
        this.label |= Integer.MIN_VALUE;
        return emitter.emit((Object) null, (Continuation) this);
    }
}
