/*
 * Holds one nullable message string and nothing else.
 */
package me.pelmetia.errors

class ErrorResponse(val message: String?)
