package ch.rts.rtsevents.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.os.Looper;

import com.google.android.gms.common.GoogleApiAvailability;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The host's part of a phone that Robolectric's simulated device leaves out: the content providers of
 * the app's manifest, which a phone creates at the app's start, and Google Play services with the Play
 * Store, which a phone has installed, signed with the certificate that the Play services library trusts.
 */
public final class PhoneHost {
    private static final String PLAY_SERVICES_PACKAGE = "com.google.android.gms";
    private static final String PLAY_STORE_PACKAGE = "com.android.vending";

    private PhoneHost() {
    }

    /** Sets the simulated device up as a phone: Play services installed, the manifest's providers created. */
    public static void setUp() throws Exception {
        installGooglePlayServices();
        createManifestProviders();
    }

    /**
     * Runs the main looper, letting the app's background work (network, coroutines) go on, until the
     * condition holds; fails after 20 seconds.
     */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("The app did not reach the awaited state in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private static void createManifestProviders() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        PackageInfo app = application.getPackageManager()
                .getPackageInfo(application.getPackageName(), PackageManager.GET_PROVIDERS);
        if (app.providers == null) {
            return;
        }
        for (ProviderInfo provider : app.providers) {
            Robolectric.setupContentProvider(
                    (Class<? extends ContentProvider>) Class.forName(provider.name), provider.authority);
        }
    }

    private static void installGooglePlayServices() throws Exception {
        Signature google = new Signature(trustedPlayServicesCertificate());
        for (String packageName : new String[] {PLAY_SERVICES_PACKAGE, PLAY_STORE_PACKAGE}) {
            PackageInfo info = new PackageInfo();
            info.packageName = packageName;
            info.versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = packageName;
            info.applicationInfo.enabled = true;
            info.signatures = new Signature[] {google};
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    /** The first of the Play services release certificates that the client library checks against. */
    private static byte[] trustedPlayServicesCertificate() throws Exception {
        Field certificates = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza");
        certificates.setAccessible(true);
        Object first = ((Object[]) certificates.get(null))[0];
        Method bytes = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf");
        bytes.setAccessible(true);
        return (byte[]) bytes.invoke(first);
    }
}
