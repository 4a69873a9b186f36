/*
 * Stands for Compose UI's bring-into-view responder chain: a modifier node (BringIntoViewResponderNode,
 * its TraverseKey), findNearestAncestor, the BringIntoViewParent that answers a request, the default
 * parent (the host view) and requireLayoutCoordinates. Nothing is laid out, so a node is its own
 * coordinates and the host only records what it was asked to show.
 */
package app.device

/** What a node asks its parents to bring into view. */
class ResponderRequest

interface ResponderParent {
    suspend fun respond(coordinates: Any, request: ResponderRequest)
}

/** A modifier node in the tree; node is the node it delegates to (itself unless set). */
open class ResponderNode(val parent: ResponderNode? = null, val traverseKey: Any? = null) {
    var isAttached = false
    var node: ResponderNode = this
    /** The last request the host was asked to show for this node. */
    var hostRequest: ResponderRequest? = null

    object TraverseKey
}

/** The nearest node above node whose traverse key is key, or null. */
fun findNearestAncestor(node: ResponderNode, key: Any): ResponderNode? {
    var at = node.parent
    while (at != null && at.traverseKey != key) at = at.parent
    return at
}

/** The host view, asked when no responder is above the node. */
class DefaultResponderParent(private val node: ResponderNode) : ResponderParent {
    override suspend fun respond(coordinates: Any, request: ResponderRequest) {
        node.hostRequest = request
    }
}

fun requireCoordinates(node: ResponderNode): Any {
    check(node.isAttached) { "Cannot get LayoutCoordinates, Modifier.Node is not attached." }
    return node
}
