/*
 * Lets an option supply the string resource id of its displayed title.
 */
package app.ui

/** An enum option whose title is a string resource (DropdownMenuBoxContent, OptionPicker). */
interface HasTitleRes {
    fun titleRes(): Int
}
