/*
 * Handles a tap on a background thumbnail by reading the path at `index` from the static list that
 * `mode` selects and handing it to the activity of the adapter in `owner`. Modes 0, 2 and 4 go
 * through PhotoGridAdapter.openImage, modes 1, 3 and 5 through CategoryAdapter.pickImageFile,
 * modes 6 to 12, 15 and 23 through OfflineImageAdapter.returnPath, and the rest through
 * OfflineImageAdapter2.openPath. Modes 0 to 5 and 11 first write a directory path into the shared
 * Global.appTag and create that directory, reading Global.counter where a Square or Port choice
 * exists. The activity is called only after that folder step has run.
 */
package app.gallery;

import android.view.View;

import ads.AdsConfigStore;
import catalog.ImageCatalog;
import store.AppListStore;
import store.PhotoPathStore;

import cut.paste.photo.effect.copy.paste.photo.editor.maker.overlay.blender.echo.mirror.magic.app.Activity.Global;

import java.io.File;

public final class FolderClickListener implements View.OnClickListener
{
  /**
   * Selects the branch in onClick: 0 to 28 each have a case, and any other value falls to the
   * default, so a new mode without its own case quietly reads the default list.
   */
  public final int mode;
  /**
   * Its runtime class must match the cast for the mode, for example a PhotoGridAdapter for mode 0
   * or an OfflineImageAdapter2 for mode 13, or onClick throws ClassCastException.
   */
  public final androidx.recyclerview.widget.RecyclerView.Adapter owner;
  /**
   * Fixed when the listener is built, so a click reads that position in the list as the list
   * stands at click time.
   */
  public final int index;

  public FolderClickListener(androidx.recyclerview.widget.RecyclerView.Adapter owner, int index, int mode) {
    this.mode = mode;
    this.owner = owner;
    this.index = index;
  }

