// Stand-in for the shrunk name of Kotlin's two-argument function type: it is the real one.
package z6

typealias p_2<P1, P2, R> = (P1, P2) -> R
