package app.gallery;

import android.view.View;
import android.widget.ImageView;

 /**
  * Holder whose three view fields stay null until assigned outside the constructor.
  */
 public final class ItemHolderC extends r0.U_2{
 
   public View overlayView;
   public ImageView iconView;
   public ImageView badgeView;
 
   public ItemHolderC(View itemView)
   {
     super(itemView);
   }
 }
