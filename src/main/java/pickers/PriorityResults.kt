package pickers

import appmodel.ResultCriticalityData
import appmodel.ResultInfluenceData

/** The criticality picker's result (CriticalityFragment posts it on the shared view model). */
typealias CriticalityResult = ResultCriticalityData

/** The influence picker's result (InfluenceFragment posts it on the shared view model). */
typealias InfluenceResult = ResultInfluenceData
