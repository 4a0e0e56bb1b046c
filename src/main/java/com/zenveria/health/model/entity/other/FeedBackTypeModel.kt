package com.zenveria.health.model.entity.other

/** A feedback type: name, optional examples, and the number the server files it under. */
data class FeedBackTypeModel(val typeName: String, val sub: String?, val problemTypeNum: Int)
