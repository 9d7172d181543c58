/*
 * Builds a StatsDb from the stored id plus the current values of seven state holders, passes it to
 * onSubmit, then calls onDismiss. Each state is cast at invoke time. The holders must therefore
 * contain a String, StatsType, ChartGrouping, List, two Booleans and a non-null Boolean for the
 * total.
 */
package app.ui;

import app.backup.StatsDb;
import java.util.List;

public final class SubmitAction implements b5.a_2 {

    public final int id;
    public final b5.k_2 onSubmit;

    public final b5.a_2 onDismiss;
    public final V.c0_2 nameState;

    public final V.c0_2 typeState;

    public final V.c0_2 groupingState;

    public final V.c0_2 tagIdsState;
    public final V.c0_2 expenseState;
    public final V.c0_2 closedState;

    public final V.c0_2 totalState;

    public SubmitAction(int id, b5.k_2 onSubmit, b5.a_2 onDismiss, V.c0_2 nameState, V.c0_2 typeState, V.c0_2 groupingState, V.c0_2 tagIdsState, V.c0_2 expenseState, V.c0_2 closedState, V.c0_2 totalState) {
        this.id = id;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.nameState = nameState;
        this.typeState = typeState;
        this.groupingState = groupingState;
        this.tagIdsState = tagIdsState;
        this.expenseState = expenseState;
        this.closedState = closedState;
        this.totalState = totalState;
    }

    @Override
    public final Object invoke() {
        StatsDb.Companion.getClass();
        // totalState is unboxed with booleanValue(), so a null there throws. Expense and closed
        // are passed as Boolean objects and may be null. The tag id list goes through O4.n_2.X0
        // before use.
        this.onSubmit.invoke(new StatsDb(this.id, (String) this.nameState.getValue(), (StatsType) this.typeState.getValue(), (ChartGrouping) this.groupingState.getValue(), O4.n_2.X0((List) this.tagIdsState.getValue()), (Boolean) this.expenseState.getValue(), (Boolean) this.closedState.getValue(), ((Boolean) this.totalState.getValue()).booleanValue()));
        // onDismiss runs only after onSubmit returns; if onSubmit throws, onDismiss is never
        // reached.
        this.onDismiss.invoke();
        return N4.A_2.a;
    }
}
