package app.ui

import D.F_2

/**
 * Runs [F_2.j] on [googleProducts] for [selectedIndex].
 *
 * Preconditions:
 * - [selectedIndex] must be non-negative; negative values are ignored.
 *
 * @param selectedIndex Index of the product represented by this card.
 */
suspend fun loadProduct(selectedIndex: Int, googleProducts: F_2) {
    // Index 0 passes; any negative index returns without calling F_2.j.
    if (selectedIndex < 0) return
    F_2.j(googleProducts, selectedIndex)
}
