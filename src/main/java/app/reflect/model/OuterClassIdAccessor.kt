/*
 * A callable object that forwards to p0.f() and reports a name, owner class and JVM signature for
 * reflection.
 */
package app.reflect.model

object OuterClassIdAccessor : kotlin.jvm.internal.i_2(1), (Q5.b_2) -> Q5.b_2? {
    override fun getName(): String = "getOuterClassId"
    override fun getOwner(): i5.f_2 = kotlin.jvm.internal.y_2.a.b(Q5.b_2::class.java)
    override fun getSignature(): String = "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;"
    override fun invoke(p0: Q5.b_2): Q5.b_2? = p0.f()
}
