/*
 * Feeds a RecyclerView of background thumbnails in one of two fixed modes chosen by viewType: mode
 * 0 works for a PCPE_ACT_41 screen, any other value for an EmojiBackgroundActivity.
 * onCreateViewHolder inflates that mode's layout into a FrameCellHolder or EmojiHolder.
 * onBindViewHolder casts back to the same holder type, loads the imagePaths entry with Glide, and
 * shows a badge when the matching file is not in the local folder. activity and imagePaths must be
 * set before the list is shown, and each position indexes imagePaths and a store list together.
 */
package app.gallery;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import store.AppListStore;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.BlurEmoji.EmojiBackgroundActivity;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.EchoMirrorEffect.PCPE_ACT_41;
import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.R;
import emoji.EmojiHolder;
import store.PhotoPathStore;

import java.io.File;
import java.util.ArrayList;

public final class ImageAdapter extends RecyclerView.Adapter
{
    /**
     * Cast to PCPE_ACT_41 in mode 0 and to EmojiBackgroundActivity otherwise, so any other class
     * throws ClassCastException on the first create or bind.
     */
    public Activity activity;
    /**
     * Thumbnail sources, each cast to String. Its size is the item count, so a store list shorter
     * than it makes binding throw IndexOutOfBoundsException.
     */
    public ArrayList imagePaths;

    // 0: echo mirror effect list, anything else: emoji background list
    public final int viewType;

    public ImageAdapter(int viewType)
    {
        this.viewType = viewType;
    }

    @Override
    public final int getItemCount() {
        switch (viewType)
        {
            case 0: return imagePaths.size();
            default: return imagePaths.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {

        switch (viewType) {

            case 0:

                FrameCellHolder holder0 =  (FrameCellHolder) holder;

                PCPE_ACT_41   pcpe_act_41 = (PCPE_ACT_41) activity;

                Glide.with(pcpe_act_41).load((String)imagePaths.get(position)).into(holder0.photo);

                // The name to check comes from AppListStore.echoBackgrounds, not imagePaths, so
                // both lists must keep the same order.
                String path = AppListStore.echoBackgrounds.get(position).toString();

                StringBuilder stringBuilder = new StringBuilder();

                // Positions 0 to 3 are looked for in the getLandBgDir folder and the rest in
                // getEcchoMirrorDir. Position 2, for example, gives the first folder, a separator,
                // then Global.getFileName of the path.
                if(position < 4) stringBuilder.append(Global.getLandBgDir(pcpe_act_41).getAbsolutePath().toString());

                else stringBuilder.append(Global.getEcchoMirrorDir(pcpe_act_41).getAbsolutePath().toString());

                File file1 = new File(stringBuilder + File.separator + Global.getFileName(path));

                // the badge marks images that are not downloaded yet
                if (!file1.exists())
                    holder0.badge.setVisibility(View.VISIBLE);
                else
                    holder0.badge.setVisibility(View.GONE);

                // This is app.ui.ItemClickListener, not the class of the same name in this
                // package; it gets the position, code 5 and this adapter.
                holder0.container.setOnClickListener(new app.ui.ItemClickListener(position,5,this));

                break;


            default:

                EmojiHolder holder1 = (EmojiHolder) holder;

                EmojiBackgroundActivity   emojiBackgroundActivity = (EmojiBackgroundActivity) activity;

                Glide.with(emojiBackgroundActivity).load((String)imagePaths.get(position)).into(holder1.thumbnail);

                String emojiPath = PhotoPathStore.backgroundPaths.get(position).toString();

                File file = new File(Global.getEmojiBackgroundDir(emojiBackgroundActivity).getAbsolutePath().toString()
                        + File.separator + Global.getFileName(emojiPath));

                // Each branch sets the tag and both badges, because a recycled holder would
                // otherwise keep the previous item's state.
                if (!file.exists()) {

                    holder1.badge.setVisibility(View.VISIBLE);

                    // Only a missing file whose proFlags entry is true gets tag true and a visible
                    // selectedBadge; a null entry would throw while unboxing.
                    if((Boolean) PhotoPathStore.proFlags.get(position))
                    {
                        holder1.clickTarget.setTag(true);
                        holder1.selectedBadge.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        holder1.clickTarget.setTag(false);
                        holder1.selectedBadge.setVisibility(View.GONE);
                    }
                }
                else
                {
                    holder1.clickTarget.setTag(false);
                    holder1.selectedBadge.setVisibility(View.GONE);
                    holder1.badge.setVisibility(View.GONE);
                }

                // Code 8 of this package's ItemClickListener unboxes the tag set above and reads
                // PhotoPathStore.backgroundPaths at this same position.
                holder1.clickTarget.setOnClickListener(new ItemClickListener(position,8,this));

                break;
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType)
    {

        // Switches on the viewType field and ignores itemViewType, so all rows share one holder
        // type and the cast in onBindViewHolder always matches.
        switch (viewType)
        {

            case 0:

                FrameCellHolder holder1 = new FrameCellHolder(LayoutInflater.from((PCPE_ACT_41) activity).inflate(R.layout.pcpe_effects_list_item, viewGroup, false));

                View v1 = holder1.itemView;

                holder1.container = v1.findViewById(R.id.container);

                holder1.photo = v1.findViewById(R.id.photo);

                holder1.badge = v1.findViewById(R.id.badge);

                return holder1;

            default:

                EmojiHolder holder2 = new EmojiHolder(LayoutInflater.from((EmojiBackgroundActivity) activity).inflate(R.layout.blender_background_images_list_item, viewGroup, false));

                View v2 = holder2.itemView;

                holder2.clickTarget = v2.findViewById(R.id.container);

                holder2.thumbnail = v2.findViewById(R.id.photo);

                holder2.badge = v2.findViewById(R.id.badge);

                holder2.selectedBadge = v2.findViewById(R.id.selectedBadge);

                return holder2;

        }

    }

}
