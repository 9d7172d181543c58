/*
 * Packs several callback and provider roles into one class. The untyped value field holds whatever
 * the chosen role needs: a Map for service lookup, a dismissal listener, an AtomicReference for a
 * loaded consent form, or a source object for zza. Each method casts value to its own expected
 * type, so an instance only works for the role it was built for. The final kind field picks the
 * zza branch.
 */
package app.input;

import android.app.Application;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import registry.ServiceEntry;

import x3.A_2;
import x3.B_2;
import x3.N_2;
import x3.O_2;
import x3.P;
import x3.d_2;
import x3.m_2;
import x3.r_2;
import x3.z_2;

public final class ConsentFormHelper implements P, UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener, O_2 {
    public final int kind;
    public Object value;

    /**
     * With this constructor value stays null, so zza takes its default branch and throws
     * IllegalStateException until value is assigned.
     */
    public ConsentFormHelper() {
        this.kind = 7;
    }

    public ConsentFormHelper(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Returns null when the map has no entry for cls.
     */
    public ServiceEntry getService(Class cls) {
        return (ServiceEntry) ((Map) this.value).get(cls);
    }

    /**
     * A load failure reaches the listener as a dismissal carrying the same FormError.
     */
    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        ((ConsentForm.OnConsentFormDismissedListener) this.value).onConsentFormDismissed(formError);
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        ((AtomicReference) this.value).set(consentForm);
    }

    @Override
    public Object zza() {
        switch (kind) {
            case 2: {
                x3.c_2 source = (x3.c_2) value;
                return new d_2((x3.c_2) source.a);
            }
            case 5: {
                z_2 x = A_2.b;
                B_2.c(x);
                return new m_2((ConsentFormHelper) value, x);
            }
            case 6: {
                Application app = (Application) ((P) value).zza();
                return new r_2(app);
            }
            default: {
                N_2 provider = (N_2) value;
                if (provider == null) {
                    throw new IllegalStateException();
                }
                return provider.zza();
            }
        }
    }
}
