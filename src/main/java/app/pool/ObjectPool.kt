package app.pool

/**
 * A simple generic object pool.
 *
 * A pool has a maxPoolSize, i.e. the maximum number of elements it can contain.
 * The pool is thread unsafe.
 *
 * @param T The pool's type
 */
open class ObjectPool<T : Any> {
    @Suppress("UNCHECKED_CAST")
    fun acquire(): T? {
        if (size > 0) {
            val index: Int = size - 1
            val res = pool[index] as T
            pool[index] = null
            size--
            return res
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun release(instance: T) {
        if (size < pool.size) {
            // means we have room for another instance
            pool[size] = instance
            size++
        }
    }

    /**
     * Returns the status of the release
     * @param instance Object to be released.
     * @return `true` if the object was successfully released, else `false`.
     *
     * @throws IllegalStateException If the object already in the pool.
     */
    fun releaseIfAbsent(instance: T): Boolean {
        for (i in 0 until size) {
            if (pool[i] === instance) throw IllegalStateException("Already in the pool!")
        }
        if (size < pool.size) {
            // means we have room for another instance
            pool[size] = instance
            size++
            return true
        }
        return false
    }

    val pool: Array<Any?>
    var size: Int = 0

    /**
     * Creates a pool according to the provided maxPoolSize.
     * @param maxPoolSize The maximum size, i.e. the number of elements the pool can contain.
     *
     * @throws IllegalArgumentException If the chosen max pool size <= 0
     */
    constructor(maxPoolSize: Int) {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls<Any>(maxPoolSize)
    }

    /**
     * Creates a pool with the default maxPoolSize of 256 elements.
     */
    constructor() {
        pool = arrayOfNulls<Any>(256)
    }
}
