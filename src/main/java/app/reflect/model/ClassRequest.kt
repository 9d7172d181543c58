/*
 * Pairs a class id with a list of type-parameter counts, compared by value.
 */
package app.reflect.model

internal data class ClassRequest(val classId: Q5.b_2, val typeParametersCount: List<Int>)
