/*
 * Pairs a library's name with the full text of its license.
 */
package app.ui

data class LicenseInfo(val libraryName: String, val licenseText: String)
