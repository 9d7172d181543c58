/*
 * Wraps a source flow so that collecting it sends every upstream value through a FlowEmitter
 * tagged with a variant number derived from index. SettingsStore builds nine of these over the
 * same DataStore data flow with indexes 0 to 8, so the index alone decides what each settings
 * field yields. Each collect call makes a new FlowEmitter around the caller's collector, hands it
 * to the source, and then turns the source's return value into either the suspension marker or
 * Unit.
 */
package app.backup;

import flow.FlowEmitter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
    /**
     * Picks the emitter variant: 0 through 8 become 1 through 9, and any other value, negatives
     * included, becomes 10.
     */
    public final int index;
    /**
     * Upstream flow, collected anew on every collect call; this wrapper keeps no state between
     * collections.
     */
    public final Flow source;

    public IndexedFlow(Flow flow, int index) {
        this.index = index;
        this.source = flow;
    }

    // Collects the source through a FlowEmitter whose variant is picked by index.
    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Example: index 3 lands in case 3 and builds FlowEmitter(collector, 4); index 12 or -1
        // falls to default and builds FlowEmitter(collector, 10).
        switch (this.index) {
            case 0: {
                Object result = this.source.collect(new FlowEmitter(collector, 1), continuation);
                // A COROUTINE_SUSPENDED result must be passed up unchanged so the caller suspends
                // as well; returning Unit in that case would tell the caller that collection had
                // already finished.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                } else {
                    return result;
                }
            }
            case 1: {
                Object result = this.source.collect(new FlowEmitter(collector, 2), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                } else {
                    return result;
                }
            }
            case 2: {
                Object result = this.source.collect(new FlowEmitter(collector, 3), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                } else {
                    return result;
                }
            }
            case 3: {
                Object result = this.source.collect(new FlowEmitter(collector, 4), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                } else {
                    return result;
                }
            }
            case 4: {
                Object result = this.source.collect(new FlowEmitter(collector, 5), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                } else {
                    return result;
                }
            }
            case 5: {
                Object result = this.source.collect(new FlowEmitter(collector, 6), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                } else {
                    return result;
                }
            }
            case 6: {
                Object result = this.source.collect(new FlowEmitter(collector, 7), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                } else {
                    return result;
                }
            }
            case 7: {
                Object result = this.source.collect(new FlowEmitter(collector, 8), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                } else {
                    return result;
                }
            }
            case 8: {
                Object result = this.source.collect(new FlowEmitter(collector, 9), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                } else {
                    return result;
                }
            }
            // Catches every index outside 0 to 8, so an out-of-range index still collects instead
            // of throwing.
            default: {
                Object result = this.source.collect(new FlowEmitter(collector, 10), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                } else {
                    return result;
                }
            }
        }
    }
}
