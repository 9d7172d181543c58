package app.navigation

class TourReloadJob(private val restart: Boolean, private val viewModel: LockViewModel) {

    /**
     * Restart uses loadFrom(0) on both walkthroughs, otherwise load(); the statistics walkthrough
     * always finishes before the home walkthrough starts.
     */
    suspend fun run() {
        val statisticsWalkthrough = viewModel.statisticsScreenTooltipsWalkthroughIndexFlow
        val homeWalkthrough = viewModel.homeScreenTooltipsWalkthroughIndexFlow
        if (!restart) {
            statisticsWalkthrough.load()
            homeWalkthrough.load()
        } else {
            statisticsWalkthrough.loadFrom(0)
            homeWalkthrough.loadFrom(0)
        }
    }
}
