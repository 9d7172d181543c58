/*
 * Each metadata line's dependency name locates a marker in the licenses text, and the single line
 * after that marker becomes the license text.
 */
package app.ui

import android.content.Context
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.InputStreamReader

/**
 * Reads the bundled third-party license resources and returns one entry per library, sorted by name.
 * Returns an empty list when the resources are missing.
 */
internal suspend fun LicenseLoader(context: Context): List<LicenseInfo> {
    val resources = context.resources
    val licenseMetadataId = resources.getIdentifier("third_party_license_metadata", "raw", context.packageName)
    val licensesId = resources.getIdentifier("third_party_licenses", "raw", context.packageName)
    // getIdentifier returns 0 for an unknown resource, so if either file is missing the result is
    // an empty list.
    if (licenseMetadataId == 0 || licensesId == 0) return emptyList()
    val licensesBytes = resources.openRawResource(licensesId).use { input ->
        ByteArrayOutputStream(maxOf(8192, input.available())).also { input.copyTo(it) }.toByteArray()
    }
    val metadataReader = BufferedReader(
        InputStreamReader(resources.openRawResource(licenseMetadataId)))
    val shownLicenses = mutableSetOf<String>()
    val result = mutableListOf<LicenseInfo>()
    metadataReader.use {
        val licensesText = String(licensesBytes, Charsets.UTF_8)
        for (line in it.lineSequence()) {
            // A line needs at least five tilde-separated fields; the limit keeps any further
            // tildes inside the fifth, the dependency name.
            val parts = line.split("~", limit = 5)
            if (parts.size < 5) continue
            val (_, rawLibraryUrl, libraryName, _, depName) = parts
            // each dependency is listed only once
            if (depName.isEmpty() || !shownLicenses.add(depName)) continue
            val position = licensesText.indexOf("includeUniqueLicenseKey(\"$depName\"")
            if (position < 0) continue
            // If no newline follows the marker, indexOf gives -1, start becomes 0 and the entry is
            // skipped.
            val start = licensesText.indexOf('\n', position) + 1
            if (start == 0) continue
            // The text runs to the next newline, or to the end of the file when none follows.
            val end = licensesText.indexOf('\n', start).takeIf { index -> index >= 0 } ?: licensesText.length
            result.add(LicenseInfo(libraryName, licensesText.substring(start, end)))
        }
    }
    return result.sortedWith(SortComparator(1))
}
