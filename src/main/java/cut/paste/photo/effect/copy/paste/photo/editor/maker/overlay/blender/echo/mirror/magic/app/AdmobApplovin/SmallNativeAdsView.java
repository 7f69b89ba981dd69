/*
 * Builds a small native ad in this LinearLayout from the ad held in ImageCatalog.nativeAd. The
 * constructor fills a NativeAdView from the ad and hands its g() media content to the MediaView
 * when the layout has one. Store text goes into the store view only when that view exists. After
 * setNativeAd it asks the media content's a.l() whether to send AdStatus(1) to the handler taken
 * from g().a(). It then clears ImageCatalog.showPending and calls ImageCatalog.preloadAd when that
 * flag was set.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.AdmobApplovin;

import D1.k_2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import catalog.ImageCatalog;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Qb;
import com.google.android.gms.internal.ads.kc;

import callbacks.AdStatus;

import app.extras.r_2;

import z1.J0_2;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

public class SmallNativeAdsView extends LinearLayout {
    public SmallNativeAdsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflating with this as the root returns this layout itself, so this local is the root,
        // and both the frame and the hint are looked up inside it.
        LinearLayout nativeLayerHint = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.native_small_container, this);
        LinearLayout nativeAdFrame = nativeLayerHint.findViewById(R.id.native_small_layout);
        LinearLayout nativeAdHints = nativeLayerHint.findViewById(R.id.native_small_hint);
        nativeAdHints.setVisibility(View.GONE);
        if (ImageCatalog.nativeAd != null) {
            // A null root leaves the ad view detached until it is added to the frame at the end of
            // this branch.
            NativeAdView view = (NativeAdView) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.native_small_ad, null);
            nativeAdHints.setVisibility(View.GONE);
            nativeAdFrame.setVisibility(View.VISIBLE);
            Qb admobNativeAd = ImageCatalog.nativeAd;
            
            view.setMediaView(view.findViewById(R.id.ad_media));
            view.setHeadlineView(view.findViewById(R.id.ad_headline));
            view.setBodyView(view.findViewById(R.id.ad_body));
            view.setCallToActionView(view.findViewById(R.id.ad_call_to_action));
            view.setIconView(view.findViewById(R.id.ad_app_icon));
            view.setPriceView(view.findViewById(R.id.ad_price));
            view.setStarRatingView(view.findViewById(R.id.ad_stars));
            view.setStoreView(view.findViewById(R.id.ad_store));
            view.setAdvertiserView(view.findViewById(R.id.ad_advertiser));
            ((TextView) view.getHeadlineView()).setText(admobNativeAd.b());
            // findViewById gives null when native_small_ad has no ad_media child, so media content
            // is set only when a MediaView was found.
            if (view.getMediaView() != null) {
                ((MediaView) view.getMediaView()).setMediaContent(admobNativeAd.g());
            }
            if (admobNativeAd.a() == null) {
                view.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                view.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) view.getBodyView()).setText(admobNativeAd.a());
            }
            if (admobNativeAd.f() == null) {
                view.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                // The call-to-action is cast to TextView here, so any TextView subclass in the
                // layout, including a Button, works.
                view.getCallToActionView().setVisibility(View.VISIBLE);
                ((TextView) view.getCallToActionView()).setText(admobNativeAd.f());
            }
            kc icon = admobNativeAd.c;
            if (icon == null) {
                // Visibility 8 is View.GONE, so a missing icon takes no space, while the other
                // empty assets stay INVISIBLE and keep theirs.
                view.getIconView().setVisibility(8);
            } else {
                ((ImageView) view.getIconView()).setImageDrawable((Drawable) icon.c);
                view.getIconView().setVisibility(View.VISIBLE);
            }
            // This whole block runs only when the layout has a store view; when j() is non-null,
            // its text is shown there.
            if (view.getStoreView() != null) {
                if (admobNativeAd.j() == null) {
                    if (admobNativeAd.e() == null) {
                        view.getAdvertiserView().setVisibility(View.INVISIBLE);
                    } else {
                        ((TextView) view.getStoreView()).setText(admobNativeAd.e());
                        view.getStoreView().setVisibility(View.VISIBLE);
                    }
                    view.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    view.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) view.getStoreView()).setText(admobNativeAd.j());
                }
            }
            view.setNativeAd(admobNativeAd);
            // Only ads with media content reach the report; the handler is fetched from g().a()
            // before the check below.
            if (admobNativeAd.g() != null) {
                r_2 adReportHandler = admobNativeAd.g().a();
                J0_2 mediaContent = admobNativeAd.g();
                boolean hasVideoContent;
                // A RemoteException from a.l() is logged through k_2.g and treated as false, so no
                // AdStatus is sent; other exceptions are not caught here.
                try {
                    // keeps the RemoteException handler below valid
                    if (false) {
                        throw (RemoteException) null;
                    }
                    hasVideoContent = mediaContent.a.l();
                } catch (RemoteException e) {
                    k_2.g(e, "");
                    hasVideoContent = false;
                }
                if (hasVideoContent) {
                    adReportHandler.a(new AdStatus(1));
                }
            }

            Log.e("NativeFull_Show", "admob Native ad show : ");
            // Children the frame has from its layout are removed, so the ad view is its only
            // child.
            nativeAdFrame.removeAllViews();
            nativeAdFrame.addView(view);
        } else {
            nativeAdHints.setVisibility(View.GONE);
            // Without a stored ad, the frame and the hint are both GONE and take no space.
            nativeAdFrame.setVisibility(View.GONE);
        }
        if (ImageCatalog.showPending) {
            // The flag is cleared before preloading, so only the first view built while it is set
            // starts a preload.
            ImageCatalog.showPending = false;
            ImageCatalog.preloadAd(context);
        }
    }
}
