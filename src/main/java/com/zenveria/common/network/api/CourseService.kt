package com.zenveria.common.network.api

/**
 * Training courses, on the main host. No code calls it yet.
 */
interface CourseService
