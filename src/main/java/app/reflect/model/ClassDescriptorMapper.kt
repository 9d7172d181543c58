/*
 * A single function type whose behaviour is chosen by kind, with one companion instance per kind.
 * Kind 0 returns 0 for any argument of the expected type, kind 1 reads w, and kinds 2 and 3 are
 * type tests. Every other kind passes typeParameters through O4.n_2::r0.
 */
package app.reflect.model

internal class ClassDescriptorMapper(private val kind: Int): (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        // Each branch casts its argument first, so a wrong type throws ClassCastException instead
        // of returning a value.
        when (kind) {
            0 -> {
                p as Q5.b_2

                return 0
            }
            1 -> {
                val classDescriptor = p as ClassDescriptorEntry

                return (classDescriptor as u5.B_2).w
            }
            2 -> {
                val descriptor = p as Descriptor

                return descriptor is ClassLikeDescriptor
            }
            3 -> {
                val descriptor = p as Descriptor

                return descriptor !is ExternalDescriptor
            }
            else -> {
                val classLikeDescriptor = p as ClassLikeDescriptor

                return classLikeDescriptor
                    .typeParameters
                    .let(O4.n_2::r0)
            }
        }
    }

    companion object {
        val zeroCount = ClassDescriptorMapper(0)

        val fqNameOf = ClassDescriptorMapper(1)

        val isClassLike = ClassDescriptorMapper(2)

        val isNotExternal = ClassDescriptorMapper(3)

        val typeParametersOf = ClassDescriptorMapper(4)
    }
}
