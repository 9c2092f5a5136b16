/*
 * Shows a fixed privacy-policy text and, when a network is available, a collapsible adaptive AdMob
 * banner aligned to the bottom, with a wait dialog shown before the banner is requested. onCreate
 * fills the text view, checks connectivity once through CameraApplication, and then takes one of
 * two paths. Online, it shows the dialog, sizes and loads the banner, and attaches a
 * DismissDialogTask built with code 6. Offline, it collapses the banner area to zero height. In
 * both cases the continue button then gets a StartScreenClickListener with the same code, and the
 * pause, resume and destroy hooks pass the lifecycle on to the banner only when one was built.
 */
package com.obrotro.ultra100xZoomCamera.ultrazoom.camera100x;

import android.Manifest;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.camera.events.DismissDialogTask;
import app.camera.events.StartScreenClickListener;

/**
 * Hosts the privacy screen; all of its state is in public fields, and the ad fields stay null
 * unless onCreate found a network.
 */
public class ActivityPrivacyPolicy extends AppCompatActivity {

    /**
     * Holds the policy string built in onCreate; it is read only once, to fill the text view.
     */
    public String policyText;
    /**
     * Static, so every instance of this activity shares one dialog slot: each onCreate that finds
     * a network overwrites it, and any instance's onDestroy dismisses and clears whatever it
     * holds.
     */
    public static ProgressDialog progressDialog;

