/*
 * Turns a collection into an array by walking its iterator rather than trusting size, so the
 * result holds exactly the elements seen even if the count changes while iterating. a(collection)
 * returns an Object array and reuses the shared empty array when nothing is found; b(collection,
 * array) fills the caller's array when it is large enough, else a new array of the same component
 * type.
 */
@file:JvmName("h")

package D8

@JvmField
val a = emptyArray<Any?>()

fun a(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return a
    val iterator = collection.iterator()
    if (!iterator.hasNext()) return a
    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            // More elements arrived than size promised, so grow by about half: i = 4 gives (13
            // ushr 1) = 6. If i * 3 + 1 overflows, the capacity is clamped to Int.MAX_VALUE - 2.
            var newCapacity = (i * 3 + 1) ushr 1
            if (newCapacity <= i) {
                // overflow
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newCapacity = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newCapacity)
        } else {
            // The iterator ran out early, so trim to the i elements actually stored.
            if (!iterator.hasNext()) return result.copyOf(i)
        }
    }
}

fun b(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) array[0] = null
        return array
    }
    @Suppress("UNCHECKED_CAST")
    var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            if (!iterator.hasNext()) return result
            var newCapacity = (i * 3 + 1) ushr 1
            if (newCapacity <= i) {
                // overflow
                if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                newCapacity = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newCapacity)
        } else {
            if (!iterator.hasNext()) {
                // some or all elements of `array` were used
                if (result === array) {
                    // As in the Collection.toArray(T[]) convention, the slot after the last
                    // element is nulled; for 3 elements in a length-5 array that is array[3].
                    array[i] = null
                    return array
                }
                return result.copyOf(i)
            }
        }
    }
}
