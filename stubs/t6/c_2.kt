// Stand-in for the shrunk name of Kotlin's Continuation: it is the real one.
package t6

typealias c_2<T> = kotlin.coroutines.Continuation<T>
