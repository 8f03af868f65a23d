package me.pelmetia.errors

/**
 * The error object inside ErrorResponse.message; it keeps kotlin.Error out of this package.
 */
class Error(val message: String?)
