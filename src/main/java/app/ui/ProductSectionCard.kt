/*
 * Draws one product card from a precomputed PurchaseOptionUi: a weighted text column on the left
 * with title, description and an optional badge chip, and a single label on the right. The right
 * label is chosen from the item's AvailabilityState and the expandedPlans flag, resolving string
 * resources for every case that is not a price.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AssistChip
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R

/**
 * Stateless product card:
 * - Renders title/description/badge and the correct price label.
 * - Does not call Billing APIs or mutate global state.
 *
 * @param section Precomputed presentation model.
 * @param expandedPlans When true and the item is not owned, non-subscription items show the alternate label
 *                      instead of the price.
 */
@Composable
fun ProductSectionCard(
    section: app.ui.PurchaseOptionUi,
    expandedPlans: Boolean,
) {
    ElevatedCard {
        Row(
            Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this column all width left over after the spacer and the right
            // label, so long descriptions wrap instead of pushing the label off the card.
            Column(Modifier.weight(1f)) {
                Text(
                    text = section.title,
                    style = MaterialTheme.typography.titleMedium
                )

                Text(
                    text = section.description,
                    style = MaterialTheme.typography.bodyMedium
                )

                section.badge?.let {
                    // The chip has an empty onClick, so it only displays the badge, shown as text
                    // through toString().
                    AssistChip(onClick = {}, label = { Text(it.toString()) })
                }
            }

            Spacer(Modifier.width(8.dp))

            // Example: with expandedPlans true, an AVAILABLE subscription shows its price, while
            // an AVAILABLE non-subscription shows the manage-plans label.
            val rightLabel = if (section.state != AvailabilityState.OWNED && expandedPlans) {
                if (section.type != PlanType.SUBSCRIPTION)
                    stringResource(R.string.label_manage_plans)
                else
                    section.price
            } else {
                // Used as an expression, this when must cover every AvailabilityState value, so a
                // new state needs its own branch here.
                when (section.state) {
                    AvailabilityState.ACTIVE -> section.price
                    // OWNED always ends up here, whatever expandedPlans is, because the first
                    // condition excludes owned items.
                    AvailabilityState.OWNED -> stringResource(R.string.label_purchased)
                    AvailabilityState.AVAILABLE -> stringResource(R.string.label_see_plans)
                }
            }

            Text(
                text = rightLabel,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}
