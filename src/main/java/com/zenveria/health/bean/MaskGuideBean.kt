package com.zenveria.health.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/** One page of the first-run guide; the type picks its layout. */
class MaskGuideBean(override val itemType: Int) : MultiItemEntity
