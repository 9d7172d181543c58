/*
 * Keeps the app's lock state and the settings the screens read. Settings flows become StateFlows
 * started eagerly in viewModelScope, so each holds a default until the store's first value
 * arrives. isLocked derives from the lock setting, the stored PIN hash and isUnlocked; init starts
 * a data load and unlocks at once when no lock is required on the first read. The companion hashes
 * and checks PINs.
 */
package app.navigation

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.backup.ModelRepository
import app.backup.SettingsStore
import app.backup.dataStore
import app.backup.DecimalPrecision
import app.ui.StatsMenuTag
import app.ui.TourSteps
import app.ui.TransactionUiTag
import app.ui.exportBackupTo
import app.ui.importBackupFrom
import app.walkthrough.TooltipWalkthrough
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LockViewModel(
    val repository: ModelRepository,
    val settingsRepository: SettingsStore
) : ViewModel() {

    // True once the PIN (or a fingerprint) was accepted in this session
    val isUnlocked = MutableStateFlow(false)

    /**
     * Null until the store's first value arrives, and verifyPin reads it, so a PIN checked before
     * then never matches.
     */
    val pinHash = settingsRepository.pinHash.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val lockEnabled = settingsRepository.lockEnabled.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // Walkthrough index keys are "<TagClass>_<SANITIZED_NAME>_WALKTHROUGH_IDX"
    val homeScreenTooltipsWalkthroughIndexFlow = TooltipWalkthrough(
        TourSteps.homeScreenTooltips,
        settingsRepository.context.dataStore,
        intPreferencesKey(
            "${TransactionUiTag::class.simpleName}_${
                "HOME_SCREEN_TOOLTIPS".uppercase().replace(Regex("[^A-Z0-9_]"), "_")
            }_WALKTHROUGH_IDX"
        ),
        viewModelScope
    )

    /**
     * Example key: "StatsMenuTag" + "_" + "STATISTICS_SCREEN_TOOLTIPS" (left as is by the regex) +
     * "_WALKTHROUGH_IDX"; renaming the tag class changes the key and so loses the saved step.
     */
    val statisticsScreenTooltipsWalkthroughIndexFlow = TooltipWalkthrough(
        TourSteps.statisticsScreenTooltips,
        settingsRepository.context.dataStore,
        intPreferencesKey(
            "${StatsMenuTag::class.simpleName}_${
                "STATISTICS_SCREEN_TOOLTIPS".uppercase().replace(Regex("[^A-Z0-9_]"), "_")
            }_WALKTHROUGH_IDX"
        ),
        viewModelScope
    )

    var currentStep = 1

    // The highest transaction uid (1 when there is none); SummaryLoader keeps it current
    var lastTransactionUid = 1

    val selectedStatId = settingsRepository.selectedStatId.stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    val uiState = MutableStateFlow(LockUiState())
    val uiStateFlow: StateFlow<LockUiState> = uiState.asStateFlow()

    // The lock is on and a PIN is set
    private val lockRequired = combine(settingsRepository.pinHash, settingsRepository.lockEnabled) { hash, on -> on && hash != null }

    // Locked while the lock is required but the PIN not yet entered; locked until the settings
    // have been read
    val isLocked: StateFlow<Boolean> = combine(lockRequired, isUnlocked) { required, unlocked ->
        required && !unlocked
    }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * The list order fixes the index each value is cast from, so the list, the casts and
     * SettingsState's parameters must change together. Until all seven flows have emitted, the
     * initial value holds; showTooltip is never set here, so it is false there and true, its
     * default, from the first emission on.
     */
    val settingsState = combine(
        listOf(
            settingsRepository.selectedStatId,
            settingsRepository.isCalendarCondensed,
            settingsRepository.isThemeDefault,
            settingsRepository.isThemeDark,
            settingsRepository.decimalPrecision,
            settingsRepository.backupsDirectory,
            settingsRepository.showQuickTour
        )
    ) { values ->
        SettingsState(
            values[0] as Int, values[1] as Boolean, values[2] as Boolean, values[3] as Boolean,
            values[4] as DecimalPrecision, values[5] as Uri?, values[6] as Boolean
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        SettingsState(showQuickTour = false, showTooltip = false)
    )

    private val loadMutex = Mutex()

    init {
        loadData()
        // Only a start with the lock on asks for the PIN; a PIN set later leaves this session open
        viewModelScope.launch {
            // first() waits until both pinHash and lockEnabled have emitted, and only then
            // decides.
            if (!lockRequired.first()) unlock()
        }
    }

    /**
     * Each call starts a new coroutine on Dispatchers.IO; calls made while a load runs wait on the
     * mutex and then load again in turn.
     */
    fun loadData() {
        viewModelScope.launch(Dispatchers.IO) {
            // One load at a time, so an older read never replaces a newer one
            loadMutex.withLock { DataLoader(this@LockViewModel).load() }
        }
    }

    // Backup (settings screen): raised when an export or import failed / succeeded
    val backupFailed = mutableStateOf(false)
    val backupDone = mutableStateOf(false)

    /**
     * The flags are cleared first so an earlier outcome does not linger. The exporter gets a copy
     * of uiState's value in a new holder, so its writes never reach uiState; the flags go in as
     * failed, done, while importBackup passes done, failed.
     */
    fun exportBackup(context: Context, directory: Uri) {
        backupFailed.value = false
        backupDone.value = false
        viewModelScope.launch { exportBackupTo(directory, context, mutableStateOf(uiState.value), backupFailed, backupDone) }
    }

    fun importBackup(context: Context, file: Uri) {
        backupFailed.value = false
        backupDone.value = false
        viewModelScope.launch { importBackupFrom(context, file, this@LockViewModel, backupDone, backupFailed) }
    }

    // The About screen starts the mailto: intent itself; nothing more to do here
    fun onEmail() {}

    fun unlock() {
        isUnlocked.value = true
    }

    fun verifyPin(pin: String) {
        if (pinMatches(pin, pinHash.value)) isUnlocked.value = true
        viewModelScope.launch {
        }
    }

    /**
     * Only writes the setting; isUnlocked stays true, so turning the lock on does not lock the
     * current session.
     */
    fun setLockEnabled(enabled: Boolean) {
        viewModelScope.launch {
            settingsRepository.setLockEnabled(enabled)
        }
    }

    companion object {
        // Stored as "<salt>:<hash>", both hex: PBKDF2 over the PIN with a random salt per PIN
        fun hashPin(pin: String): String {
            val salt = ByteArray(16).also { SecureRandom().nextBytes(it) }
            // The 256-bit PBKDF2 output gives 64 hex characters, so a stored value is 32 + 1 + 64
            // = 97 characters.
            return hex(salt) + ":" + hex(pbkdf2(pin, salt))
        }

        /** Whether [pin] is the one behind [stored]; a hash stored before salting is an MD5 one. */
        fun pinMatches(pin: String, stored: String?): Boolean {
            if (stored == null) return false
            val parts = stored.split(":")
            // Any value not split into exactly two parts, including one with two colons, goes to
            // the unsalted branch and is compared with plain string equality.
            if (parts.size != 2) return hex(MessageDigest.getInstance("MD5").digest((pin + "YourSecretSalt123").toByteArray())) == stored
            val salt = parts[0].chunked(2).map { it.toInt(16).toByte() }.toByteArray()
            // Compared as lowercase hex text, matching what hex writes; MessageDigest.isEqual
            // checks the whole arrays rather than stopping at the first difference.
            return MessageDigest.isEqual(hex(pbkdf2(pin, salt)).toByteArray(), parts[1].toByteArray())
        }

        /**
         * Changing the algorithm, the 100_000 iterations or the 256-bit length makes every stored
         * salted hash stop matching.
         */
        private fun pbkdf2(pin: String, salt: ByteArray): ByteArray =
            SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                .generateSecret(PBEKeySpec(pin.toCharArray(), salt, 100_000, 256)).encoded

        /**
         * Formatting a negative Byte with %02x gives its unsigned value, so -1 becomes "ff" and
         * every byte yields exactly two digits.
         */
        private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }
    }

}
