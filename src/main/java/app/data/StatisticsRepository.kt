package app.data

/** The compiled code's name of the tooltip walkthrough. */
typealias StatisticsRepository = app.walkthrough.TooltipWalkthrough
