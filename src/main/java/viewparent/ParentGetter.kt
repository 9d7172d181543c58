/*
 * Wraps ViewParent.getParent as a one-argument function reference: invoke casts its argument to
 * ViewParent and returns its parent, and INSTANCE is the shared instance.
 */
package viewparent

import android.view.ViewParent
import kotlin.jvm.internal.FunctionReferenceImpl

class ParentGetter(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(viewParent: Any?): Any? {
        return (viewParent as ViewParent).getParent()
    }

    companion object {
        @JvmField
        val INSTANCE = ParentGetter(1, ViewParent::class.java, "getParent", "getParent()Landroid/view/ViewParent;", 0)
    }
}
