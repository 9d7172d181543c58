/*
 * Chooses a color scheme and a set of extended colors for the dark or light theme and wraps the
 * given content together with them. With dynamic color on API 31 and later, the scheme is read
 * from the device: system color resources from API 34, a palette from O3_2.p below that. Otherwise
 * one of two fixed schemes built at class load is used. The extended colors differ between themes
 * only in the income color. After the body, a restart lambda holding the same arguments is stored
 * on the object returned by composer.r().
 */
package ui.theme;

import app.serialization.DefaultValueLambda;

import S.O3_2;
import S.j5_2;
import S.n0_2;
import S.o0_2;
import S.q0_2;

import V.b1_2;
import V.r_2;
import V.v0_2;
import V.z_2;

import content.ContentLambda;

import android.content.Context;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import d0.e_2;
import d0.j;

import o0.q_2;

import restart.RestartLambda;

public abstract class ThemeColors {

    /**
     * Built from DefaultValueLambda(21); ProvideExtendedColors passes each new ExtendedColors
     * through its a method.
     */
    public static final b1_2 LocalExtendedColors = new b1_2(new DefaultValueLambda(21));
    public static final o0_2 darkColorScheme;
    public static final o0_2 lightColorScheme;

    static {
        // Both fixed schemes are built once at class load and serve whenever dynamic color is off
        // or the device is below API 31.
        darkColorScheme = q0_2.c(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 15);
        lightColorScheme = q0_2.f(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 15);
    }

