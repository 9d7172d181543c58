/*
 * Each lookup matches entries by equality of their w value with fqName, so hasNoClass is true for
 * an empty list. getClasses maps entries to w and keeps those that FqNameFilter kind 0 accepts.
 */
package app.reflect.model

/**
 * Serves a fixed list of entries, looked up by their fully qualified name.
 */
class PackageClassProvider(val classes: ArrayList<ClassDescriptorEntry>) : ClassDescriptorSource {
    override fun collectByFqName(fqName: Q5.c_2, destination: ArrayList<ClassDescriptorEntry>) {
        destination.addAll(classes.filter { (it as u5.B_2).w == fqName })
    }

    override fun hasNoClass(fqName: Q5.c_2): Boolean {
        return !classes.any { descriptor -> (descriptor as u5.B_2).w == fqName }
    }

    override fun getClasses(fqName: Q5.c_2, nameFilter: (Q5.f_2) -> Boolean): Collection<*> {
        return s6.k_2.k0(classes
            .asSequence()
            .map(ClassDescriptorMapper.fqNameOf)
            .filter(FqNameFilter(fqName, 0)))
    }
}
