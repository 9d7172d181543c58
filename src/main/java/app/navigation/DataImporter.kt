package app.navigation

import app.backup.Payload

internal class DataImporter(
    private val viewModel: LockViewModel,
    private val backup: Payload
) {
    /**
     * Imports categories, transactions, and budget periods from a backup payload.
     */
    suspend fun import() {
        val backupRepository = viewModel.backupRepository
        
        // Clear database
        backupRepository.run {
            // All three tables are emptied first, so the import replaces the data instead of
            // merging.
            deleteAllTransactions()
            deleteAllTags()
            deleteAllStats()
        }

        // A null list in the payload leaves that table empty.
        backup.transactions?.forEach { backupRepository.insertTransaction(it) }
        backup.tags?.forEach { backupRepository.insertTag(it) }
        backup.stats?.forEach { backupRepository.insertStat(it) }

        // Reload all data from the database.
        viewModel.refreshData()
    }
}
