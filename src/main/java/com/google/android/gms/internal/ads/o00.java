/*
 * Builds one of two objects on each call to c, chosen by the mode a that the constructor sets:
 * mode 0 gives an n00 and mode 1 gives a z20. The thirteen fields hold providers, and c reads each
 * one through c(), a() or a field when it runs. The values therefore come from the providers at
 * call time, not when this factory is built.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

import component.ComponentState;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import time.ClockSource;

public final class o00 implements lh1 {
    public final int a;
    public final sh1 b;
    public final sh1 c;
    public final sh1 d;
    public final sh1 e;
    public final sh1 f;
    public final sh1 g;
    public final sh1 h;
    public final sh1 i;
    public final sh1 j;
    public final sh1 k;
    public final sh1 l;
    public final sh1 m;
    public final sh1 n;

    /**
     * Mode-0 constructor. c later casts b, e, f and n to fy, u20, r20 and v30, so f must hold an
     * r20 even though its parameter is declared as ph1.
     */
    public o00(fy contextProvider, ph1 executorProvider, ph1 schedulerProvider, u20 requestInfoProvider,
            ph1 adSpecProvider, ph1 trackerProvider, ph1 reporterProvider, lh1 viewProvider, lh1 webViewProvider,
            ph1 signalProvider, ph1 configProvider, ph1 measurementProvider, v30 serverConfigProvider) {
        this.a = 0;
        this.b = contextProvider;
        this.c = executorProvider;
        this.d = schedulerProvider;
        this.e = requestInfoProvider;
        this.f = adSpecProvider;
        this.g = trackerProvider;
        this.h = reporterProvider;
        this.i = viewProvider;
        this.j = webViewProvider;
        this.k = signalProvider;
        this.l = configProvider;
        this.m = measurementProvider;
        this.n = serverConfigProvider;
    }

    @Override
    public final Object c() {
        int kind = this.a;
        sh1 n = this.n;
        sh1 m = this.m;
        sh1 l = this.l;
        sh1 k = this.k;
        sh1 j = this.j;
        sh1 i = this.i;
        sh1 h = this.h;
        sh1 g = this.g;
        sh1 f = this.f;
        sh1 e = this.e;
        sh1 d = this.d;
        sh1 c = this.c;
        sh1 b = this.b;
        switch (kind) {
            // mu.a and the r() value from e are each passed to d_2.a0 before use. The other values
            // come from the providers in n00's argument order, and n is read from its a.e field
            // rather than from a call.
            case 0: {
                Context context = ((fy) b).a();
                lu backgroundExecutor = mu.a;
                com.bumptech.glide.d_2.a0(backgroundExecutor);
                Executor executor = (Executor) c.c();
                ScheduledExecutorService scheduler = (ScheduledExecutorService) d.c();
                xq0 requestInfo = ((u20) e).a.r();
                com.bumptech.glide.d_2.a0(requestInfo);
                sq0 adSpec = ((r20) f).a();
                jt0 tracker = (jt0) g.c();
                er0 reporter = (er0) h.c();
                View view = (View) i.c();
                bx webView = (bx) j.c();
                bb signals = (bb) k.c();
                wh config = (wh) l.c();
                us0 measurement = (us0) m.c();
                ir0 serverConfig = ((v30) n).a.e;
                return new n00(context, backgroundExecutor, executor, scheduler, requestInfo, adSpec, tracker,
                        reporter, view, webView, signals, config, measurement, serverConfig);
            }
            // Mode 1 casts the slots to xe0, y30, uz, lj0, of0, o30, jf0, sf0 and uf0, so the
            // callers of the second constructor must pass those types where it declares ph1.
            default: {
                jt loader = ((xe0) b).c();
                br0 adConfig = ((y30) c).a();
                ms0 session = (ms0) d.c();
                // The registry is not taken from a provider: a new tz is built from the two maps
                // held by the uz on every call.
                uz registryProvider = (uz) e;
                Map firstMap = ((nh1) registryProvider.a).c();
                Map secondMap = ((nh1) registryProvider.b).c();
                tz registry = new tz(firstMap, secondMap);
                kj0 event = ((lj0) f).c();
                i60 monitor = (i60) g.c();
                xq0 requestInfo = (xq0) h.c();
                el0 listener = ((of0) i).c();
                ClockSource clock = ((o30) j).c();
                lu executor = mu.a;
                com.bumptech.glide.d_2.a0(executor);
                // The composite is likewise built here, from jf0's factory map, the mu.a executor
                // and an n50 made from the listener set read through jf0's b.
                jf0 compositeProvider = (jf0) k;
                Map factories = ((oh1) compositeProvider.a).a;
                com.bumptech.glide.d_2.a0(executor);
                Set listeners = ((qh1) ((o50) compositeProvider.b).a).c();
                n50 listenerSet = new n50(listeners);
                if0 composite = new if0(factories, executor, listenerSet);
                sh0 cache = (sh0) l.c();
                ir0 serverConfig = ((sf0) m).c();
                ComponentState component = ((uf0) n).c();
                return new z20(loader, adConfig, session, registry, event, monitor, requestInfo, listener, clock,
                        executor, composite, cache, serverConfig, component);
            }
        }
    }

    /**
     * Mode-1 constructor. It fills the same thirteen slots with different providers, which c's
     * default branch reads.
     */
    public o00(ph1 loaderProvider, y30 adConfigProvider, ph1 sessionProvider, ph1 registryProvider,
            ph1 eventProvider, ph1 monitorProvider, ph1 requestInfoProvider, ph1 listenerProvider,
            ph1 clockProvider, jf0 compositeProvider, ph1 cacheProvider, sf0 serverConfigProvider,
            uf0 componentProvider) {
        this.a = 1;
        this.b = loaderProvider;
        this.c = adConfigProvider;
        this.d = sessionProvider;
        this.e = registryProvider;
        this.f = eventProvider;
        this.g = monitorProvider;
        this.h = requestInfoProvider;
        this.i = listenerProvider;
        this.j = clockProvider;
        this.k = compositeProvider;
        this.l = cacheProvider;
        this.m = serverConfigProvider;
        this.n = componentProvider;
    }
}
