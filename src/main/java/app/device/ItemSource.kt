/*
 * The items a poll runs over; PollLoop only needs how many there are.
 */
package app.device

interface ItemSource {
    fun size(): Int
}
