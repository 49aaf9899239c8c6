/*
 * Reads this app's own signing certificates from the package manager, stores the array in the
 * shared ValueRef and also returns it, so the caller can read it after invoke. On API 28 (P) and
 * later it takes the certificate history from GET_SIGNING_CERTIFICATES, and on earlier versions
 * the GET_SIGNATURES array. Any throwable, including the checked NameNotFoundException, is
 * rethrown unchanged.
 */
package com.renvelia.devicefingerprint.datacollectors;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.ValueRef;

public final class PackageSignaturesProvider extends Lambda<Signature[]> implements Function0<Signature[]> {
    public final ValueRef<Signature[]> signatureHolder;
    public final PackageContextHolder packageHolder;

    public PackageSignaturesProvider(ValueRef<Signature[]> signatureHolder, PackageContextHolder packageHolder) {
        super(0);
        this.signatureHolder = signatureHolder;
        this.packageHolder = packageHolder;
    }

    @Override
    public Signature[] invoke() {
        try {
            signatureHolder.value = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    ? packageHolder.context.getPackageManager().getPackageInfo(
                            packageHolder.context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES)
                            .signingInfo.getSigningCertificateHistory()
                    : packageHolder.context.getPackageManager().getPackageInfo(
                            packageHolder.context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            return signatureHolder.value;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure turns the cast to T into a no-op, so the original throwable escapes without
        // a throws clause; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
