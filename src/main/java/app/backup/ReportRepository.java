package app.backup;

import androidx.room.RoomDatabase;
import app.ui.ChartGrouping;
import app.ui.StatsType;

public final class ReportRepository {
    public final RoomDatabase db;
    // Named unlike their SQL: expensesDao inserts tags, categoriesDao transactions, tagsDao stats;
    // dailyAmountQuery deletes a tag, groupedByTagQuery a transaction, groupedByExpenseQuery a stat.
    public final EntityInsertAdapter categoriesDao;
    public final EntityDeleteAdapter dailyAmountQuery;
    public final EntityInsertAdapter expensesDao;
    public final EntityDeleteAdapter groupedByExpenseQuery;
    public final EntityDeleteAdapter groupedByTagQuery;
    public final EntityInsertAdapter tagsDao;

    public ReportRepository(RoomDatabase database) {
        this.db = database;
        this.expensesDao = new EntityInsertAdapter();
        // These adapters get this before the remaining fields are assigned, so they must not read
        // them while being constructed.
        this.categoriesDao = new EntityInsertAdapter(this, 1);
        this.tagsDao = new EntityInsertAdapter(this, 2);
        this.dailyAmountQuery = new EntityDeleteAdapter(0);
        this.groupedByTagQuery = new EntityDeleteAdapter(1);
        this.groupedByExpenseQuery = new EntityDeleteAdapter(2);
    }

    /**
     * Exact, case-sensitive match on the stored text. Null throws NullPointerException, and
     * unknown text throws IllegalArgumentException naming the value. A new StatsType needs its own
     * case here.
     */
    public static StatsType toChartType(String name) {
        switch (name) {
            case "BARS_GROUPED_BY_EXPENSE":
                return StatsType.BARS_GROUPED_BY_EXPENSE;
            case "BARS_GROUPED_BY_TAG":
                return StatsType.BARS_GROUPED_BY_TAG;
            case "LINE_CHART_DAILY_AMOUNT":
                return StatsType.LINE_CHART_DAILY_AMOUNT;
            case "PIE_CHART_GROUPED_BY_EXPENSE":
                return StatsType.PIE_CHART_GROUPED_BY_EXPENSE;
            case "PIE_CHART_GROUPED_BY_TAG":
                return StatsType.PIE_CHART_GROUPED_BY_TAG;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(name));
        }
    }

    /**
     * Same rules as toChartType for the six ChartGrouping names; for example, "current_month" is
     * rejected.
     */
    public static ChartGrouping toPeriod(String name) {
        switch (name) {
            case "ALL_THE_TIME":
                return ChartGrouping.ALL_THE_TIME;
            case "CURRENT_MONTH":
                return ChartGrouping.CURRENT_MONTH;
            case "CURRENT_WEEK":
                return ChartGrouping.CURRENT_WEEK;
            case "CURRENT_YEAR":
                return ChartGrouping.CURRENT_YEAR;
            case "PREVIOUS_MONTH":
                return ChartGrouping.PREVIOUS_MONTH;
            case "PREVIOUS_WEEK":
                return ChartGrouping.PREVIOUS_WEEK;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(name));
        }
    }
}
