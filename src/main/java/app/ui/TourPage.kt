package app.ui

// Data class for tour pages.
data class TourPage(val title: String, val description: String, val color: androidx.compose.ui.graphics.Color, val imageRes: Int?)
