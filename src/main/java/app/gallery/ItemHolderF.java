/*
 * RecyclerView view holder whose three view fields are not set by its constructor and stay null
 * until assigned.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;

 public final class ItemHolderF extends androidx.recyclerview.widget.RecyclerView.ViewHolder{
 
   public View overlayView;
   public ImageView iconView;
   public ImageView badgeView;
 
   public ItemHolderF(View itemView)
   {
     super(itemView);
   }
 }
