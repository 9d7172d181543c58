package app.backup

/**
 * The migrations that the database binding adds, under the names DependencyProvider uses:
 * 7→8 creates `stats`, 8→9 adds `stats.isNegative` (Formats.MIGRATION_7_8 / MIGRATION_8_9).
 */
object DbMigrations {
    val first = Formats.MIGRATION_7_8
    val second = Formats.MIGRATION_8_9
}
