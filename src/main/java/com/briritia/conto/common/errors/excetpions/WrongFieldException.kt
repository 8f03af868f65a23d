/*
 * An exception carrying a string resource id and optional extra text, null by default.
 */
package com.briritia.conto.common.errors.excetpions

import androidx.annotation.StringRes

class WrongFieldException(@StringRes val resourceId: Int, val additionalData: String? = null) : Exception()
