/*
 * Holds one nullable message string, with no other state or behaviour.
 */
package pelmetia.errors

class BodyError(val message: String?)
