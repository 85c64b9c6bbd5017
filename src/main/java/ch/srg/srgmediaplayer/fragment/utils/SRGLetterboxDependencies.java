/*
 * Holds the process-wide letterbox objects in a static instance. initialize builds the
 * integration-layer component from the application, its version name, its package name and the
 * SRGConfig. It then builds the letterbox component on top of that and constructs the instance,
 * whose constructor fills the @Inject fields from the component. getInstance throws until
 * initialize has run, and each later initialize replaces the instance and both components.
 */
package ch.srg.srgmediaplayer.fragment.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import ch.srg.dataProvider.integrationlayer.SRGConfig;
import ch.srg.dataProvider.integrationlayer.dependencies.components.DaggerIlDataProviderComponent;
import ch.srg.dataProvider.integrationlayer.dependencies.components.IlDataProviderComponent;
import ch.srg.dataProvider.integrationlayer.dependencies.modules.IlAppModule;
import ch.srg.dataProvider.integrationlayer.dependencies.modules.IlModule;
import ch.srg.dataProvider.integrationlayer.dependencies.modules.SRGConfigModule;
import ch.srg.srgmediaplayer.fragment.OfflineFirstDataProvider;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxControllerRepository;
import ch.srg.srgmediaplayer.fragment.cast.ChromeCastManager;
import ch.srg.srgmediaplayer.fragment.dependencies.components.DaggerLetterboxComponent;
import ch.srg.srgmediaplayer.fragment.dependencies.components.LetterboxComponent;
import ch.srg.srgmediaplayer.fragment.dependencies.modules.LetterBoxModule;
import ch.srg.srgmediaplayer.srganalytics.PerformanceReporter;

import javax.inject.Inject;

/**
 * Application-wide letterbox objects. initialize builds the integration-layer and letterbox
 * graphs once; getInstance gives them afterwards.
 */
public class SRGLetterboxDependencies {
    private static final String TAG = "SRGLetterboxDependencies";

    /**
     * Null until initialize runs; each initialize call replaces it.
     */
    private static SRGLetterboxDependencies instance;

    /**
     * Fields are package-private so the members injector in this package can assign them; they are
     * set during construction.
     */
    @Inject
    OfflineFirstDataProvider offlineFirstDataProvider;
    @Inject
    IlServiceMetaDataProvider serviceDataProvider;
    @Inject
    SRGLetterboxControllerRepository srgLetterboxControllerRepository;
    @Inject
    PerformanceReporter performanceReporter;
    @Inject
    Context context;

    private final LetterboxComponent letterboxComponent;
    /**
     * Created directly rather than through the component, once per instance.
     */
    private final ChromeCastManager chromeCastManager = new ChromeCastManager();

    private SRGLetterboxDependencies(LetterboxComponent letterboxComponent) {
        this.letterboxComponent = letterboxComponent;
        // Injection happens inside the constructor, so the fields are assigned before initialize
        // stores the instance.
        letterboxComponent.inject(this);
    }

    public static void initialize(Application application, SRGConfig config) {
        // The application module receives versionName, which is null when the package lookup
        // fails.
        IlDataProviderComponent ilDataProviderComponent = DaggerIlDataProviderComponent.builder()
                .ilAppModule(new IlAppModule(application, versionName(application), application.getPackageName()))
                .ilModule(new IlModule())
                .sRGConfigModule(new SRGConfigModule(config))
                .build();
        // The fetcher Configuration given to the module is the default one, whose
        // reportPerformance is true.
        LetterboxComponent letterboxComponent = DaggerLetterboxComponent.builder()
                .letterBoxModule(new LetterBoxModule(new SRGLetterboxMediaFetcher.Configuration()))
                .ilDataProviderComponent(ilDataProviderComponent)
                .build();
        instance = new SRGLetterboxDependencies(letterboxComponent);
        Log.i(TAG, "Letterbox dependencies built for " + config.getBu() + " on " + config.getIlHost());
    }

    public static SRGLetterboxDependencies getInstance() {
        // Fails fast with IllegalStateException instead of returning null when initialize has not
        // run.
        if (instance == null) {
            throw new IllegalStateException("SRGLetterboxDependencies.initialize must be called first");
        }
        return instance;
    }

    /**
     * In debug mode the performance reports are also logged.
     */
    public void setDebugMode(boolean debugMode) {
        // Forwards to the reporter, which then also logs each report before sending it.
        performanceReporter.setDebugMode(debugMode);
    }

    public LetterboxComponent getLetterboxComponent() {
        return letterboxComponent;
    }

    public OfflineFirstDataProvider getOfflineFirstDataProvider() {
        return offlineFirstDataProvider;
    }

    public IlServiceMetaDataProvider getServiceDataProvider() {
        return serviceDataProvider;
    }

    public SRGLetterboxControllerRepository getSrgLetterboxControllerRepository() {
        return srgLetterboxControllerRepository;
    }

    public ChromeCastManager getChromeCastManager() {
        return chromeCastManager;
    }

    /**
     * Returns null when the package manager does not know the package, rather than letting
     * initialize fail.
     */
    private static String versionName(Application application) {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
