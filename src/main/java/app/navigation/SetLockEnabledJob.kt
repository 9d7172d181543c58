package app.navigation

class SetLockEnabledJob(val viewModel: LockViewModel, val enabled: Boolean) {
    suspend operator fun invoke() {
        // enabled is passed straight through as the lock-enabled flag; this must run inside a
        // coroutine.
        viewModel.settingsRepository.setLockEnabled(enabled)
    }
}
