package app.navigation

class LoadJob(val viewModel: LockViewModel, val force: Boolean) {
    suspend operator fun invoke() {
        // force is passed straight through as the lock-enabled flag; this must run inside a
        // coroutine.
        viewModel.settingsRepository.setLockEnabled(force)
    }
}
