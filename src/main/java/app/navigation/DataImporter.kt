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
        val repository = viewModel.repository
        
        // Clear database
        repository.run {
            // All three tables are emptied first, so the import replaces the data instead of
            // merging.
            deleteAllTransactions()
            deleteAllTags()
            deleteAllStats()
        }

        // A null list in the payload leaves that table empty.
        backup.transactions?.forEach { repository.insertTransaction(it) }
        backup.tags?.forEach { repository.insertTag(it) }
        backup.stats?.forEach { repository.insertStat(it) }

        // Reload all data from the database.
        viewModel.loadData()
    }
}
