/*
 * Dagger component exposing the integration-layer graph built from IlAppModule, IlModule and
 * SRGConfigModule. Bindings marked @ConfiguredScope in IlModule are created once per component
 * instance: the OkHttpClient, the token provider, and the now-and-next service, data source and
 * repository. Unscoped bindings, such as the builder and the other services, are built anew on
 * every getter call.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.components;

import android.app.Application;
import android.content.Context;

import ch.srg.dataProvider.integrationlayer.SRGConfig;
import ch.srg.dataProvider.integrationlayer.SRGUrlFactory;
import ch.srg.dataProvider.integrationlayer.data.source.IlNowAndNextRepository;
import ch.srg.dataProvider.integrationlayer.data.source.remote.IlMediaCompositionRemoteDataSource;
import ch.srg.dataProvider.integrationlayer.dependencies.modules.ConfiguredScope;
import ch.srg.dataProvider.integrationlayer.dependencies.modules.IlAppModule;
import ch.srg.dataProvider.integrationlayer.dependencies.modules.IlModule;
import ch.srg.dataProvider.integrationlayer.dependencies.modules.SRGConfigModule;
import ch.srg.dataProvider.integrationlayer.model.AkamaiTokenDataProvider;
import ch.srg.dataProvider.integrationlayer.requests.IlMediaCompositionService;
import ch.srg.dataProvider.integrationlayer.requests.MediaHitCountService;
import ch.srg.dataProvider.integrationlayer.requests.NowAndNextService;
import ch.srg.dataProvider.integrationlayer.requests.TokenService;

import dagger.Component;

import okhttp3.OkHttpClient;

@ConfiguredScope
@Component(modules = {IlAppModule.class, IlModule.class, SRGConfigModule.class})
public interface IlDataProviderComponent {
    Application getApplication();

    Context getContext();

    AkamaiTokenDataProvider getAkamaiTokenDataProvider();

    SRGConfig getIlSRGConfig();

    SRGUrlFactory getUrlFactory();

    // Each call returns a new builder, but all of them share the one Cache that IlModule holds.
    OkHttpClient.Builder getOkHttpClientBuilder();

    IlMediaCompositionService getIlByUrnService();

    NowAndNextService getNowAndNextService();

    IlNowAndNextRepository getNowAndNextRepository();

    IlMediaCompositionRemoteDataSource getMediaCompositionRemoteDataSource();

    MediaHitCountService getMediaHitCountService();

    OkHttpClient getOkHttpClient();

    TokenService getTokenService();
}