    public static final void ProvideExtendedColors(boolean darkTheme, boolean dynamicColor, e_2 content, r_2 composer, int changed) {
        composer.W(1506437175);
        // The body is skipped only when the masked flags equal 146 and composer.y() is true.
        // Example: changed 0x80 with composer.g(darkTheme) false gives 0x80|2|0x30 = 0xB2, and
        // 0xB2 & 0x93 = 0x92 = 146. With changed 0 the result is 0x10 or 0x12, so the body runs.
        if (((changed | (composer.g(darkTheme) ? 4 : 2) | 0x30) & 0x93) == 146 && composer.y()) {
            composer.P();
        } else {
            composer.R();
            // Unless bit 0 of changed is set and composer.w() is false, dynamicColor is
            // overwritten with true, and the caller's value is then ignored.
            if ((changed & 1) != 0 && !composer.w()) {
                composer.P();
            } else {
                dynamicColor = true;
            }
            composer.q();
            composer.U(1025910004);
            o0_2 colorScheme;
            if (dynamicColor) {
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 31) {
                    // The Context comes from the composition's LocalContext and is needed to
                    // resolve device colors.
                    Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
                    n0_2 colorResources = n0_2.a;
                    if (darkTheme) {
                        if (sdk >= 34) {
                            // Of the thirty-two color arguments, the fifth takes
                            // system_primary_light, the twentieth repeats system_primary_dark, the
                            // twenty-first and twenty-second take the light surface and on-surface
                            // colors, and the twenty-fifth is 0L. The rest are the matching dark
                            // resources.
                            colorScheme = q0_2.c(colorResources.a(context, android.R.color.system_primary_dark), colorResources.a(context, android.R.color.system_on_primary_dark), colorResources.a(context, android.R.color.system_primary_container_dark), colorResources.a(context, android.R.color.system_on_primary_container_dark), colorResources.a(context, android.R.color.system_primary_light), colorResources.a(context, android.R.color.system_secondary_dark), colorResources.a(context, android.R.color.system_on_secondary_dark), colorResources.a(context, android.R.color.system_secondary_container_dark), colorResources.a(context, android.R.color.system_on_secondary_container_dark), colorResources.a(context, android.R.color.system_tertiary_dark), colorResources.a(context, android.R.color.system_on_tertiary_dark), colorResources.a(context, android.R.color.system_tertiary_container_dark), colorResources.a(context, android.R.color.system_on_tertiary_container_dark), colorResources.a(context, android.R.color.system_background_dark), colorResources.a(context, android.R.color.system_on_background_dark), colorResources.a(context, android.R.color.system_surface_dark), colorResources.a(context, android.R.color.system_on_surface_dark), colorResources.a(context, android.R.color.system_surface_variant_dark), colorResources.a(context, android.R.color.system_on_surface_variant_dark), colorResources.a(context, android.R.color.system_primary_dark), colorResources.a(context, android.R.color.system_surface_light), colorResources.a(context, android.R.color.system_on_surface_light), colorResources.a(context, android.R.color.system_outline_dark), colorResources.a(context, android.R.color.system_outline_variant_dark), 0L, colorResources.a(context, android.R.color.system_surface_bright_dark), colorResources.a(context, android.R.color.system_surface_container_dark), colorResources.a(context, android.R.color.system_surface_container_high_dark), colorResources.a(context, android.R.color.system_surface_container_highest_dark), colorResources.a(context, android.R.color.system_surface_container_low_dark), colorResources.a(context, android.R.color.system_surface_container_lowest_dark), colorResources.a(context, android.R.color.system_surface_dim_dark), 331350016, 0);
                        } else {
                            // On API 31 to 33 the colors come from the palette returned by O3_2.p.
                            // Some fields fill several slots, such as s in the fourteenth,
                            // sixteenth and thirty-second.
                            j5_2 palette = O3_2.p(context);
                            colorScheme = q0_2.c(palette.x, palette.A, palette.z, palette.w, palette.y, palette.E, palette.H, palette.G, palette.D, palette.L, palette.O, palette.N, palette.K, palette.s, palette.g, palette.s, palette.g, palette.l, palette.i, palette.x, palette.g, palette.o, palette.j, palette.l, palette.u, palette.m, palette.q, palette.p, palette.n, palette.r, palette.t, palette.s, 62914560, 0);
                        }
                    } else if (sdk >= 34) {
                        // Mirrors the dark call with light resources, putting system_primary_dark
                        // fifth and the dark surface pair twenty-first and twenty-second.
                        colorScheme = q0_2.f(colorResources.a(context, android.R.color.system_primary_light), colorResources.a(context, android.R.color.system_on_primary_light), colorResources.a(context, android.R.color.system_primary_container_light), colorResources.a(context, android.R.color.system_on_primary_container_light), colorResources.a(context, android.R.color.system_primary_dark), colorResources.a(context, android.R.color.system_secondary_light), colorResources.a(context, android.R.color.system_on_secondary_light), colorResources.a(context, android.R.color.system_secondary_container_light), colorResources.a(context, android.R.color.system_on_secondary_container_light), colorResources.a(context, android.R.color.system_tertiary_light), colorResources.a(context, android.R.color.system_on_tertiary_light), colorResources.a(context, android.R.color.system_tertiary_container_light), colorResources.a(context, android.R.color.system_on_tertiary_container_light), colorResources.a(context, android.R.color.system_background_light), colorResources.a(context, android.R.color.system_on_background_light), colorResources.a(context, android.R.color.system_surface_light), colorResources.a(context, android.R.color.system_on_surface_light), colorResources.a(context, android.R.color.system_surface_variant_light), colorResources.a(context, android.R.color.system_on_surface_variant_light), colorResources.a(context, android.R.color.system_primary_light), colorResources.a(context, android.R.color.system_surface_dark), colorResources.a(context, android.R.color.system_on_surface_dark), colorResources.a(context, android.R.color.system_outline_light), colorResources.a(context, android.R.color.system_outline_variant_light), 0L, colorResources.a(context, android.R.color.system_surface_bright_light), colorResources.a(context, android.R.color.system_surface_container_light), colorResources.a(context, android.R.color.system_surface_container_high_light), colorResources.a(context, android.R.color.system_surface_container_highest_light), colorResources.a(context, android.R.color.system_surface_container_low_light), colorResources.a(context, android.R.color.system_surface_container_lowest_light), colorResources.a(context, android.R.color.system_surface_dim_light), 331350016, 0);
                    } else {
                        j5_2 palette = O3_2.p(context);
                        colorScheme = q0_2.f(palette.y, palette.v, palette.w, palette.B, palette.x, palette.F, palette.C, palette.D, palette.I, palette.M, palette.J, palette.K, palette.P, palette.b, palette.r, palette.b, palette.r, palette.g, palette.l, palette.y, palette.o, palette.d, palette.k, palette.i, palette.u, palette.b, palette.e, palette.f, palette.g, palette.c, palette.a, palette.h, 62914560, 0);
                    }
                } else {
                    colorScheme = darkTheme ? darkColorScheme : lightColorScheme;
                }
            } else {
                colorScheme = darkTheme ? darkColorScheme : lightColorScheme;
            }
            composer.p(false);
            // With constructor order expense, income, weekend, negativeAmount, today, both themes
            // use q_2.g for expense, weekend and negativeAmount and q_2.i for today. Only income
            // differs: q_2.h when dark, ColorDefaults.defaultColor when light.
            ExtendedColors extendedColors = darkTheme ? new ExtendedColors(q_2.g, q_2.h, q_2.g, q_2.g, q_2.i) : new ExtendedColors(q_2.g, ColorDefaults.defaultColor, q_2.g, q_2.g, q_2.i);
            // The chosen colorScheme reaches the caller's content only through the ContentLambda
            // captured here, while the extended colors go in through LocalExtendedColors.a.
            z_2.a(LocalExtendedColors.a(extendedColors), j.d(-1944216329, new ContentLambda(colorScheme, 7, content), composer), composer, 56);
        }
        v0_2 scopeUpdate = composer.r();
        if (scopeUpdate != null) {
            // The lambda captures dynamicColor after the possible overwrite above, not the value
            // the caller passed.
            scopeUpdate.d = new RestartLambda(darkTheme, dynamicColor, content, changed, 2);
        }
    }
}
