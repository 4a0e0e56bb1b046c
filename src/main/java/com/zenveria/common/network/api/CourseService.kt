package com.zenveria.common.network.api

/**
 * Training courses. No code calls it, and RetrofitManager builds no Retrofit for its host.
 */
interface CourseService
