/*
 * Holds the two schema migration steps, plus helpers that fingerprint a Payload and format a
 * number for display.
 */
package app.backup

import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import kotlinx.serialization.json.Json

object Formats {
  val MIGRATION_7_8: SchemaMigration = SchemaMigration(7, 8, 0)
  val MIGRATION_8_9: SchemaMigration = SchemaMigration(8, 9, 1)


  /**
   * The hash covers the exact JSON text, so any change to Payload's field names, order or encoded
   * defaults changes it. The result is always 64 lowercase hex characters.
   */
  fun computeHash(payload: Payload): String {
      val digest = MessageDigest.getInstance("SHA-256")
      val json = Json { ignoreUnknownKeys = true }
      val serialized = json.encodeToString(Payload.serializer(), payload)
      val hashBytes = digest.digest(serialized.toByteArray(StandardCharsets.UTF_8))
      return hashBytes.joinToString("") { "%02x".format(it) }
  }


  /**
   * FIXED modes format the value unchanged. DIVIDE modes divide and then drop all decimals, so
   * 12345 with DIVIDE_100 becomes 123.45 and then "123". The default locale is used, so the
   * decimal separator may be a comma.
   */
  fun formatValue(value: Float, decimalPrecision: DecimalPrecision): String {
      val divided = when (decimalPrecision) {
          DecimalPrecision.FIXED_2 -> return "%.2f".format(value)
          DecimalPrecision.DIVIDE_10 -> value / 10
          DecimalPrecision.DIVIDE_100 -> value / 100
          DecimalPrecision.DIVIDE_1000 -> value / 1000
          DecimalPrecision.DIVIDE_10000 -> value / 10_000
          DecimalPrecision.DIVIDE_100000 -> value / 100_000
          DecimalPrecision.DIVIDE_1000000 -> value / 1_000_000
          DecimalPrecision.FIXED_1 -> return "%.1f".format(value)
          DecimalPrecision.FIXED_0 -> return "%.0f".format(value)
      }
      return "%.0f".format(divided)
  }
}
