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

public class BigNativeAdsView extends LinearLayout {
    public BigNativeAdsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflating with this as the root attaches the layout and returns this view, so the cast
        // and lookups work on this view's own children.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(2131558457, this);
        LinearLayout nativeAdFrame = layout.findViewById(2131362738);
        LinearLayout nativeLayerHint = layout.findViewById(2131362737);
        // The hint stays hidden in both branches; only the ad frame's visibility depends on
        // whether an ad is cached.
        nativeLayerHint.setVisibility(View.GONE);
        // The ad comes from a static shared with other screens, so every view built while it is
        // set shows the same ad.
        if (PhotoPathStore.nativeAd != null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent so it can be put into the ad frame further down.
            NativeAdView view = (NativeAdView) inflater.inflate(2131558459, null);
            nativeLayerHint.setVisibility(View.GONE);
            nativeAdFrame.setVisibility(View.VISIBLE);
            Qb admobNativeAd = PhotoPathStore.nativeAd;

            // Every asset view is registered with the NativeAdView before setNativeAd, so the SDK
            // can tie clicks and impressions to them.
            view.setMediaView((MediaView) view.findViewById(2131361896));
            view.setHeadlineView(view.findViewById(2131361895));
            view.setBodyView(view.findViewById(2131361893));
            view.setCallToActionView(view.findViewById(2131361894));
            view.setIconView(view.findViewById(2131361892));
            view.setPriceView(view.findViewById(2131361898));
            view.setStarRatingView(view.findViewById(2131361899));
            view.setStoreView(view.findViewById(2131361900));
            view.setAdvertiserView(view.findViewById(2131361891));
            ((TextView) view.getHeadlineView()).setText(admobNativeAd.b());
            if (admobNativeAd.a() == null) {
                // INVISIBLE keeps the slot's space so the layout does not shift; only the icon
                // uses GONE, which collapses its space.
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
            view.setNativeAd(admobNativeAd);

            r_2 adReportHandler = admobNativeAd.g().a();
            boolean adMobAvailable = false;
            // Only the check of b runs under the lock on a; the report call below runs after the
            // lock is released.
            synchronized (adReportHandler.a) {
                if(adReportHandler.b != null ){
                    adMobAvailable = true;
                }
            }
            if (adMobAvailable) {
                adReportHandler.a(new AdStatus(0));
            }

            Log.e("NativeFull_Show", "admob Native ad show : ");
            // Clears anything the inflated layout put in the frame so the frame holds only this ad
            // view.
            nativeAdFrame.removeAllViews();
            nativeAdFrame.addView(view);
        } else {
            nativeLayerHint.setVisibility(View.GONE);
            nativeAdFrame.setVisibility(View.GONE);
        }
        // The flag is cleared before preloading, so one constructor call starts one preload per
        // time the flag is set.
        if (PhotoPathStore.needsReload) {
            PhotoPathStore.needsReload = false;
            PhotoPathStore.preloadAd(context);
        }
    }
}
