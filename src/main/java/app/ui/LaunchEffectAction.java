/*
 * Passes one of three task objects, each built with the stored StatisticsRepository, to w6.z_2.w
 * together with the stored scope. Variant 0 uses UnlockStatisticsEffect, 1 uses PagerStepCoroutine
 * and any other value uses LoadStateCoroutine.
 */
package app.ui;

import app.stats.StatisticsRepository;

public final class LaunchEffectAction implements b5.a_2 {

    public final int variant;

    public final T1.a_2 scope;
    public final StatisticsRepository repository;

    public LaunchEffectAction(T1.a_2 scope, StatisticsRepository repository, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        N4.A_2 unit = N4.A_2.a;
        switch (this.variant) {
            case 0:
                // A fresh task object is built on every invoke, with null as its second
                // constructor argument. Every branch calls w6.z_2.w with the same two nulls and 3.
                w6.z_2.w(this.scope, null, null, new UnlockStatisticsEffect(this.repository, null), 3);
                return unit;
            case 1:
                w6.z_2.w(this.scope, null, null, new PagerStepCoroutine(this.repository, null), 3);
                return unit;
            default:
                w6.z_2.w(this.scope, null, null, new LoadStateCoroutine(this.repository, null), 3);
                return unit;
        }
    }
}
