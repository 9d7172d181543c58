/*
 * Orders TagStatistic values by ascending amount when key is 0, otherwise LicenseInfo values by
 * lowercased library name; items of another type make the casts throw.
 */
package app.ui

import app.backup.TagStatistic

internal class SortComparator(private val key: Int) :
    java.util.Comparator<Any> {
    override fun compare(o1: Any?, o2: Any?): Int {
        return when (key) {
            0 -> compareBy<TagStatistic> { it.amount }.compare(o1 as TagStatistic, o2 as TagStatistic)
            else -> compareBy<LicenseInfo> { it.libraryName.lowercase() }.compare(o1 as LicenseInfo, o2 as LicenseInfo)
        }
    }
}
