/*
 * One row of a list screen, told apart by its key.
 */
package app.device

class KeyedRow(@JvmField val key: String)