    /**
     * Permission set in the Android 13 style, with the separate image and video read permissions,
     * plus camera and microphone.
     */
    public final String[] mediaPermissions = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.RECORD_AUDIO
    };
    /**
     * The same camera and microphone pair, combined with the older external-storage read and write
     * permissions in place of the media ones.
     */
    public final String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * Created only on the network path of onCreate, so it stays null offline; the pause, resume
     * and destroy hooks check for null before touching it.
     */
    public AdView adView;
    /**
     * Frame from the layout that receives the AdView; it is looked up only when a banner is built.
     */
    public FrameLayout bannerContainer;

    /**
     * Builds the screen in a fixed order: layout, policy text, then either the banner with its
     * wait dialog or a collapsed banner area, and last the continue button listener.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow the super call and come before every findViewById below, which cannot find
        // views until this layout is inflated.
        setContentView(R.layout.activity_privacy_policy);

        // Fixed policy text made of paragraphs separated by blank lines, with symbol-prefixed
        // lines acting as headings, because the text view shows it as plain text.
        policyText = "\n" +
                " ⚛ This Privacy Policy describes Our policies and procedures on the collection, use and disclosure of Your information when You use" +
                " the Service and tells You about Your privacy rights and how the law protects You." +
                "This page is used to inform visitors regarding my policies with the collection, use, and disclosure of Personal Information if anyone decided to use my Service.\n" +
                "\n" +
                "⚛ Under GDPR (General Data Protection Regulation), You can be referred to as the Data Subject or as the User as you are the individual using the Service.\n" +
                "\n" +
                "⚛ If you choose to use my Service, then you agree to the collection and use of information in relation to this policy.\n" +
                "\n" +
                "⚛ The Personal Information that I collect is used for providing and improving the Service. I will not use or share your information with anyone except as described in this Privacy Policy.\n" +
                "\n" +
                "⚛ Your privacy and data security are extremely important to us.\n" +
                "\n" +
                "☸ Information we collect?\n" +
                "\n" +
                "• We may collect information about device such as its operation system, language and Android ID, your IP address and log files.\n" +
                "\n" +
                "• Cookies. We may use Cookies and similar technologies to collect information about how you use of our Product and its features.\n" +
                "\n" +
                "• Information you choose to post and/or to publicly display. You may post your photo, video, voice or other material on our Product and to publicly display and share them with others in/through our Product. These materials post by you would still under your control and you still choose whether you post, display or remove such materials.\n" +
                "\n" +
                "• Information you submit. The information you submit for the account registration, including your user name you create, your name, email address, a picture; The information you submit to communication with us, for example, when you give us your opinions to our application and services via our feedback channel, such as your email address, and names and other information provided by you;\n" +
                "\n" +
                "☸ How we use collected information?\n" +
                "\n" +
                "⚛ We may use your information only for serving you better as below:\n" +
                "\n" +
                "• To personalize user experience;\n" +
                "\n" +
                "• To help develop our service - We may use Non-Personal Information to provide, maintain, improve and develop our services;\n" +
                "\n" +
                "• We may collect your non-personal information and use them for market and promotion purpose, for example, we may promote or recommend more relevant applications to you.\n" +
                "\n" +
                "• We use this information to operate, maintain, and provide to you the features and functionality of Northwind Studio, as well as to communicate directly with you, such as to send you email messages and push notifications, and permit you to share your creations on the Northwind Studio with your contacts or social media sites. We may also send you Service-related emails or messages (e.g., account verification, order confirmations, change or updates to features of Northwind Studio, technical and security notices).\n" +
                "☸ How your information may be disclosed\n" +
                "\n" +
                "• Non-Personal Information. We do not combine Non-Personal Information with Personal Information (such as combining your name with your unique User Device number).\n" +
                "\n" +
                "• We do not disclose your non-personal or personal information.\n" +
                "\n" +
                "• We do not disclose, or sell your personal information such as your name, local address, and photo to the third party without your prior consent.\n" +
                "☸ Third party sites\n" +
                "\n" +
                "⚛ In general, the Applications, the Services and the Site access third party information (such as your Facebook account information) through application interfaces.\n" +
                "\n" +
                "⚛ We may provide links to third-party Web sites, such as Facebook, as a service to our Users. The Site may also carry advertisements from other companies. " +
                "When you click on links of third parties in an Application, the Services or the Site, you may leave the Application, the Services or the Site. Some of these third party sites may be co-branded with our name/logo or our affiliated entity's name/logo, even though they are not operated or maintained by us.\n" +
                "\n" +
                "⚛ This Policy does not address, and we are not responsible for, the privacy practices of Web sites " +
                "operated by third parties, whether they are linked to or otherwise accessible from an Application, the Services or the Site. The inclusion of a link or accessibility of third party Websites does not imply endorsement of such third party Website by us.\n" +
                "☸ Users with whom you share your information\n" +
                "\n" +
                "⚛ We cannot control the actions of other Users with whom you share your information. We cannot, and do not, " +
                "control the information you share with other Users using an Application, the Services or the Site (including via Forums) or how such other Users will use or share such information.\n" +
                "\n" +
                "⚛ We are not responsible for third party circumvention of our security measures.\n" +
                "☸ Security\n" +
                "\n" +
                "⚛ Northwind Studio is very concerned about safeguarding the confidentiality of your information. We do not collect Personal Information, and we " +
                "employ administrative, physical and electronic measures designed to protect your Non-Personal Information from unauthorized access" +
                " and use.\n" +
                "\n" +
                "⚛ Please be aware that no security measures that we take to protect your information is absolutely guaranteed to " +
                "avoid unauthorized access or use of your Non-Personal Information which is impenetrable.\n" +
                "☸ Sensitive information\n" +
                "\n" +
                "⚛ We ask that you not send us, and you not disclose, any sensitive Personal Information (e.g., information related to racial or ethnic origin, political opinions, religion or other beliefs, health, sexual orientation, criminal background or membership in past organizations, including trade union memberships) on or through an Application, the Services or the Site or otherwise to us.\n" +
                "☸ Use of application or the services\n" +
                "\n" +
                "⚛ If you object to your Personal Information being transferred or used as described in this Policy, please do not use any Application, the Services or the Site and immediately delete all Applications from your User Devices.\n" +
                "☸ Third party advertisement\n" +
                "\n" +
                "⚛ When you use Northwind Studio Mobile applications on Android, we do not retrieve or store any personal information about you. " +
                "We do check if certain application is installed on your phone before we display an advertisement for the application (To avoid displaying advertisement for an app that is already on your phone)\n" +
                "\n" +
                "⚛ We also use Google Admob SDK, Meta Ads Manager for advertisements in our applications. We also use \"Home Campaign Advertisement\" to promote our other application. " +
                "We show this home campaign advertisement under the label \"More Apps by/from Developer\" or \"Re-commanded Apps\" or Any Other Label. Remember, though, there could be errors in the programming, " +
                "and sometime programming errors may cause unwanted side effects.\n" +
                "☸ Privacy policy changes\n" +
                "\n" +
                "⚛ Our Privacy Policy may change from time to time, we will post any privacy policy changes on this page, " +
                "so please review it periodically. We may provide you additional forms of notice of modifications or updates as appropriate under the circumstances.\n" +
                "\n" +
                "⚛ If you do not agree to any modifications to this Policy, your sole recourse is to immediately stop all use of all Applications, the " +
                "Services and the Site. Your continued use of any Application, the Services or the Site following the posting of any modifications to this Policy will constitute your acceptance o" +
                "f the revised Policy. Please note that none of our employees or agents has the authority to vary any of our Policies.\n" +
                "☎ Contact us or Reporting\n" +
                "\n" +
                "⚛ If you have any questions or comments about this Policy or our privacy practices, or to report any violations of the Policy or abuse of an Application, the Services or the Site, " +
                "please contact us at contact@northwind.example\n" +
                "\n" +
                "Thank you ☻\n";

        // The view with this id receives the full policy body, not a short title.
        TextView txtDetailedAppInfo = findViewById(R.id.zoom_x_txt_app_title);

        txtDetailedAppInfo.setText(policyText);

        try {
            // Connectivity is checked only here, so if a network appears later, no banner is built
            // until the activity is created again.
            boolean networkStatus = CameraApplication.isNetworkAvailable(ActivityPrivacyPolicy.this);
            if (networkStatus) {
                // Indeterminate dialog with an empty title. With both cancel flags off, neither
                // back nor an outside touch closes it; the banner's answer or onDestroy does.
                progressDialog = ProgressDialog.show(ActivityPrivacyPolicy.this, "", "Please wait...", true);

                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);

                bannerContainer = findViewById(R.id.frameBanner);
                // The banner view is built in code rather than inflated from the layout, with this
                // activity as its context.
                adView = new AdView(this);
                // The unit id and the size set below must both be on the AdView before loadAd is
                // called.
                adView.setAdUnitId(getString(R.string.banner_collapsible));

                // Screen metrics supply both the pixel-width fallback and the density used to
                // convert pixels to dp.
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                // getWidth reports 0 until the first layout pass, which has not run yet during
                // onCreate, so the fallback below is the usual case.
                float adWidthPixels = bannerContainer.getWidth();
                // Container not laid out yet: fall back to the full screen width
                if (adWidthPixels == 0) {
                    adWidthPixels = outMetrics.widthPixels;
                }
                // Pixels are converted to density-independent units and truncated: for example,
                // 1080 px on a screen of density 2.75 gives 392.7, which the cast turns into 392
                // dp.
                int adWidth = (int) (adWidthPixels / density);
                // Asks the SDK for an anchored adaptive size of that width in the current
                // orientation; the SDK chooses the height.
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                adView.setAdSize(adSize);

                // Collapsible banner anchored at the bottom
                Bundle extras = new Bundle();
                // The bundle goes to the request as network extras; without this key the same unit
                // would be requested as an ordinary anchored banner.
                extras.putString("collapsible", "bottom");
                AdRequest.Builder adRequestBuilder = new AdRequest.Builder().addNetworkExtrasBundle(extras);

                // Builds the request from the builder that carries the extras.
                AdRequest adRequest = new AdRequest(adRequestBuilder);
                adView.loadAd(adRequest);
                bannerContainer.addView(adView);
                // The listener is attached after the request call and after the view is added. The
                // 6 matches the code passed to StartScreenClickListener for the continue button, and
                // ActivityPrivacyPolicy2 uses 7 in both places.
                adView.setAdListener(new DismissDialogTask(6));

            } else {
                // Offline path: the banner holder's existing layout params get a height of 0
                // before the first layout pass, so no empty strip appears; no dialog is shown and
                // both ad fields stay null.
                findViewById(R.id.relBannerView).getLayoutParams().height = 0;
            }
        } catch (Exception e) {
            // Any failure in the check or in the banner setup is rethrown unchecked, which ends
            // onCreate before the continue button gets its listener.
            throw new RuntimeException(e);
        }

        // Placed outside the try block, so the button is wired on both the online and offline
        // paths, provided the block did not throw.
        findViewById(R.id.zoom_x_continue).setOnClickListener(new StartScreenClickListener(6, this));

    }

    /**
     * Releases the banner, then the shared dialog, and only then hands off to the framework.
     */
    @Override
    public final void onDestroy() {
        // An exception from destroy is swallowed so that the dialog cleanup and super.onDestroy
        // below still run.
        try {
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception e) {
        }
        // Closed with its screen, so the static field holds neither its window nor this activity.
        if (progressDialog != null) progressDialog.dismiss();
        // Because the field is static, this clears whatever dialog the most recent networked
        // onCreate of any instance stored, which need not be this instance's own.
        progressDialog = null;
        // Called last, after this class has done its own cleanup.
        super.onDestroy();
    }

    /**
     * Pauses the banner before the framework pause; exceptions from the ad are ignored so they
     * cannot skip super.onPause.
     */
    @Override
    public final void onPause() {
        try {
            if (adView != null) {
                adView.pause();
            }
        } catch (Exception e) {
        }
        super.onPause();
    }

    /**
     * Reverses the order used in onPause: the framework resumes first, then the banner, and any
     * exception from the banner is ignored.
     */
    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (adView != null) {
                adView.resume();
            }
        } catch (Exception e) {
        }
    }
}
