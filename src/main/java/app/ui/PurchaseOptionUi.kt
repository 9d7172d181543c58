/*
 * Holds one purchasable plan's display fields as an immutable value, with equality, hashing and
 * text form written by hand.
 */
package app.ui

// equals, hashCode and toString also account for productDetails and subtitle, which are always null here.
class PurchaseOptionUi(
    val productId: String,
    val title: String,
    val description: String,
    val price: String,
    val badge: Int?,
    val type: PlanType,
    val state: AvailabilityState
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseOptionUi) return false
        // type and state compare by identity, so two options are equal only when they hold the
        // same instances.
        return productId == other.productId && title == other.title && description == other.description &&
            price == other.price && badge == other.badge && type === other.type && state === other.state
    }

    override fun hashCode(): Int {
        // The 961 is 31 times 31, a step that adds 0 for the null subtitle; a null badge likewise
        // adds 0.
        var result = ((productId.hashCode() * 31 + title.hashCode()) * 31 + description.hashCode()) * 961
        result = (result + price.hashCode()) * 31
        result = (result + (badge?.hashCode() ?: 0)) * 31
        result = (type.hashCode() + result) * 31
        return state.hashCode() + result
    }

    override fun toString(): String =
        "PurchaseOptionUi(productDetails=null, productId=$productId, title=$title, description=$description" +
            ", subtitle=null, price=$price, badge=$badge, type=$type, state=$state)"
}
