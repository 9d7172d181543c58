package app.navigation

class StartupSyncJob(private val enabled: Boolean, private val viewModel: LockViewModel) {

    /**
     * Enabled uses loadFrom(0) on both repositories, otherwise load(); statistics always finish
     * before transactions start.
     */
    suspend fun run() {
        val statisticsRepository = viewModel.statisticsRepository
        val transactionsRepository = viewModel.transactionsRepository
        if (!enabled) {
            statisticsRepository.load()
            transactionsRepository.load()
        } else {
            statisticsRepository.loadFrom(0)
            transactionsRepository.loadFrom(0)
        }
    }
}
