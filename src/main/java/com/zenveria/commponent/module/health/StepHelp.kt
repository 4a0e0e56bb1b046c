package com.zenveria.commponent.module.health

import com.zenveria.commponent.module.data.HealthData

/**
 * Totals of step records (type 10000): each record's value is its steps, with "kcal" and
 * "distance" (km) among its further values.
 */
object StepHelp {
    /** Steps, kcal and km summed over the records. */
    fun getStepAllData(list: List<HealthData>): Triple<Int, Int, Float> {
        var step = 0.0
        var kcal = 0.0
        var distance = 0.0
        for (data in list) {
            step += data.valueF
            kcal += data.getOtherValueDouble("kcal")
            distance += data.getOtherValueDouble("distance")
        }
        return Triple(step.toInt(), kcal.toInt(), distance.toFloat())
    }
}
