/*
 * Holds a Room database together with insert and delete adapters kept in fields named for tags,
 * transactions and stats, and turns stored enum text back into ChartType and IntervalPreset
 * values. The constructor builds each adapter once. Tag insert uses the no-argument constructor,
 * transaction and stat insert receive this repository plus 1 or 2, and the three delete adapters
 * differ only by the number 0, 1 or 2. The two static converters need no instance and do not touch
 * the database.
 */
package app.backup;

import androidx.room.RoomDatabase;
import app.ui.ChartType;
import app.ui.IntervalPreset;

public final class ReportRepository {
    public final RoomDatabase db;
    public final EntityInsertAdapter transactionInsertAdapter;
    public final EntityDeleteAdapter tagDeleteAdapter;
    public final EntityInsertAdapter tagInsertAdapter;
    public final EntityDeleteAdapter statDeleteAdapter;
    public final EntityDeleteAdapter transactionDeleteAdapter;
    public final EntityInsertAdapter statInsertAdapter;

    public ReportRepository(RoomDatabase database) {
        // Assigned before the adapters that receive this are built, so db is already set if they
        // read it during construction.
        this.db = database;
        this.tagInsertAdapter = new EntityInsertAdapter();
        this.transactionInsertAdapter = new EntityInsertAdapter(this, 1);
        this.statInsertAdapter = new EntityInsertAdapter(this, 2);
        // Delete adapters are told apart only by this number; the field names pair 0 with tags, 1
        // with transactions and 2 with stats, so the numbers and fields must stay matched.
        this.tagDeleteAdapter = new EntityDeleteAdapter(0);
        this.transactionDeleteAdapter = new EntityDeleteAdapter(1);
        this.statDeleteAdapter = new EntityDeleteAdapter(2);
    }

    /**
     * Exact, case-sensitive match on the stored text. Null throws NullPointerException, and
     * unknown text throws IllegalArgumentException naming the value. A new ChartType needs its own
     * case here.
     */
    public static ChartType toChartType(String name) {
        switch (name) {
            case "BARS_GROUPED_BY_EXPENSE":
                return ChartType.BARS_GROUPED_BY_EXPENSE;
            case "BARS_GROUPED_BY_TAG":
                return ChartType.BARS_GROUPED_BY_TAG;
            case "LINE_CHART_DAILY_AMOUNT":
                return ChartType.LINE_CHART_DAILY_AMOUNT;
            case "PIE_CHART_GROUPED_BY_EXPENSE":
                return ChartType.PIE_CHART_GROUPED_BY_EXPENSE;
            case "PIE_CHART_GROUPED_BY_TAG":
                return ChartType.PIE_CHART_GROUPED_BY_TAG;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(name));
        }
    }

    /**
     * Same rules as toChartType for the six IntervalPreset names; for example, "current_month" is
     * rejected.
     */
    public static IntervalPreset toPeriod(String name) {
        switch (name) {
            case "ALL_THE_TIME":
                return IntervalPreset.ALL_THE_TIME;
            case "CURRENT_MONTH":
                return IntervalPreset.CURRENT_MONTH;
            case "CURRENT_WEEK":
                return IntervalPreset.CURRENT_WEEK;
            case "CURRENT_YEAR":
                return IntervalPreset.CURRENT_YEAR;
            case "PREVIOUS_MONTH":
                return IntervalPreset.PREVIOUS_MONTH;
            case "PREVIOUS_WEEK":
                return IntervalPreset.PREVIOUS_WEEK;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(name));
        }
    }
}
