package app.backup;

import app.ui.ChartType;
import app.ui.IntervalPreset;
import kotlinx.serialization.KSerializer;

public final class ReportConfigCompanion {
    public static StatsDb defaultReportConfig() {
        // Default: id 0, "No name", bars grouped by tag, all the time, no tags or filters, false.
        return new StatsDb(0, "No name", ChartType.BARS_GROUPED_BY_TAG, IntervalPreset.ALL_THE_TIME, null, null, null, false);
    }

    public final KSerializer serializer() {
        return StatsDbSerializer.INSTANCE;
    }
}
