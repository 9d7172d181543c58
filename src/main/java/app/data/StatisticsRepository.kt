package app.data

/** Another name of the tooltip walkthrough. */
typealias StatisticsRepository = app.walkthrough.TooltipWalkthrough
