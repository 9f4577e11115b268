// Stand-in for kotlin.sequences.GeneratorSequence (made by generateSequence(nextFunction)) under the invented name
// sequences.GeneratorSequence. The real class is not public: this hands iterator() to the real sequence that
// generateSequence(seedFunction, nextFunction) builds (Kotlin: Java can't pick that overload). The first argument
// is the shrunk class's kind.
package sequences

class GeneratorSequence(kind: Int, getNextValue: Function1<Any?, Any?>, getInitialValue: Function0<Any?>) : Sequence<Any> {
    private val real: Sequence<Any> = generateSequence(getInitialValue, getNextValue)

    override fun iterator(): Iterator<Any> = real.iterator()
}
