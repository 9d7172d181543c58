package app.ui

// Data class for tour pages.
data class TourPage(val title: String, val description: String, val color: o0.q_2, val imageRes: Int?)
