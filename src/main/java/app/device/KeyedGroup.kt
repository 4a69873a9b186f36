/*
 * A group of rows on a screen (a shelf or section), told apart by its key.
 */
package app.device

class KeyedGroup(@JvmField val key: String)
