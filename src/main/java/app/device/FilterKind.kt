/*
 * Which kind of catalog item a list shows: movies or series. Its name keys the list; no filter
 * means all.
 */
package app.device

enum class FilterKind { VOD, SERIES }
