/*
 * Supplies the Application, its application Context and an ApplicationVersion holding the version
 * name and application id given to the constructor.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules;

import android.app.Application;
import android.content.Context;

import dagger.Provides;

@dagger.Module
public class IlAppModule {

    private Application app;
  private ApplicationVersion applicationVersion;

  /**
   * Inner holder filled once in the constructor; its fields are public and mutable, and the same
   * instance is returned on every request.
   */
  public class ApplicationVersion {
    public String versionName;
    public String applicationId;
  }

  public IlAppModule(Application app, String versionName, String applicationId) {
    this.app = app;
    this.applicationVersion = new ApplicationVersion();
    this.applicationVersion.versionName = versionName;
    this.applicationVersion.applicationId = applicationId;

  }

    @ConfiguredScope
    @Provides Application provideApplication() {
        return app;
    }

    @ConfiguredScope
    @Provides
    Context provideContext() {
        // Returns the application-level context instead of the Application object itself.
        return app.getApplicationContext();
    }

  @ConfiguredScope
  @Provides
  ApplicationVersion provideApplicationVersion() {
    return this.applicationVersion;
  }

}
