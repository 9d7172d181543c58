/*
 * Turns an array of flows into one flow. Its collect hands the work to CombineHelper.combine,
 * passing a supplier over the same array and an emitter, both chosen by index. If combine returns
 * the suspension marker, collect passes it back unchanged so the caller suspends. Any other result
 * is replaced by UnitValue.instance to signal that collection is finished.
 */
package app.constraints;

import continuations.Resumable;
import coroutines.CoroutineSuspend;
import flowinternal.CombineHelper;
import flows.DataCollector;
import flows.DataFlow;
import units.UnitValue;

public final class CombinedFlow implements DataFlow {

    public final int index;
    public final DataFlow[] flows;

    public CombinedFlow(DataFlow[] flows, int index) {
        this.index = index;
        this.flows = flows;
    }

    @Override
    public final Object collect(DataCollector collector, Resumable continuation) {
        Object coroutine_suspended;
        // Only index 0 takes the first branch. Every other value, including negative ones, falls
        // to default and builds the supplier and emitter with variant 1.
        switch (index) {
            case 0: {
                coroutine_suspended = CombineHelper.combine(
                        continuation,
                        new FlowArraySupplier(this.flows, 0),
                        new FlowEmitter(3, null, 0),
                        collector,
                        this.flows
                );
                // Comparing by reference to the shared marker tells a real suspension apart from
                // any finished result.
                if (coroutine_suspended != CoroutineSuspend.COROUTINE_SUSPENDED) {
                    coroutine_suspended = UnitValue.instance;
                }
                return coroutine_suspended;
            }
            default: {
                coroutine_suspended = CombineHelper.combine(
                        continuation,
                        new FlowArraySupplier(this.flows, 1),
                        new FlowEmitter(3, null, 1),
                        collector,
                        this.flows
                );
                if (coroutine_suspended != CoroutineSuspend.COROUTINE_SUSPENDED) {
                    coroutine_suspended = UnitValue.instance;
                }
                return coroutine_suspended;
            }
        }
    }
}
