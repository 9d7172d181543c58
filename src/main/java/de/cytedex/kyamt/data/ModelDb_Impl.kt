/*
 * Supplies the concrete Room database for ModelDb. It wires the tables trans, tags and stats into
 * invalidation tracking and clearing, and hands opening to ModelDbOpenDelegate. It lazily builds
 * one ReportRepository that every reportDao call reuses, and it registers no auto-migrations or
 * specs.
 */
package de.cytedex.kyamt.data

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.backup.ModelDbOpenDelegate
import app.backup.ReportRepository
import kotlin.reflect.KClass

public class ModelDb_Impl : ModelDb() {
  /**
   * lazy defers construction until the first reportDao call and then returns the same instance;
   * the default synchronized mode makes concurrent first calls share it.
   */
  private val _reportRepository: Lazy<ReportRepository> = lazy {
    ReportRepository(this)
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out
      AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val autoMigrations = mutableListOf<Migration>()
    return autoMigrations
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap = mutableMapOf<String, String>()
    val _viewTables = mutableMapOf<String, Set<String>>()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "trans", "tags", "stats")
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate = ModelDbOpenDelegate(this)
    return _openDelegate
  }

  public override fun clearAllTables() {
    // The false argument tells Room the tables have no foreign keys, so no constraint handling is
    // done while clearing them.
    super.performClear(false, "trans", "tags", "stats")
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecs = mutableSetOf<KClass<out AutoMigrationSpec>>()
    return _autoMigrationSpecs
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
    _typeConvertersMap.put(ReportRepository::class, emptyList())
    return _typeConvertersMap
  }

  public override fun reportDao(): ReportRepository = _reportRepository.value

  // The accessor that the open delegate (ModelDbOpenDelegate) uses for the protected tracker
  // start.
  internal fun initInvalidationTracker(connection: SQLiteConnection) =
      internalInitInvalidationTracker(connection)
}
