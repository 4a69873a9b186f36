/*
 * A suspend function object that forwards the request, together with the node's coordinates, to a
 * responder above the node, and only while the node is attached.
 */
package app.device

import kotlinx.coroutines.CoroutineScope

/** Com o nó ligado, entrega o pedido ao [ResponderParent] ancestral mais próximo (ou ao padrão). */
class DisplayPlayerCoroutine(private val node: ResponderNode, private val request: ResponderRequest) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!node.isAttached) return
        // Nothing responds if the inner node is detached. Otherwise the nearest ancestor found by
        // TraverseKey answers, or a DefaultResponderParent for the node when no ancestor is found.
        val ui = if (!node.node.isAttached) null else findNearestAncestor(node, ResponderNode.TraverseKey) as ResponderParent? ?: DefaultResponderParent(node)
        ui?.respond(requireCoordinates(node), request)
    }
}
