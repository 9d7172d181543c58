/*
 * Continuation for FlowCollector.emit: once resumed, it records the incoming value, marks label
 * with its top bit and re-enters emit with a null value and itself.
 */
package app.ui;

import app.constraints.FlowCollector;

public final class EmitFlowContinuation extends T4.c_2 {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public EmitFlowContinuation(FlowCollector collector, R4.c_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
