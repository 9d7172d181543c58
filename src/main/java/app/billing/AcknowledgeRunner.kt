/*
 * A runner that simply invokes the wrapped acknowledge action.
 */
package app.billing

class AcknowledgeRunner(private val action: AcknowledgePurchaseAction) {
    suspend operator fun invoke(): Unit = action()
}
