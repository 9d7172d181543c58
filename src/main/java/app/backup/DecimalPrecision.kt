package app.backup

import app.ui.HasTitleRes
import de.cytedex.kyamt.R

/**
 * How amounts are shown and entered (Formats.formatValue); stored under the setting
 * `decimal_digits` by its name. The ordinals 0..5 are the divisors that EntrySaveAction scales
 * an entered amount by (×1e6 … ×10), then the fixed formats, which store the amount as entered.
 */
enum class DecimalPrecision(private val title: Int) : HasTitleRes {
    DIVIDE_1000000(R.string.precision_divide_1000000),
    DIVIDE_100000(R.string.precision_divide_100000),
    DIVIDE_10000(R.string.precision_divide_10000),
    DIVIDE_1000(R.string.precision_divide_1000),
    DIVIDE_100(R.string.precision_divide_100),
    DIVIDE_10(R.string.precision_divide_10),
    FIXED_0(R.string.precision_fixed_0),
    FIXED_1(R.string.precision_fixed_1),
    FIXED_2(R.string.precision_fixed_2);

    // The title of the settings dropdown entry (strings_settings.xml)
    override fun titleRes() = title
}
