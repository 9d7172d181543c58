/*
 * Suspend lambda that writes a fixed index into the store entry named by the repository's key.
 * create copies the repository and index into a new instance and attaches the collector argument
 * to it. invoke builds that instance, runs its body once with Unit and returns Unit.
 */
package app.ui;

import app.data.StatisticsRepository;
import N4.ResultKt;
import N4.Unit;
import R4.Continuation;
import T4.SuspendLambda;
import b5.Function2;

public final class FlowCollectorAction extends SuspendLambda implements Function2 {
    public Object collector;
    public final StatisticsRepository state;
    public final int index;

    public FlowCollectorAction(StatisticsRepository state, int index, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.index = index;
    }

    @Override
    public final Continuation create(Object collector, Continuation continuation) {
        FlowCollectorAction action = new FlowCollectorAction(state, index, continuation);
        action.collector = collector;
        return action;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // A new instance per call gives each collector its own object instead of changing this
        // instance's collector field.
        FlowCollectorAction action = (FlowCollectorAction) create((E1.b_2) o, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // If the resumed value holds a failure, it is rethrown before any write happens.
        ResultKt.throwOnFailure(o);
        // Stores the index under the repository's preference key
        ((E1.b_2) collector).d((E1.g) state.key, new Integer(index));
        return Unit.INSTANCE;
    }
}
