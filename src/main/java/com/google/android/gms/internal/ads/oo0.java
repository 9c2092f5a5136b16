/*
 * Produces a future for a signal, gated by a chain of checks. Flag w9 must be on, the stored
 * consent must be allowed, and personalization must not be blocked. It must not be the case that
 * flag A9 is on and the ad config's d.J equals 2. The app version must be at least u9 and the OS
 * SDK level at least v9, and when s9 is on, this package must be listed in t9. Only when every
 * check passes does it request data from e and build a chained future. Any failed check gives a
 * future of fm0 with an empty string and -1, and a reports the fixed number 56.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import config.AdsConfig;

import future.FutureHandle;

import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import settings.AdSettings;
import settings.SharedAdSettings;

import version.VersionInfo;

public final class oo0 implements fo0 {
    public final AdSettings a;
    public final Context b;
    public final k21 c;
    public final ScheduledExecutorService d;
    public final ih e;
    public final br0 f;
    public final VersionInfo g;

    @Override
    public final FutureHandle c() {
        eh w9 = jh.w9;
        AdsConfig config = AdsConfig.instance;
        // The labelled block lets the package-list check jump to the fallback return at the end.
        check: {
            if ((Boolean) config.flags.get(w9)) {
                SharedAdSettings settings = (SharedAdSettings) a;
                settings.awaitLoad();
                int allowed;
                synchronized (settings.lock) {
                    SharedPreferences preferences = settings.preferences;
                    // Consent is only honoured while its stored expiry time lies in the future.
                    if (preferences == null
                            || preferences.getLong("topics_consent_expiry_time_ms", 0L) < System.currentTimeMillis()) {
                        allowed = 0;
                    } else {
                        allowed = settings.preferences.getBoolean("is_topics_ad_personalization_allowed", false)
                                && !settings.personalizationBlocked ? 1 : 0;
                    }
                }
                if (allowed != 0) {
                    eh a9 = jh.A9;
                    // A9 only blocks the request when the ad config's d.J equals 2; with A9 off
                    // this test always passes.
                    if (!(Boolean) config.flags.get(a9) || this.f.d.J != 2) {
                        int version = g.versionCode;
                        eh u9 = jh.u9;
                        if (version >= ((Integer) config.flags.get(u9)).intValue()) {
                            int sdk = Build.VERSION.SDK_INT;
                            eh v9 = jh.v9;
                            if (sdk >= ((Integer) config.flags.get(v9)).intValue()) {
                                eh s9 = jh.s9;
                                if ((Boolean) config.flags.get(s9)) {
                                    eh t9 = jh.t9;
                                    String packages = (String) config.flags.get(t9);
                                    // An empty t9 excludes every package. With t9 "a.b,c.d" only
                                    // those two names pass, compared exactly after splitting on
                                    // commas, so "a.b, c.d" would not match "c.d".
                                    if (TextUtils.isEmpty(packages)
                                            || !Arrays.asList(packages.split(",")).contains(b.getPackageName())) {
                                        break check;
                                    }
                                }
                                FutureHandle topics;
                                // An exception thrown while starting the request is wrapped in a
                                // g21 built from it, so the chain below is still assembled.
                                try {
                                    FutureHandle request = this.e.b(false);
                                    eh y9 = jh.y9;
                                    topics = co1.M(request, ((Integer) config.flags.get(y9)).intValue(),
                                            TimeUnit.MILLISECONDS, this.d);
                                } catch (Exception exception) {
                                    topics = new g21(exception);
                                }
                                // The result is mapped with a00(19) on executor c, and a Throwable
                                // at that stage goes to we0(15, this). The y9 value in
                                // milliseconds and the scheduler are applied once more, to the
                                // whole chain.
                                s01 signal = co1.H(co1.L(c21.q(topics), new a00(19), c), Throwable.class,
                                        new we0(15, this), c);
                                eh y9 = jh.y9;
                                long timeout = ((Integer) AdsConfig.instance.flags.get(y9)).intValue();
                                ScheduledExecutorService scheduler = this.d;
                                return co1.M(signal, timeout, TimeUnit.MILLISECONDS, scheduler);
                            }
                        }
                    }
                }
            }
        }
        return co1.I(new fm0("", -1));
    }

    public oo0(SharedAdSettings settings, Context context, lu executor, ScheduledExecutorService scheduler,
            ih requester, br0 adConfig, VersionInfo versionInfo) {
        this.a = settings;
        this.b = context;
        this.c = executor;
        this.d = scheduler;
        this.e = requester;
        this.f = adConfig;
        this.g = versionInfo;
    }

    @Override
    public final int a() {
        return 56;
    }
}
