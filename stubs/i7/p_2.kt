// Stand-in for kotlinx-coroutines' CompletedExceptionally: the final state of a coroutine that threw.
package i7

class p_2(@JvmField val a: Throwable, @JvmField val handled: Boolean)
