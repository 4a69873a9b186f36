/*
 * Stands for Kotlin's KMutableCollection marker: tags a Java collection as a Kotlin mutable one.
 */
package app.device;

public interface CollectionMarker {
}
