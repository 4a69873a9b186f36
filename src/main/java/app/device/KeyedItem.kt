/*
 * One item of a row, told apart by its key.
 */
package app.device

class KeyedItem(@JvmField val key: String)
