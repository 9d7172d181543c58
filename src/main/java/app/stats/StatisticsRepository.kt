package app.stats

/** The compiled code's other name of the tooltip walkthrough. */
typealias StatisticsRepository = app.walkthrough.TooltipWalkthrough
