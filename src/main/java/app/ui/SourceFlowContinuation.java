/*
 * Continuation for StatisticsRepository.load: once resumed, it stores the delivered value, sets
 * the sign bit of label and calls load(0, this), returning its result.
 */
package app.ui;

import app.stats.StatisticsRepository;

public final class SourceFlowContinuation extends T4.c_2 {
    public StatisticsRepository owner;
    public int stateFlags;
    public Object result;
    public int label;
    public final StatisticsRepository flow;

    public SourceFlowContinuation(StatisticsRepository repository, T4.c_2 continuation) {
        super(continuation);
        flow = repository;
    }

    @Override
    public final Object invokeSuspend(Object loadResult) {
        result = loadResult;
        label |= Integer.MIN_VALUE;
        return flow.load(0, this);
    }
}
