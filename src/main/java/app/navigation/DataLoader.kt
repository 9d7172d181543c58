package app.navigation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads categories, transactions and periods and rebuilds the summary state.
 */
internal class DataLoader(private val viewModel: LockViewModel) {
    /**
     * Reads raw database rows and builds the summary from them on the main dispatcher.
     */
    suspend fun load() {
        // Repository reads run on the caller's dispatcher.
        val repository = viewModel.repository
        val categories = repository.getAllCategories()
        val transactions = repository.getAllTransactions()
        val periods = repository.getAllPeriods()
        // SummaryLoader writes view-model state, so it runs on the main dispatcher.
        withContext(Dispatchers.Main) {
            SummaryLoader(periods = periods, viewModel = viewModel, categories = categories, transactions = transactions).load()
        }
    }
}
