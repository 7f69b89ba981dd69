/*
 * Runs one of several unrelated deferred actions chosen by `mode`, casting `target` and `payload`
 * to the types that case needs. The cases deliver task success or failure under a listener's lock,
 * complete a TaskResult from a Callable, pass a Bundle to a session callback, resume a pending
 * call with an exception, step a swipe-dismiss settle each animation frame, load ads, record
 * elapsed time, or attach an unwrapped view to an ad frame. The two typed constructors fix modes 5
 * and 9; the generic ones take the mode and differ only in argument order.
 */
package tasks;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.gms.common.internal.Preconditions;

import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.View;

import com.google.android.gms.internal.ads.I0_2;
import com.google.android.gms.internal.ads.ml;
import com.google.android.gms.internal.ads.nc;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.behavior.SwipeDismissDrag;

import java.util.concurrent.Callable;

import continuations.PendingCall;

import adclient.AdRequestData;
import adclient.AdViewContainer;
import adclient.AdRequestParcels;

import admanager.ManagerAdLayout;
import admanager.ManagerAdRequestSpec;
import ads.AdLoadRequester;
import logging.AdLogger;
import session.SessionCallbackHost;

public final class CallbackRunnable implements Runnable {
   /**
    * Values 0 to 9 pick a case in run; any other value takes the default, which adds a view to an
    * ad frame.
    */
   public final int mode;
   public final Object payload;
   public final Object target;

   public CallbackRunnable(SwipeDismissBehavior behavior, View view, boolean unused) {
      this.mode = 5;
      this.target = behavior;
      this.payload = view;
   }

   /**
    * Mode 9 constructor: owner is not kept, and startTime must come from
    * SystemClock.elapsedRealtime because run subtracts it from that clock.
    */
   public CallbackRunnable(I0_2 owner, ml metrics, Long startTime) {
      this.mode = 9;
      this.payload = metrics;
      this.target = startTime;
   }

   public CallbackRunnable(Object target, int mode, Object payload) {
   this.mode = mode;
   this.target = target;
   this.payload = payload;
}

   public CallbackRunnable(Object payload, Object target, int mode, boolean unused) {
      this.mode = mode;
      this.payload = payload;
      this.target = target;
   }

  public void run() {
      // the mode selects which merged callback this runnable performs
      switch (this.mode) {
         case 0:
            // Mode 0 is posted by ListenerTask mode 2 with that task as target and the finished
            // result as payload, and onSuccess runs while holding the task's lock.
            synchronized(((ListenerTask)this.target).lock) {
               ((SuccessListener)((ListenerTask)this.target).listener).onSuccess((TaskResult)this.payload);
               break;
            }
         case 1:
            synchronized(((ListenerTask)this.target).lock) {
               FailureListener failureListener = (FailureListener)((ListenerTask)this.target).listener;
               // A null listener skips the callback; otherwise the result must carry an exception
               // or checkNotNull throws.
               if (failureListener != null) {
                  Exception exception = ((TaskResult)this.payload).getException();
                  Preconditions.checkNotNull(exception);
                  failureListener.onFailure(exception);
               }
   
               return;
            }
         case 2:
            TaskResult result = (TaskResult)this.payload;
   
            try {
               TaskResult pending = result;
               Callable callable = (Callable)this.target;
               // The Callable runs on this thread, and the TaskResult is completed either with its
               // value or with what it threw.
               pending.setResult(callable.call());
            } catch (Exception e) {
               result.setException(e);
            } catch (Throwable t) {
               // Throwables that are not Exceptions, such as Errors, are wrapped so setException
               // still receives an Exception.
               result.setException(new RuntimeException(t));
            }
   
            return;
         case 3:
            ((SessionCallbackHost)this.target).callback.deliver((Bundle)this.payload);
            return;
         case 4:
            // Mode 4 reverses the usual roles: payload is the call to resume and target the
            // exception it resumes with.
            PendingCall call = (PendingCall)this.payload;
            call.resumeWithException((Exception)this.target);
            return;
         case 5:
            ViewDragHelper dragHelper = SwipeDismissDrag.helperOf((SwipeDismissBehavior)this.target);
            // continueSettling(true) returns true while motion is left, so this same runnable is
            // re-posted each animation frame until settling ends or the behavior has no drag
            // helper.
            if (dragHelper != null && dragHelper.continueSettling(true)) {
               ((View)this.payload).postOnAnimation(this);
            }
            return;
         case 6:
            {
               AdLoadRequester requester = (AdLoadRequester)this.payload;
               AdRequestData requestData = (AdRequestData)this.target;
   
               try {
                  requester.service.loadAd(AdRequestParcels.from(requester.context, requestData));
               } catch (RemoteException e) {
                  // Only a RemoteException is logged and dropped here; other exceptions leave run.
                  AdLogger.logError(e, "Failed to load ad.");
               }
               break;
            }
         case 7:
            {
               BaseAdView adLayout = (BaseAdView)this.payload;
               AdRequest request = (AdRequest)this.target;

               try {
                  adLayout.loadAd(request);
               } catch (IllegalStateException e) {
                  // An IllegalStateException from loadAd is reported with a tag naming the call
                  // instead of leaving run; mode 8 does the same for the manager layout.
                  nc.a(adLayout.getContext()).e(e, "BaseAdView.loadAd");
               }
               break;
            }
         case 8:
            {
               ManagerAdLayout adLayout = (ManagerAdLayout)this.payload;
               ManagerAdRequestSpec request = (ManagerAdRequestSpec)this.target;
   
               try {
                  adLayout.loadAd(request);
               } catch (IllegalStateException e) {
                  nc.a(adLayout.getContext()).e(e, "AdManagerAdView.loadAd");
               }
               break;
            }
         case 9:
            // For example, a start of 1000 and a current clock of 1250 record 250 ms.
            long elapsed = SystemClock.elapsedRealtime() - (Long)this.target;
            I0_2.s((ml)this.payload, "cld_r", elapsed);
            return;
         default:
			AdViewContainer holder = (AdViewContainer)this.payload;
			// target must wrap a View, which is unwrapped, cast and added to the holder's adFrame.
			var adView = (View) ObjectWrapper.unwrap((IObjectWrapper)this.target);
			holder.adFrame.addView(adView);
      }

   }
}
