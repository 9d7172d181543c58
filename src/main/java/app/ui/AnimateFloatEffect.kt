/*
 * Suspends while the animatable tweens to the target value over 300 milliseconds, returning once
 * the animation finishes.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun AnimateFloatEffect(animatable: Animatable<Float, AnimationVector1D>, targetValue: Float) {
    animatable.animateTo(targetValue = targetValue, animationSpec = tween(durationMillis = 300))
}
