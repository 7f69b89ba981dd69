/*
 * Builds a large native ad inside this LinearLayout from the ad in PhotoPathStore.nativeAd, all in
 * the constructor. The constructor inflates the container and fills a NativeAdView from the ad's
 * getters, hiding each child whose value is null. It then registers the ad with the view and swaps
 * the view into the frame; when no ad is stored, the frame is collapsed instead. It ends by
 * checking PhotoPathStore.needsReload and, when set, clears it and calls PhotoPathStore.preloadAd,
 * so the shared ad slot can be refilled for a later view.
 */
package cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.AdmobApplovin;

import store.PhotoPathStore;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Qb;
import com.google.android.gms.internal.ads.kc;

import callbacks.AdStatus;

import app.extras.r_2;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;

public class BigNativeAdsView extends LinearLayout {
    public BigNativeAdsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflating with this as the root attaches native_big_container to this layout and returns
        // this, so the cast to LinearLayout holds and the lookups below search the attached
        // children.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.native_big_container, this);
        LinearLayout nativeAdFrame = layout.findViewById(R.id.native_big_layout);
        LinearLayout nativeLayerHint = layout.findViewById(R.id.native_big_hint);
        nativeLayerHint.setVisibility(View.GONE);
        if (PhotoPathStore.nativeAd != null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null root, so the ad view stays detached until addView at the end of
            // this branch, which gives it default layout params for the frame.
            NativeAdView view = (NativeAdView) inflater.inflate(R.layout.native_big_ad, null);
            nativeLayerHint.setVisibility(View.GONE);
            nativeAdFrame.setVisibility(View.VISIBLE);
            Qb admobNativeAd = PhotoPathStore.nativeAd;

            // Every asset view is registered here, before setNativeAd further down; the
            // getHeadlineView and similar calls that follow return these same children.
            view.setMediaView((MediaView) view.findViewById(R.id.ad_media));
            view.setHeadlineView(view.findViewById(R.id.ad_headline));
            view.setBodyView(view.findViewById(R.id.ad_body));
            view.setCallToActionView(view.findViewById(R.id.ad_call_to_action));
            view.setIconView(view.findViewById(R.id.ad_app_icon));
            view.setPriceView(view.findViewById(R.id.ad_price));
            view.setStarRatingView(view.findViewById(R.id.ad_stars));
            view.setStoreView(view.findViewById(R.id.ad_store));
            view.setAdvertiserView(view.findViewById(R.id.ad_advertiser));
            ((TextView) view.getHeadlineView()).setText(admobNativeAd.b());
            // Only the headline is written without a null check. INVISIBLE keeps an empty body's
            // space in the layout, unlike the icon below, which uses visibility 8 (View.GONE) and
            // is removed from the layout.
            if (admobNativeAd.a() == null) {
                view.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                view.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) view.getBodyView()).setText(admobNativeAd.a());
            }
            if (admobNativeAd.f() == null) {
                view.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                view.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) view.getCallToActionView()).setText(admobNativeAd.f());
            }
            // The drawable comes from the c field of the ad's c object and is cast; the icon view
            // is made visible only after its image is set.
            kc icon = admobNativeAd.c;
            if (icon == null) {
                view.getIconView().setVisibility(8);
            } else {
                ((ImageView) view.getIconView()).setImageDrawable((Drawable)icon.c);
                view.getIconView().setVisibility(View.VISIBLE);
            }
            if (admobNativeAd.h() == null) {
                view.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                view.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) view.getPriceView()).setText(admobNativeAd.h());
            }
            if (admobNativeAd.j() == null) {
                view.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                view.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) view.getStoreView()).setText(admobNativeAd.j());
            }
            if (admobNativeAd.i() == null) {
                view.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) view.getStarRatingView()).setRating(admobNativeAd.i().floatValue());
                view.getStarRatingView().setVisibility(View.GONE);
            }
            if (admobNativeAd.e() == null) {
                view.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) view.getAdvertiserView()).setText(admobNativeAd.e());
                view.getAdvertiserView().setVisibility(View.VISIBLE);
            }
            // Called after every asset view has been registered and filled, so the ad is bound to
            // the finished view.
            view.setNativeAd(admobNativeAd);

            // An ad without media content has no video controller to report to.
            if (admobNativeAd.g() != null) {
                r_2 adReportHandler = admobNativeAd.g().a();
                boolean adMobAvailable = false;
                // The lock on the handler's a field is held only while b is read; the AdStatus(0)
                // call is made after the lock is released.
                synchronized (adReportHandler.a) {
                    if(adReportHandler.b != null ){
                        adMobAvailable = true;
                    }
                }
                if (adMobAvailable) {
                    adReportHandler.a(new AdStatus(0));
                }
            }

            Log.e("NativeFull_Show", "admob Native ad show : ");
            // Any children the frame already has from the layout are removed, so the ad view
            // becomes its only child.
            nativeAdFrame.removeAllViews();
            nativeAdFrame.addView(view);
        } else {
            nativeLayerHint.setVisibility(View.GONE);
            // With no stored ad, both the frame and the hint are GONE, so neither takes space.
            nativeAdFrame.setVisibility(View.GONE);
        }
        if (PhotoPathStore.needsReload) {
            // The flag is cleared before preloadAd runs, so only the first view built while it is
            // set triggers a preload.
            PhotoPathStore.needsReload = false;
            PhotoPathStore.preloadAd(context);
        }
    }
}
