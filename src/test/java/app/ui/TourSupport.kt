/*
 * Runs blocking, so the view model's tour state is set before the caller's next step.
 */
package app.ui

import app.navigation.LockViewModel
import app.navigation.SetShowQuickTourJob
import kotlinx.coroutines.runBlocking

/**
 * A first start shows the quick tour and then the guided tour. Tests of other screens call this
 * first: the quick tour's setting goes off and both walkthroughs end, as after a user finished them.
 */
fun finishTours(vm: LockViewModel) = runBlocking {
    SetShowQuickTourJob(vm, false).update()
    // Going to the page equal to the step count, one past the last index, ends each walkthrough.
    vm.homeScreenTooltipsWalkthroughIndexFlow.goToPage(TourSteps.homeScreenTooltips.size)
    vm.statisticsScreenTooltipsWalkthroughIndexFlow.goToPage(TourSteps.statisticsScreenTooltips.size)
}
