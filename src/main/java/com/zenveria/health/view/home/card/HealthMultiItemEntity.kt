package com.zenveria.health.view.home.card

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zenveria.commponent.module.data.HealthData

/**
 * One home card: its card type (dataType, HomeCardModel types, -1 the edit card), the layout it
 * uses (type, the adapter's view type) and the records it draws.
 */
class HealthMultiItemEntity @JvmOverloads constructor(
    val dataType: Int,
    val type: Int,
    val entity: MutableList<HealthData> = mutableListOf()
) : MultiItemEntity {
    override val itemType: Int
        get() = type
}
