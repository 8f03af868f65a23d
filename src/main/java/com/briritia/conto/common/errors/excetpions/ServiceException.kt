/*
 * An exception whose only state is a string resource id for its message.
 */
package com.briritia.conto.common.errors.excetpions

import androidx.annotation.StringRes

class ServiceException(@StringRes val messageId: Int) : Exception()
