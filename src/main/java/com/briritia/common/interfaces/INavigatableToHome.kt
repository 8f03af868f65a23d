/*
 * Declares one callback, navigateToHome, taking no arguments and returning nothing, for
 * implementers to supply.
 */
package com.briritia.common.interfaces

interface INavigatableToHome {

  fun navigateToHome()

}
