/*
 * One episode of a series, by its id.
 */
package app.device

class Episode(@JvmField val id: String)
