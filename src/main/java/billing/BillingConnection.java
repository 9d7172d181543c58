/*
 * Adapts a binder to BillingService by inheriting from the Play Billing library's internal base
 * class.
 */
package billing;

import android.os.IBinder;

public final class BillingConnection extends com.google.android.gms.internal.play_billing.e_2 implements BillingService {
    public BillingConnection(IBinder binder, String str, int i) {
        super(binder, str, i);
    }
}
