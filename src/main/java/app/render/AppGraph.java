/*
 * Builds a fixed object graph in one constructor: each provider or helper is made from the
 * constructor arguments, from fields of appComponent, or from objects built a few statements
 * earlier. The results are kept either in public final fields or in locals that are handed to
 * later objects. Lists and maps gather many parts into combined inputs, which come together mainly
 * in requestManager and viewModelProvider. The overriding methods at the end hand parts of the
 * graph to callers, and a() also passes the graph itself along, so statement order in the
 * constructor follows who needs whom.
 */
package app.render;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppGraph extends jl0 {
  /**
   * Set by its initializer, which runs before the constructor body, so self already equals this
   * when selfFactory and a() hand it to other objects.
   */
  public final AppGraph self = this;
  /**
   * Many of its fields are read as inputs across the constructor; there the bare name means the
   * parameter, which holds the same object as this field.
   */
  public final lh0 appComponent;
  /**
   * Read again at call time by g(), which casts its b field.
   */
  public final tp0 context;
  /**
   * Feeds most of the holders built at the end of the constructor and is read by i() on each call.
   */
  public final rs0 serviceHost;
  public final zp0 contextWrapper;
  /**
   * Shared by bannerLoader, signalCollector, cacheKeyProvider, loaderFactory, storageLoader and
   * formatLoader, and returned by e().
   */
  public final cn2 sessionProvider;
  /**
   * Passed to configProvider, stateProvider, pathProvider and settingsCacheSignal, so it must be
   * built before all of them.
   */
  public final cn2 dispatcherProvider;
  /**
   * Shared by bannerLoader, assetProvider, trackerProvider and tagSignal.
   */
  public final cn2 configProvider;
  public final r51 bannerLoader;
  public final e51 eventSink;
  /**
   * Shared by rendererProvider, listProvider, settingsCacheSignal and requestManager.
   */
  public final cn2 settingsProvider;
  /**
   * Feeds the pool through w11 as well as fetcherProvider and sessionHolder.
   */
  public final cn2 rendererProvider;
  public final cn2 signalsProvider;
  public final cn2 rendererFactoryProvider;
  public final cn2 poolProvider;
  public final cn2 assetProvider;
  public final cn2 listProvider;
  public final cn2 lookupProvider;
  public final cn2 bundleProvider;
  public final cn2 clientProvider;
  public final cn2 timerProvider;
  public final r81 networkSource;
  public final cn2 handlerProvider;
  public final cn2 adapterProvider;
  public final cn2 storageProvider;
  public final cn2 consentProvider;
  public final jj0 configurator;
  public final cn2 stateProvider;
  public final cn2 cacheProvider;
  public final cn2 launcherProvider;
  public final qo0 listenerSet;
  /**
   * Wrapped again with h62.t by loaderProvider, featureProvider, errorProvider, timeoutProvider,
   * mediaProvider and remoteProvider, each with its own constructor and trailing number.
   */
  public final cn2 fetcherProvider;
  public final cn2 loaderProvider;
  /**
   * trackerProvider and reporterProvider are always used as a pair, by combinedProvider,
   * batchProvider and networkProvider.
   */
  public final cn2 trackerProvider;
  public final cn2 reporterProvider;
  public final cn2 combinedProvider;
  public final zk0 navigator;
  public final ts0 logger;
  public final cn2 pathProvider;
  public final ep0 fileProvider;
  public final d51 wrapperHolder;
  public final cn2 lazyProvider;
  public final cn2 hostProvider;
  public final cn2 sourceProvider;
  /**
   * Shared by tagSource, tagSignal, sessionInterceptor, tagReader, cookieStore, sessionPolicy,
   * webViewProvider and scriptProvider.
   */
  public final cn2 tagsProvider;
  public final xp0 tagSource;
  public final cn2 resourceProvider;
  public final cn2 flagProvider;
  /**
   * Built from signalCollector and nine other parts, then passed on to requestSource and
   * viewModelProvider.
   */
  public final qp0 requestManager;
  public final cn2 sessionManagerProvider;
  public final cn2 serviceProvider;
  /**
   * Given to loaderFactory and returned by c().
   */
  public final cn2 handlerListProvider;
  public final cn2 emptyProvider;
  public final cn2 bannerProvider;
  public final cn2 cacheKeyProvider;
  public final cn2 sessionHolder;
  public final cn2 dispatcherHolder;
  public final cn2 featureProvider;
  public final cn2 extrasProvider;
  public final cn2 errorProvider;
  public final cn2 fetchProvider;
  public final cn2 interceptorProvider;
  public final cn2 batchProvider;
  public final cn2 dialogProvider;
  /**
   * The widest part of the graph, built from thirteen parts; b() returns what it yields.
   */
  public final cn2 viewModelProvider;
  public final r21 quotaProvider;
  public final ri0 gestureHolder;
  public final mw0 cookieStore;
  public final xk0 pageBuilder;
  public final y2.j_2 queueHolder;
  public final no0 sessionPolicy;
  public final cn2 timeoutProvider;
  public final j80 clipboardProvider;
  public final ss0 pathResolver;
  public final gl0 webViewProvider;
  public final cn2 mediaProvider;
  public final l80 bridgeProvider;
  public final y2.i_2 cacheHolder;
  public final vs0 sharedPrefs;
  public final bs0 bannerProvider2;
  public final wg0 consentHolder;
  public final cn2 scriptProvider;
  public final cn2 remoteProvider;
  public final cn2 networkProvider;
  public final jz0 accessorProvider;
  public final lg0 logHolder;
  public final si0 scopeProvider;
  public final cn2 threadProvider;
  public final us0 schemaHolder;
  public final cn2 eventProvider;
  public final in0 ticker;
  public final at0 noopFactory;
  public final y2.h_2 taskHolder;
  public final cn2 metaProvider;
  public final xs0 urlProvider2;
  public final ck0 tokenHolder;

  // Wires up every provider of this graph; shared instances are kept in locals.
  public AppGraph(lh0 appComponent,
      a4.k0_2 sessionModule,
      a4.s0 listenerModule,
      o90 webViewModule,
      o90 clientModule,
      rs0 serviceHost,
      tp0 context,
      no1 requestInfo,
      rn1 renderInfo) {
    // These three parameters are also stored as fields; the parameters shadow the fields for the
    // rest of the body but refer to the same objects.
    this.appComponent = appComponent;
    this.context = context;
    this.serviceHost = serviceHost;
    // Later statements read fields such as contextWrapper and dispatcherProvider by simple name,
    // and Java rejects reading a final field before it is definitely assigned, so no assignment
    // can move below its first use.
    this.contextWrapper = new zp0(context);
    this.sessionProvider = sm2.c(new nj0(appComponent.A, 2));
    this.dispatcherProvider = sm2.c(a4.c0_2.w);
    this.configProvider = sm2.c(new g21(appComponent.u, appComponent.Y, contextWrapper, dispatcherProvider, kr.q));
    this.bannerLoader = new r51(appComponent.L, appComponent.g, appComponent.h, contextWrapper, kr.q, sessionProvider, configProvider);
    this.eventSink = new e51(appComponent.g);
    this.settingsProvider = sm2.c(a4.d0_2.u);
    this.rendererProvider = sm2.c(new m11(appComponent.g, eventSink, appComponent.h, a4.x0_2.r, settingsProvider, 0));
    this.signalsProvider = sm2.c(n90.r);
    this.rendererFactoryProvider = sm2.c(o90.v);
    // The size given to vm2 here and below (2, 1, 8, 1) equals the number of o(...) entries added
    // before q() builds the map.
    vm2 rendererMap = new vm2(2);
    rendererMap.o(as1.SIGNALS, signalsProvider);
    rendererMap.o(as1.RENDERER, rendererFactoryProvider);
    this.poolProvider = sm2.c(new p11(h62.t, new w11(rendererProvider, rendererMap.q()), 0));
    // ArrayList capacities only presize the list; every list in this constructor gets exactly as
    // many adds as its capacity, and an extra add would just grow it.
    List assetFactories = new ArrayList<>(2);
    assetFactories.add(a4.r0_2.X);
    assetFactories.add(a4.u0_2.s);
    // The second list given to an2 is Collections.emptyList(), an immutable empty list, so every
    // part passed here sits in the first list.
    this.assetProvider = sm2.c(new l21(configProvider, new an2(assetFactories, Collections.emptyList()), appComponent.o, 0));
    List clientFactories = new ArrayList<>(1);
    clientFactories.add(v82.v);
    an2 clientSet = new an2(clientFactories, Collections.emptyList());
    this.listProvider = sm2.c(new tj0(settingsProvider, 3));
    this.lookupProvider = sm2.c(new o11(clientSet, listProvider, 2));
    this.bundleProvider = sm2.c(new y2.k(assetProvider, h62.t, lookupProvider, 1));
    this.clientProvider = sm2.c(new u21(appComponent.Z, appComponent.L, 0));
    fn0 clientSignals = new fn0(clientModule, clientProvider);
    this.timerProvider = sm2.c(a4.l0_2.v);
    // A chain: networkFactory feeds networkSource, which feeds networkMapper, which timedNetwork
    // combines with timerProvider before handlerProvider wraps it; networkSource is kept in a
    // field because requestSource reuses it.
    n81 networkFactory = new n81(appComponent.g);
    this.networkSource = new r81(networkFactory, appComponent.n);
    x81 networkMapper = new x81(networkSource, appComponent.a0);
    d91 timedNetwork = new d91(timerProvider, networkMapper);
    this.handlerProvider = sm2.c(new t31(timedNetwork, 1));
    List signalSets = new ArrayList<>(2);
    List signalCollections = new ArrayList<>(2);
    // The adds alternate between two lists, yet each keeps its own order: signalSets ends as
    // [bundleProvider, handlerProvider] and signalCollections as [poolProvider, clientSignals],
    // and signalSets is the first argument to an2.
    signalCollections.add(poolProvider);
    signalSets.add(bundleProvider);
    signalCollections.add(clientSignals);
    signalSets.add(handlerProvider);
    es1 signalSource = new es1(new an2(signalSets, signalCollections));
    this.adapterProvider = sm2.c(new ro0(h62.t, appComponent.k, signalSource, 2));
    vm2 npaMap = new vm2(1);
    // This single NPA entry reaches configurator as its own map, separate from the eight settings
    // in settingsMap.
    npaMap.o("setAppMeasurementNPA", new zj0(appComponent.g0, 0));
    wm2 npaSettings = npaMap.q();
    // Built before cookieSetting, which wraps it, and later reused by wrapperHolder, lazyProvider,
    // hostProvider, several signals, bannerProvider, sessionHolder, appOpenRenderer and
    // storageReader.
    this.storageProvider = sm2.c(new vp0(context, appComponent.g, 0));
    si0 cookieSetting = new si0(1, storageProvider);
    xj0 browserSetting = new xj0(appComponent.f0, 0);
    this.consentProvider = sm2.c(new nj0(appComponent.a0, 0));
    pj0 verticalSetting = new pj0(appComponent.a0, 0);
    vj0 measurementSetting = new vj0(appComponent.g, 0);
    rj0 gestureSetting = new rj0(0, appComponent.J);
    ck0 testModeSetting = new ck0(0, appComponent.J);
    tj0 violationSetting = new tj0(appComponent.J, 0);
    // Each string is a key of this map; consentProvider is the only value that is also kept in a
    // field.
    vm2 settingsMap = new vm2(8);
    settingsMap.o("setCookie", cookieSetting);
    settingsMap.o("setRenderInBrowser", browserSetting);
    settingsMap.o("contentUrlOptedOutSetting", consentProvider);
    settingsMap.o("contentVerticalOptedOutSetting", verticalSetting);
    settingsMap.o("setAppMeasurementConsentConfig", measurementSetting);
    settingsMap.o("setInspectorGesture", gestureSetting);
    settingsMap.o("setTestMode", testModeSetting);
    settingsMap.o("setPolicyViolations", violationSetting);
    this.configurator = new jj0(npaSettings, settingsMap.q());
    uc1 cacheConfig = new uc1(appComponent.h0, appComponent.p, appComponent.Q, appComponent.l);
    // Shared by cacheProvider, loaderFactory and viewModelProvider.
    this.stateProvider = sm2.c(new bs0(1, dispatcherProvider));
    this.cacheProvider = sm2.c(new zs0(serviceHost, appComponent.o, cacheConfig, stateProvider, appComponent.P));
    this.launcherProvider = sm2.c(new yf1(appComponent.g, appComponent.Y, 1));
    this.listenerSet = new qo0(listenerModule, launcherProvider, 2);
    // Wrapped once and shared by fetcherProvider and requestSignal, while renderInfo is wrapped
    // inline for renderSignal alone.
    um2 requestInfoFactory = um2.c(requestInfo);
    this.fetcherProvider = sm2.c(new ut0(rendererProvider, requestInfoFactory, 1));
    this.loaderProvider = sm2.c(new n11(fetcherProvider, h62.t, 0));
    this.trackerProvider = sm2.c(new xo0(configProvider, appComponent.u, 1));
    this.reporterProvider = sm2.c(new l21(listProvider, appComponent.l, appComponent.Y, 1));
    this.combinedProvider = sm2.c(new b21(trackerProvider, reporterProvider));
    this.navigator = new zk0(clientModule, clientProvider);
    this.logger = new ts0(0, serviceHost);
    this.pathProvider = sm2.c(new r21(appComponent.J, contextWrapper, dispatcherProvider));
    this.fileProvider = new ep0(pathProvider, h62.t, 2);
    // One wrapperHolder is shared by lazyProvider, lazySignal and requestManager.
    this.wrapperHolder = new d51(storageProvider);
    this.lazyProvider = sm2.c(new p11(storageProvider, wrapperHolder, 1));
    this.hostProvider = sm2.c(new ox0(adapterProvider, storageProvider, 2));
    // The only signal that goes to the builder through e() rather than f().
    i11 settingsSignal = new i11(new ck0(2, h62.t), appComponent.k, 2);
    this.sourceProvider = sm2.c(new ro0(appComponent.o, appComponent.Y, contextWrapper, 0));
    this.tagsProvider = sm2.c(new to0(appComponent.o, sourceProvider, 0));
    this.tagSource = new xp0(tagsProvider);
    ch1 tagSignal = new ch1(tagSource, appComponent.t, tagsProvider, launcherProvider, contextWrapper, configProvider);
    hg1 contextSignal = new hg1(appComponent.c0, contextWrapper, appComponent.g, appComponent.X);
    yf1 storageSignal = new yf1(appComponent.o, contextWrapper, 0);
    // defaultList is built once and shared by defaultListSignal and defaultSetSignal.
    List defaultListItems = new ArrayList<>(1);
    defaultListItems.add(kr.q);
    an2 defaultList = new an2(defaultListItems, Collections.emptyList());
    c21 defaultListSignal = new c21(h62.t, appComponent.g, defaultList, 1);
    xv0 propertiesSignal = new xv0(h62.t, appComponent.q, appComponent.B, appComponent.d0, 2);
    co0 storedSignal = new co0(storageProvider, h62.t, 3);
    zi0 defaultSetSignal = new zi0(defaultList, 1);
    wv0 wrapperSignal = new wv0(h62.t, new wp0(context), 2);
    wv0 globalSignal = new wv0(appComponent.g, h62.t, 1);
    mu0 lazySignal = new mu0(wrapperHolder, lazyProvider);
    ck0 requestSignal = new ck0(3, requestInfoFactory);
    qq0 environmentSignal = new qq0(h62.t, contextWrapper, appComponent.h, appComponent.Y, 1);
    mw0 appSignal = new mw0(h62.t, appComponent.g, 1);
    this.resourceProvider = sm2.c(new dp0(appComponent.M, appComponent.g, h62.t, 2));
    xo0 cachedResourceSignal = new xo0(resourceProvider, h62.t, 2);
    ek1 hostSignal = new ek1(appComponent.g, appComponent.h);
    rg0 runtimeSignal = new rg0(h62.t, appComponent.g, 3);
    vj0 basicSignal = new vj0(h62.t, 4);
    ak1 configSignal = new ak1(appComponent.C, appComponent.g);
    bs0 statusSignal = new bs0(2, h62.t);
    u21 browserSignal = new u21(h62.t, appComponent.f0, 1);
    o11 extraSignal = new o11(h62.t, appComponent.X, 3);
    this.flagProvider = sm2.c(new vj0(appComponent.q, 3));
    // The sj1 class is built twice with different argument lists, ending in 0 here and 1 for
    // bannerProvider.
    sj1 flagSignal = new sj1(h62.t, appComponent.k, kr.q, appComponent.s, storageProvider, contextWrapper, flagProvider, appComponent.q, appComponent.y, 0);
    yo0 packageSignal = new yo0(h62.t, appComponent.g, 2);
    zj0 renderSignal = new zj0(um2.c(renderInfo), 2);
    cp0 settingsCacheSignal = new cp0(settingsProvider, dispatcherProvider, 3);
    uh1 moduleSignal = new uh1(appComponent.D, contextWrapper, kr.q);
    no0 policySignal = new no0(appComponent.J);
    xj1 deviceSignal = new xj1(appComponent.k, kr.q, storageProvider, contextWrapper, appComponent.L);
    ox0 contextInfoSignal = new ox0(h62.t, contextWrapper, 4);
    zg1 versionSignal = new zg1(appComponent.g, appComponent.X, appComponent.k);
    np0 webSignal = new np0(h62.t, contextWrapper, appComponent.W, 1);
    rj0 localeSignal = new rj0(4, appComponent.g);
    kj1 networkSignal = new kj1(appComponent.g, contextWrapper);
    // The first argument, 35, is the count of f(...) calls, two of which are appComponent.c0 and
    // appComponent.e0; the second, 1, is the count of e(...) calls. Keep them in step when adding
    // or removing signals.
    j8 signalBuilder = new j8(35, 1);
    signalBuilder.e(settingsSignal);
    signalBuilder.f(tagSignal);
    signalBuilder.f(contextSignal);
    signalBuilder.f(storageSignal);
    signalBuilder.f(defaultListSignal);
    signalBuilder.f(propertiesSignal);
    signalBuilder.f(storedSignal);
    signalBuilder.f(defaultSetSignal);
    signalBuilder.f(wrapperSignal);
    signalBuilder.f(globalSignal);
    signalBuilder.f(lazySignal);
    signalBuilder.f(requestSignal);
    signalBuilder.f(environmentSignal);
    signalBuilder.f(appSignal);
    signalBuilder.f(cachedResourceSignal);
    signalBuilder.f(hostSignal);
    signalBuilder.f(appComponent.c0);
    signalBuilder.f(runtimeSignal);
    signalBuilder.f(appComponent.e0);
    signalBuilder.f(basicSignal);
    signalBuilder.f(configSignal);
    signalBuilder.f(statusSignal);
    signalBuilder.f(browserSignal);
    signalBuilder.f(extraSignal);
    signalBuilder.f(flagSignal);
    signalBuilder.f(packageSignal);
    signalBuilder.f(renderSignal);
    signalBuilder.f(settingsCacheSignal);
    signalBuilder.f(moduleSignal);
    signalBuilder.f(policySignal);
    signalBuilder.f(deviceSignal);
    signalBuilder.f(contextInfoSignal);
    signalBuilder.f(versionSignal);
    signalBuilder.f(webSignal);
    signalBuilder.f(localeSignal);
    signalBuilder.f(networkSignal);
    // g() finishes the builder; the resulting set reaches requestManager only through
    // signalCollector.
    an2 signalSet = signalBuilder.g();
    ok1 signalCollector = new ok1(appComponent.g, signalSet, sessionProvider, appComponent.Q);
    this.requestManager = new qp0(adapterProvider, appComponent.h, wrapperHolder, eventSink, lazyProvider, hostProvider, appComponent.a0, settingsProvider, signalCollector, contextWrapper);
    // requestSource feeds sessionManagerProvider, which is wrapped both by serviceProvider, one of
    // the service handlers, and by threadProvider.
    b91 requestSource = new b91(appComponent.g, requestManager, timerProvider, networkSource, appComponent.a0);
    this.sessionManagerProvider = sm2.c(new p11(requestSource, appComponent.a0, 2));
    this.serviceProvider = sm2.c(new ox0(sessionManagerProvider, h62.t, 3));
    List serviceHandlers = new ArrayList<>(5);
    List serviceHandlerSets = new ArrayList<>(2);
    // The two lists end as [listenerSet, loaderProvider, combinedProvider, fileProvider,
    // serviceProvider] and [navigator, logger], the first going first to an2.
    serviceHandlers.add(listenerSet);
    serviceHandlers.add(loaderProvider);
    serviceHandlers.add(combinedProvider);
    serviceHandlerSets.add(navigator);
    serviceHandlerSets.add(logger);
    serviceHandlers.add(fileProvider);
    serviceHandlers.add(serviceProvider);
    this.handlerListProvider = sm2.c(new qo0(serviceHost, new an2(serviceHandlers, serviceHandlerSets), 1));
    yp0 contextSource = new yp0(context);
    // Used only as the seventh argument of bannerProvider.
    this.emptyProvider = sm2.c(a4.r0_2.b0_3);
    this.bannerProvider = sm2.c(new sj1(cacheProvider, appComponent.h, tagSource, appComponent.t, storageProvider, contextSource, emptyProvider, appComponent.o, appComponent.M, 1));
    // self is wrapped with um2.a, unlike the um2.c wrappers elsewhere, and handed to
    // appOpenRenderer.
    um2 selfFactory = um2.a(self);
    this.cacheKeyProvider = sm2.c(new cs(appComponent.g, appComponent.k, appComponent.i0, sessionProvider));
    in0 idleModule = new in0(1, appComponent.s0);
    // Read only by appOpenRenderer.
    this.sessionHolder = sm2.c(new y01(storageProvider, appComponent.M, cacheKeyProvider, appComponent.h, appComponent.N, rendererProvider, idleModule));
    na1 appOpenRenderer = new na1(selfFactory, storageProvider, appComponent.m, sessionHolder);
    vm2 appOpenMap = new vm2(1);
    // The renderer is stored under the key FirstPartyRendererAppOpen, the only entry in
    // dispatcherHolder's map.
    appOpenMap.o("FirstPartyRendererAppOpen", appOpenRenderer);
    this.dispatcherHolder = sm2.c(new y2.h_2(1, appOpenMap.q()));
    // Built from ten parts, including handlerListProvider and dispatcherHolder, and handed only to
    // viewModelProvider.
    yc1 loaderFactory = new yc1(appComponent.g, adapterProvider, cacheProvider, handlerListProvider, bannerProvider, appComponent.P, dispatcherHolder, appComponent.k, stateProvider, sessionProvider);
    qo0 sessionInterceptor = new qo0(sessionModule, tagsProvider, 0);
    this.featureProvider = sm2.c(new o11(fetcherProvider, h62.t, 0));
    // Ends as [sessionInterceptor, featureProvider] and is the only input of extrasProvider.
    List interceptors = new ArrayList<>(2);
    interceptors.add(sessionInterceptor);
    interceptors.add(featureProvider);
    this.extrasProvider = sm2.c(new tj0(new an2(interceptors, Collections.emptyList()), 1));
    // Built from a null value and passed as the seventh argument to viewModelProvider.
    um2 emptyFactory = um2.c(null);
    z51 baseResolver = new z51(appComponent.g);
    // sharedFormat goes to both sharedBuilder and formatBuilder, and sharedBuilder to both
    // resolverFactory and storageBuilder, so these locals are created once and reused.
    f81 sharedFormat = new f81(appComponent.l0);
    u71 sharedBuilder = new u71(appComponent.g, appComponent.m, appComponent.k0, sharedFormat, appComponent.m0, appComponent.A);
    o61 resolverFactory = new o61(baseResolver, sharedBuilder, appComponent.A, appComponent.g, appComponent.h);
    f51 storageReader = new f51(storageProvider);
    a51 storageBuilder = new a51(storageReader, sharedBuilder);
    n51 storageLoader = new n51(appComponent.g, contextWrapper, storageBuilder, appComponent.k, timerProvider, sessionProvider);
    // The set holds just storageLoader and goes, with listenerRegistry, into loadFlow.
    xm2 loaderSetBuilder = new xm2();
    loaderSetBuilder.p(storageLoader);
    ym2 loaderSet = loaderSetBuilder.q();
    po0 tagReader = new po0(tagsProvider);
    this.errorProvider = sm2.c(new rx0(fetcherProvider, h62.t, 1));
    this.fetchProvider = sm2.c(new hp0(appComponent.g, contextWrapper, appComponent.h, appComponent.a0, appComponent.B, appComponent.A));
    this.interceptorProvider = sm2.c(new gl0(webViewModule, fetchProvider, 2));
    this.batchProvider = sm2.c(new a21(trackerProvider, reporterProvider));
    ot0 clientListener = new ot0(clientModule, clientProvider);
    y2.v hostListener = new y2.v(3, serviceHost);
    t31 pathListener = new t31(pathProvider, 0);
    c61 dialogSource = new c61(appComponent.g, appComponent.C);
    this.dialogProvider = sm2.c(new rx0(dialogSource, h62.t, 3));
    List listeners = new ArrayList<>(6);
    List listenerSets = new ArrayList<>(2);
    // The lists end as [tagReader, errorProvider, interceptorProvider, batchProvider,
    // pathListener, dialogProvider] and [clientListener, hostListener].
    listeners.add(tagReader);
    listeners.add(errorProvider);
    listeners.add(interceptorProvider);
    listeners.add(batchProvider);
    listenerSets.add(clientListener);
    listenerSets.add(hostListener);
    listeners.add(pathListener);
    listeners.add(dialogProvider);
    wr0 listenerRegistry = new wr0(new an2(listeners, listenerSets));
    f61 loadFlow = new f61(loaderSet, listenerRegistry);
    // Two parallel chains follow: infoFetcher through infoWrapper to infoLoader, and formatFetcher
    // with formatBuilder through formatReader to formatLoader; both use adapterProvider and end as
    // the last two arguments of viewModelProvider.
    i71 infoFetcher = new i71(appComponent.g, appComponent.k);
    x61 infoWrapper = new x61(infoFetcher);
    a71 infoLoader = new a71(infoWrapper, adapterProvider);
    g71 formatFetcher = new g71(appComponent.g, appComponent.k);
    y71 formatBuilder = new y71(appComponent.g, appComponent.n0, appComponent.o0, sharedFormat);
    r61 formatReader = new r61(formatFetcher, formatBuilder);
    e71 formatLoader = new e71(formatReader, adapterProvider, contextWrapper, appComponent.h, appComponent.A, sessionProvider, appComponent.g);
    this.viewModelProvider = sm2.c(new mo0(bannerLoader, contextWrapper, adapterProvider, configurator, loaderFactory, extrasProvider, emptyFactory, resolverFactory, requestManager, loadFlow, stateProvider, infoLoader, formatLoader));
    // The remaining fields come from the pair clientModule and clientProvider, the pair
    // sessionModule and tagsProvider, serviceHost with a leading number, or one of the shared
    // providers wrapped with h62.t.
    this.quotaProvider = new r21(clientModule, clientProvider);
    this.gestureHolder = new ri0(1, serviceHost);
    this.cookieStore = new mw0(sessionModule, tagsProvider);
    this.pageBuilder = new xk0(clientModule, clientProvider);
    this.queueHolder = new y2.j_2(1, serviceHost);
    this.sessionPolicy = new no0(sessionModule, tagsProvider);
    this.timeoutProvider = sm2.c(new yg0(fetcherProvider, h62.t, 3));
    this.clipboardProvider = new j80(clientModule, clientProvider);
    this.pathResolver = new ss0(serviceHost);
    this.webViewProvider = new gl0(sessionModule, tagsProvider, 1);
    this.mediaProvider = sm2.c(new cp0(fetcherProvider, h62.t, 2));
    this.bridgeProvider = new l80(clientModule, clientProvider);
    this.cacheHolder = new y2.i_2(1, serviceHost);
    this.sharedPrefs = new vs0(0, serviceHost);
    this.bannerProvider2 = new bs0(4, serviceHost);
    this.consentHolder = new wg0(1, serviceHost);
    this.scriptProvider = sm2.c(new hl0(sessionModule, tagsProvider, 1));
    this.remoteProvider = sm2.c(new ox0(fetcherProvider, h62.t, 1));
    this.networkProvider = sm2.c(new c21(trackerProvider, h62.t, reporterProvider, 0));
    this.accessorProvider = new jz0(clientModule, clientProvider);
    this.logHolder = new lg0(2, serviceHost);
    this.scopeProvider = new si0(3, serviceHost);
    this.threadProvider = sm2.c(new rx0(sessionManagerProvider, h62.t, 4));
    this.schemaHolder = new us0(0, serviceHost);
    by0 clientEventListener = new by0(clientModule, clientProvider);
    vg0 hostEventListener = new vg0(1, serviceHost);
    List eventHandlers = Collections.emptyList();
    List eventHandlerSets = new ArrayList<>(2);
    eventHandlerSets.add(clientEventListener);
    eventHandlerSets.add(hostEventListener);
    // The first list is empty, so both parts, clientEventListener and hostEventListener, come
    // through the second list.
    this.eventProvider = sm2.c(new vk0(new an2(eventHandlers, eventHandlerSets), 1));
    this.ticker = new in0(2, serviceHost);
    this.noopFactory = new at0();
    this.taskHolder = new y2.h_2(2, serviceHost);
    fq0 metaSource = new fq0(2, serviceHost);
    List metaHandlers = Collections.emptyList();
    List metaHandlerSets = new ArrayList<>(1);
    metaHandlerSets.add(metaSource);
    // As with eventProvider, the first list is empty and metaSource is the only part.
    this.metaProvider = sm2.c(new vj0(new an2(metaHandlers, metaHandlerSets), 1));
    this.urlProvider2 = new xs0(0, serviceHost);
    this.tokenHolder = new ck0(4, serviceHost);
  }

  /**
   * Reads context.b on each call and casts it to up1, which throws ClassCastException for a stored
   * object of another type; the value passes through a4.n0_2.m before it is returned.
   */
  @Override
  public final up1 g() {
    up1 result = (up1) context.b;
    a4.n0_2.m(result);
    return result;
  }

  /**
   * Builds a new mh0 on every call from appComponent, this graph and the caller's request and
   * callback; nothing is kept in a field.
   */
  @Override
  public final mh0 a(zy1 request, el0 callback) {
    return new mh0(appComponent, self, request, callback);
  }

  /**
   * Asks viewModelProvider for its object on each call and casts it to lo0; an object of another
   * type throws ClassCastException.
   */
  @Override
  public final lo0 b() {
    return (lo0) viewModelProvider.b();
  }

  /**
   * Same pattern with handlerListProvider, the provider loaderFactory was also given, cast to iq0.
   */
  @Override
  public final iq0 c() {
    return (iq0) handlerListProvider.b();
  }

  /**
   * Same pattern with sessionProvider, the provider shared with bannerLoader, signalCollector and
   * the other collaborators, cast to at1.
   */
  @Override
  public final at1 e() {
    return (at1) sessionProvider.b();
  }

  /**
   * Returns serviceHost's o field as it stands at call time, not a value taken during
   * construction.
   */
  @Override
  public final eo1 i() {
    return serviceHost.o;
  }
}
