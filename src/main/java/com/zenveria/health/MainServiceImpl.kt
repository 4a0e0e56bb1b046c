/*
 * Implements MainService without adding or overriding any member.
 */
package com.zenveria.health

import com.zenveria.commponent.module.main.MainService

class MainServiceImpl : MainService