  // modes that prepare a folder create it before handing the selected entry to the activity
  public final void onClick(View v)
  {
    switch(mode){
      case 0:
        {
          PhotoGridAdapter adapter = (PhotoGridAdapter) owner;
          // Any failure finding or creating the folder is swallowed and the item is still
          // selected. If the lookup throws, Global.appTag keeps its previous value.
          try {
            // appTag is assigned before the File is built, so the shared value already names the
            // new directory when the activity is called; the result of mkdirs is not checked, so
            // the call still happens if creation fails.
            Global.appTag = Global.getWeddingLandDir(adapter.activity).getAbsolutePath().toString();
            File folder = new File(Global.appTag);
            if (!folder.exists()) {
              folder.mkdirs();
            }
          } catch (Exception e) {}
          // The path lookup sits outside the try, so a bad index or a non-String entry is not
          // swallowed like the folder errors and escapes onClick.
          adapter.activity.openImage(((String) PhotoPathStore.weddingBackgrounds.get(index)).toString());
          return;
        }
      case 1:
        {
          CategoryAdapter adapter = (CategoryAdapter) owner;
          try {
            // counter 1 chooses the Square folder; any other value uses the Port one.
            if (Global.counter == 1) {
              Global.appTag = Global.getWeddingSquareDir(adapter.activity).getAbsolutePath().toString();
            } else {
              Global.appTag = Global.getWeddingPortDir(adapter.activity).getAbsolutePath().toString();
            }
            File folder = new File(Global.appTag);
            if (!folder.exists()) {
              folder.mkdirs();
            }
          } catch (Exception e) {}
          // Same list as mode 0; modes 0 and 1 differ only in the adapter cast, the directory
          // chosen and the activity method called.
          adapter.activity.pickImageFile(((String) PhotoPathStore.weddingBackgrounds.get(index)).toString());
          return;
        }
      case 2:
        {
          PhotoGridAdapter adapter = (PhotoGridAdapter) owner;
          try {
            // Mode 2 repeats the mode 0 steps with the WonderfulJourney Land directory and list,
            // and mode 3 pairs with it the way mode 1 pairs with mode 0.
            Global.appTag = Global.getWonderfulJourneyLandDir(adapter.activity).getAbsolutePath().toString();
            File folder = new File(Global.appTag);
            if (!folder.exists()) {
              folder.mkdirs();
            }
          } catch (Exception e) {}
          adapter.activity.openImage(((String) ImageCatalog.wonderfulJourneyBackgrounds.get(index)).toString());
          return;
        }
      case 3:
        {
          CategoryAdapter adapter = (CategoryAdapter) owner;
          try {
            if (Global.counter == 1) {
              Global.appTag = Global.getWonderfulJourneySquareDir(adapter.activity).getAbsolutePath().toString();
            } else {
              Global.appTag = Global.getWonderfulJourneyPortDir(adapter.activity).getAbsolutePath().toString();
            }
            File folder = new File(Global.appTag);
            if (!folder.exists()) {
              folder.mkdirs();
            }
          } catch (Exception e) {}
          adapter.activity.pickImageFile(((String) ImageCatalog.wonderfulJourneyBackgrounds.get(index)).toString());
          return;
        }
      case 4:
        {
          PhotoGridAdapter adapter = (PhotoGridAdapter) owner;
          try {
            Global.appTag = Global.getWorldPlacesLandDir(adapter.activity).getAbsolutePath().toString();
            File folder = new File(Global.appTag);
            if (!folder.exists()) {
              folder.mkdirs();
            }
          } catch (Exception e) {}
          // Reads list c_2.s; mode 5 reads the same list after choosing a WorldPlaces Square or
          // Port directory.
          adapter.activity.openImage(((String) com.bumptech.glide.c_2.s.get(index)).toString());
          return;
        }
      case 5:
        {
          CategoryAdapter adapter = (CategoryAdapter) owner;
          try {
            if (Global.counter == 1) {
              Global.appTag = Global.getWorldPlacesSquareDir(adapter.activity).getAbsolutePath().toString();
            } else {
              Global.appTag = Global.getWorldPlacesPortDir(adapter.activity).getAbsolutePath().toString();
            }
            File folder = new File(Global.appTag);
            if (!folder.exists()) {
              folder.mkdirs();
            }
          } catch (Exception e) {}
          adapter.activity.pickImageFile(((String) com.bumptech.glide.c_2.s.get(index)).toString());
          return;
        }
      // Modes 6 to 10 pass the path straight to returnPath with no folder step, leaving
      // Global.appTag as it was.
      case 6:
        ((OfflineImageAdapter) owner).activity.returnPath(((String) com.bumptech.glide.d_2.c.get(index)).toString());
        return;
      case 7:
        ((OfflineImageAdapter) owner).activity.returnPath(((String) AdsConfigStore.indiaBackgrounds.get(index)).toString());
        return;
      case 8:
        ((OfflineImageAdapter) owner).activity.returnPath(((String) PhotoPathStore.luxuryBackgrounds.get(index)).toString());
        return;
      case 9:
        ((OfflineImageAdapter) owner).activity.returnPath(((String) ImageCatalog.magicWorldBackgrounds.get(index)).toString());
        return;
      case 10:
        ((OfflineImageAdapter) owner).activity.returnPath(((String) com.bumptech.glide.c_2.o.get(index)).toString());
        return;
      case 11:
        {
          // Mode 11 is the only returnPath mode that sets appTag; mode 20 reads the same d_2.e
          // list without this step.
          OfflineImageAdapter adapter = (OfflineImageAdapter) owner;
          try {
            if (Global.counter == 1) {
              Global.appTag = Global.getNatureSquareDir(adapter.activity).getAbsolutePath().toString();
            } else {
              Global.appTag = Global.getNaturePortDir(adapter.activity).getAbsolutePath().toString();
            }
            File folder = new File(Global.appTag);
            if (!folder.exists()) {
              folder.mkdirs();
            }
          } catch (Exception e) {}
          adapter.activity.returnPath(((String) com.bumptech.glide.d_2.e.get(index)).toString());
          return;
        }
      case 12:
        ((OfflineImageAdapter) owner).activity.returnPath(((String) AppListStore.neonBackgrounds.get(index)).toString());
        return;
      // The openPath modes mirror the returnPath ones list for list, for example 13 with 6 on
      // d_2.c, 16 with 7 and 22 with 23 on categoryPaths8; 24 to 28 and the default have no
      // returnPath twin.
      case 13:
        ((OfflineImageAdapter2) owner).activity.openPath(((String) com.bumptech.glide.d_2.c.get(index)).toString());
        return;
      case 14:
        ((OfflineImageAdapter2) owner).activity.openPath(((String) AppListStore.festivalBackgrounds.get(index)).toString());
        return;
      // Mode 15 pairs with 14 on festivalBackgrounds, out of the numbering order of the other
      // pairs.
      case 15:
        ((OfflineImageAdapter) owner).activity.returnPath(((String) AppListStore.festivalBackgrounds.get(index)).toString());
        return;
      case 16:
        ((OfflineImageAdapter2) owner).activity.openPath(((String) AdsConfigStore.indiaBackgrounds.get(index)).toString());
        return;
      case 17:
        ((OfflineImageAdapter2) owner).activity.openPath(((String) PhotoPathStore.luxuryBackgrounds.get(index)).toString());
        return;
      case 18:
        ((OfflineImageAdapter2) owner).activity.openPath(((String) ImageCatalog.magicWorldBackgrounds.get(index)).toString());
        return;
      case 19:
        ((OfflineImageAdapter2) owner).activity.openPath(((String) com.bumptech.glide.c_2.o.get(index)).toString());
        return;
      case 20:
        ((OfflineImageAdapter2) owner).activity.openPath(((String) com.bumptech.glide.d_2.e.get(index)).toString());
        return;
      case 21:
        ((OfflineImageAdapter2) owner).activity.openPath(((String) AppListStore.neonBackgrounds.get(index)).toString());
        return;
      case 22:
        ((OfflineImageAdapter2) owner).activity.openPath(((String) AdsConfigStore.categoryPaths8.get(index)).toString());
        return;
      case 23:
        ((OfflineImageAdapter) owner).activity.returnPath(((String) AdsConfigStore.categoryPaths8.get(index)).toString());
        return;
      case 24:
        ((OfflineImageAdapter2) owner).activity.openPath(((String) ImageCatalog.popularBackgrounds.get(index)).toString());
        return;
      case 25:
        ((OfflineImageAdapter2) owner).activity.openPath(((String) com.bumptech.glide.c_2.q.get(index)).toString());
        return;
      case 26:
        ((OfflineImageAdapter2) owner).activity.openPath(((String) AppListStore.summerBeachBackgrounds.get(index)).toString());
        return;
      case 27:
        ((OfflineImageAdapter2) owner).activity.openPath(((String) AdsConfigStore.templeBackgrounds.get(index)).toString());
        return;
      case 28:
        ((OfflineImageAdapter2) owner).activity.openPath(((String) PhotoPathStore.weddingBackgrounds.get(index)).toString());
        return;
      // Every unlisted mode, not only 29, selects from ImageCatalog.wonderfulJourneyBackgrounds through
      // OfflineImageAdapter2.
      default:
        ((OfflineImageAdapter2) owner).activity.openPath(((String) ImageCatalog.wonderfulJourneyBackgrounds.get(index)).toString());
        return;
    }
    
  }
}
